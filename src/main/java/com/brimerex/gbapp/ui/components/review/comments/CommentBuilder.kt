/*
 * Collects the arguments for the Comment composable through chained setters and passes all of them
 * in a single build call. Each setter stores one value and returns the same builder, so calls can
 * come in any order, and a later call to the same setter overwrites an earlier one. build is
 * composable, so it must be called from composition. It draws the card with whatever fields are
 * set at that moment, and any field left unset uses the default below.
 */
package com.brimerex.gbapp.ui.components.review.comments

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.models.data.Comment as CommentData
import com.brimerex.gbapp.ui.components.review.grade.Grade

import kotlinx.coroutines.flow.MutableStateFlow

class CommentBuilder {

    private var mModifier: Modifier = Modifier

    @Comment.Content
    private var mContentType = Comment.PhotoAndText

    @Comment.Set
    private var mSetType = Comment.EvaluationAndComplaint

    @Grade.BackgroundType
    private var mBackgroundType = 0

    private var mComment = CommentData()

    private var mGradeSelected: (Int) -> Unit = {}

    private var mIsSkeleton = false

    /**
     * The default flow holds only Start, so a confirmed delete keeps the dialog loading until the
     * user dismisses it.
     */
    private var mDeleteComment: (comment: CommentData) -> MutableStateFlow<OperateWithCommentResult> =
        { commentObject -> MutableStateFlow(OperateWithCommentResult.Start(commentObject)) }

    private var mSendComplaint: (comment: CommentData) -> Unit = {}

    private var mIsFullscreen = false
    /**
     * Comment has no default for isBottomSheet, so the builder always supplies one, false unless
     * set.
     */
    private var mIsBottomSheet = false

    private var mIsPhotosNeedShow = false

    /**
     * A null value here keeps the card-level click enabled and leaves photo and expand taps to the
     * fallbacks inside Comment.
     */
    private var mOnPhotoClicked: ((Int, CommentData) -> Unit)? = null

    private var mOnExpandClick: ((CommentData) -> Unit)? = null

    private var mOnCommentClick: ((CommentData) -> Unit)? = null

    fun setModifier(modifier: Modifier): CommentBuilder {
        mModifier = modifier
        return this
    }

    fun setContentType(@Comment.Content type: Int): CommentBuilder {
        mContentType = type
        return this
    }

    fun setType(@Comment.Set type: Int): CommentBuilder {
        mSetType = type
        return this
    }

    fun setBackgroundType(@Grade.BackgroundType backgroundType: Int): CommentBuilder {
        mBackgroundType = backgroundType
        return this
    }

    fun setComment(comment: CommentData): CommentBuilder {
        mComment = comment
        return this
    }

    fun setIsSkeleton(isSkeleton: Boolean): CommentBuilder {
        mIsSkeleton = isSkeleton
        return this
    }

    fun setIsBottomSheet(isBottomSheet: Boolean): CommentBuilder {
        mIsBottomSheet = isBottomSheet
        return this
    }

    fun setIsFullscreen(isFullscreen: Boolean): CommentBuilder {
        mIsFullscreen = isFullscreen
        return this
    }

    fun setIsPhotosNeedShow(isPhotosNeedShow: Boolean): CommentBuilder {
        mIsPhotosNeedShow = isPhotosNeedShow
        return this
    }

    fun setGradeSelectedListener(gradeSelected: (Int) -> Unit): CommentBuilder {
        mGradeSelected = gradeSelected
        return this
    }

    fun setDeleteComment(deleteComment: (comment: CommentData) -> MutableStateFlow<OperateWithCommentResult>): CommentBuilder {
        mDeleteComment = deleteComment
        return this
    }

    fun setSendComplaint(sendComplaint: (comment: CommentData) -> Unit): CommentBuilder {
        mSendComplaint = sendComplaint
        return this
    }

    fun setOnPhotoClickListener(onPhotoClicked: ((index: Int, comment: CommentData) -> Unit)? = null): CommentBuilder {
        mOnPhotoClicked = onPhotoClicked
        return this
    }

    fun setOnExpandClickListener(onExpandClick: ((comment: CommentData) -> Unit)? = null): CommentBuilder {
        mOnExpandClick = onExpandClick
        return this
    }

    fun setOnCommentClick(onCommentClick: ((comment: CommentData) -> Unit)? = null): CommentBuilder {
        mOnCommentClick = onCommentClick
        return this
    }

    @Composable
    fun build() {
        // Every stored field is passed by name, so adding a parameter to Comment means adding both
        // a field and a setter here.
        Comment(
            modifier = mModifier,
            isFullscreen = mIsFullscreen,
            contentType = mContentType,
            setType = mSetType,
            backgroundType = mBackgroundType,
            comment = mComment,
            gradeSelected = mGradeSelected,
            isSkeleton = mIsSkeleton,
            isPhotosNeedShow = mIsPhotosNeedShow,
            isBottomSheet = mIsBottomSheet,
            deleteComment = mDeleteComment,
            sendComplaint = mSendComplaint,
            onPhotoClick = mOnPhotoClicked,
            onExpandClick = mOnExpandClick,
            onCommentClick = mOnCommentClick,
        )
    }


}
