/*
 * Collects the settings for the reviews block through chained setters, each storing one value and
 * returning the same builder. When build is called inside a composition, it hands all the settings
 * to Reviews. Setters may be called in any order, and a later call for the same setting replaces
 * the earlier one. Settings never set keep the defaults declared below, and build reads the fields
 * anew on every call.
 */
package com.brimerex.gbapp.ui.components.review.full

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.models.data.Rating
import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult
import kotlinx.coroutines.flow.MutableStateFlow

class ReviewsBuilder(
) {
    private var mModifier: Modifier = Modifier
    /**
     * Starts at 0.0f rather than null; passing null to setAverageRating is the only way Reviews
     * receives null here.
     */
    private var mAverageRating: Float? = 0.0f
    private var mRating: Rating? = null
    private var mReviewsCount: Int = 0
    private var mComments: List<Comment>? = null
    private var mIsSkeleton: Boolean = false
    private var mIsBottomSheet: Boolean = false
    /**
     * The write-comment and show-all callbacks default to no-ops, so Reviews always gets a
     * non-null function.
     */
    private var mWriteComment: (Int) -> Unit = { _ -> }
    private var mShowAllComments: () -> Unit = {}
    private var mUserId: Long? = null
    /**
     * The default delete handler performs no deletion; it returns a new flow whose initial value
     * is Start for the given comment.
     */
    private var mDeleteComment: (Comment) -> (MutableStateFlow<OperateWithCommentResult>) = {
        MutableStateFlow(OperateWithCommentResult.Start(it))
    }
    private var mSendComplaint: (Comment) -> Unit = { _ -> }
    private var mPhotos: List<Image> = emptyList()
    /**
     * Nullable, unlike the other callbacks; build substitutes a no-op for it, while the two fields
     * below reach Reviews still nullable.
     */
    private var mOnPhotoClick: ((Int, Boolean) -> Unit)? = null

    private var mOnPhotoFromCommentClicked: ((Int, Comment) -> Unit)? = null
    private var mOnCommentClicked: ((Comment) -> Unit)? = null

    fun setModifier(modifier: Modifier): ReviewsBuilder {
        mModifier = modifier
        return this
    }

    fun setAverageRating(rating: Float?): ReviewsBuilder {
        mAverageRating = rating
        return this
    }

    fun setRating(rating: Rating?): ReviewsBuilder {
        mRating = rating
        return this
    }

    fun setReviewsCount(reviewsCount: Int): ReviewsBuilder {
        mReviewsCount = reviewsCount
        return this
    }

    fun setIsSkeleton(isSkeleton: Boolean): ReviewsBuilder {
        mIsSkeleton = isSkeleton
        return this
    }

    fun setIsBottomSheet(isBottomSheet: Boolean): ReviewsBuilder {
        mIsBottomSheet = isBottomSheet
        return this
    }

    fun setComments(comments: List<Comment>?): ReviewsBuilder {
        mComments = comments
        return this
    }

    fun setWriteCommentListener(writeComment: (Int) -> Unit): ReviewsBuilder {
        mWriteComment = writeComment
        return this
    }

    fun setShowAllComments(showAllComments: () -> Unit): ReviewsBuilder {
        mShowAllComments = showAllComments
        return this
    }

    fun setDeleteComment(deleteComment: (Comment) -> (MutableStateFlow<OperateWithCommentResult>)): ReviewsBuilder {
        mDeleteComment = deleteComment
        return this
    }

    fun setSendComplaint(sendComplaint: (Comment) -> Unit): ReviewsBuilder {
        mSendComplaint = sendComplaint
        return this
    }

    /**
     * Calling this with no argument clears a user id set earlier.
     */
    fun setUserId(userId: Long? = null): ReviewsBuilder {
        mUserId = userId
        return this
    }

    fun setPhotos(photos: List<Image>) : ReviewsBuilder {
        mPhotos = photos

        return this
    }

    /**
     * A null listener is allowed here and becomes a no-op in build.
     */
    fun setOnClickListener(onClick:  ((Int, Boolean) -> Unit)?) : ReviewsBuilder {
        mOnPhotoClick = onClick

        return this
    }

    fun setOnPhotoFromCommentClickListener(onClick: ((Int, Comment) -> Unit)? = null) : ReviewsBuilder {
        mOnPhotoFromCommentClicked = onClick

        return this
    }

    fun setOnCommentClickedClickListener(onCommentClicked: ((Comment) -> Unit)? = null) : ReviewsBuilder {
        mOnCommentClicked = onCommentClicked

        return this
    }

    /**
     * Must run in a composable context. Arguments are passed by position, so their order must
     * match the parameter order of Reviews.
     */
    @Composable
    fun build() {
        Reviews(
            mModifier,
            mAverageRating,
            mRating,
            mReviewsCount,
            mComments,
            mIsSkeleton,
            mIsBottomSheet,
            mWriteComment,
            mShowAllComments,
            mUserId,
            mPhotos,
            mOnPhotoClick ?: { _, _ -> },
            mDeleteComment,
            mSendComplaint,
            mOnPhotoFromCommentClicked,
            mOnCommentClicked
        )
    }
}
