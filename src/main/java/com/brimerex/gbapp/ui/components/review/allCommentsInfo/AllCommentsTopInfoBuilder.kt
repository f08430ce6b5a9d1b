/*
 * Gathers the data for the header above all comments and passes it to AllCommentsTopInfo in build:
 * average rating, rating details, photos, a skeleton flag and two callbacks. The fields are
 * private and can only be set through chained setters that return this builder.
 */
package com.brimerex.gbapp.ui.components.review.allCommentsInfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.models.data.Rating

class AllCommentsTopInfoBuilder {

    private var mModifier: Modifier = Modifier
    /**
     * Starts at 0f, but a null passed to setAverageRating reaches AllCommentsTopInfo unchanged.
     */
    private var mAverageRating: Float? = 0f
    private var mRating: Rating? = null
    private var mPhotos: List<Image> = listOf()
    private var mWriteComment: ((Int) -> Unit)? = null
    private var mIsSkeleton: Boolean = false
    private var mOnPhotoClick: ((Int, Boolean) -> Unit)? = null

    fun setModifier(modifier: Modifier): AllCommentsTopInfoBuilder = apply {
        mModifier = modifier
    }

    fun setAverageRating(rating: Float?): AllCommentsTopInfoBuilder = apply {
        mAverageRating = rating
    }

    fun setRating(rating: Rating?): AllCommentsTopInfoBuilder = apply {
        mRating = rating
    }

    fun setIsSkeleton(isSkeleton: Boolean): AllCommentsTopInfoBuilder = apply {
        mIsSkeleton = isSkeleton
    }

    fun setWriteCommentListener(writeComment: (Int) -> Unit): AllCommentsTopInfoBuilder = apply {
        mWriteComment = writeComment
    }

    fun setPhotos(photos: List<Image>): AllCommentsTopInfoBuilder = apply {
        mPhotos = photos
    }

    /**
     * Passing null clears the handler, and build then supplies a click handler that does nothing.
     */
    fun setOnClickListener(onClick: ((Int, Boolean) -> Unit)?) = apply {
        mOnPhotoClick = onClick
    }

    @Composable
    fun build() {
        // A missing rating is replaced with a default Rating(), while writeComment is passed on
        // even when it is null.
        AllCommentsTopInfo(
            modifier = mModifier,
            averageRating = mAverageRating,
            rating = mRating ?: Rating(),
            photos = mPhotos,
            writeComment = mWriteComment,
            isSkeleton = mIsSkeleton,
            onPhotoClick = mOnPhotoClick ?: { _, _ -> }
        )
    }
}
