/*
 * Collects the settings for a new-comment composable: each setter stores one value in a private
 * field and returns the same builder, so calls can be chained, and build passes every stored value
 * to NewComment. Build reads the fields when it runs, so all setters must be called before it. The
 * fields are plain properties, not Compose state, so changing them after build does not by itself
 * cause recomposition.
 */
package com.brimerex.gbapp.ui.components.cell.feedback.comment

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import com.brimerex.gbapp.models.data.Media

class NewCommentBuilder {

    /**
     * Stays null unless setScreenKey is called, and build then passes null on to NewComment.
     */
    private var mScreenKey: String? = null
    private var mModifier: Modifier = Modifier
    private var mIsBottomSheet: Boolean = false
    /**
     * Starts as an empty TextFieldValue, so a builder without setCommentText still supplies a
     * field value.
     */
    private var mCommentText: TextFieldValue = TextFieldValue("")
    private var mTitle: String = ""
    /**
     * The no-op defaults here and below mean NewComment always gets a callable lambda, even if a
     * listener is never set.
     */
    private var mOnTextChanged: (textFieldValue: TextFieldValue) -> Unit = {}
    private var mOnTextLayout: (textFieldValue: TextLayoutResult) -> Unit = {}
    private var mOnPhotosSelected: (photos: List<Media>) -> Unit = {}
    /**
     * A fresh requester is made with each builder, so a builder created anew on each recomposition
     * also brings a new one; pass a shared requester through setInputBringIntoViewRequester to
     * keep it stable.
     */
    private var mBringIntoViewRequester = BringIntoViewRequester()

    fun setModifier(modifier: Modifier): NewCommentBuilder {
        this.mModifier = modifier
        return this
    }

    fun setInputBringIntoViewRequester(bringIntoViewRequester: BringIntoViewRequester): NewCommentBuilder {
        this.mBringIntoViewRequester = bringIntoViewRequester
        return this
    }

    fun setCommentText(text: TextFieldValue): NewCommentBuilder {
        this.mCommentText = text
        return this
    }

    fun setTitle(title: String): NewCommentBuilder {
        this.mTitle = title
        return this
    }

    fun setScreenKey(screenKey: String): NewCommentBuilder {
        this.mScreenKey = screenKey
        return this
    }

    fun setOnTextChanged(onTextChanged: (textFieldValue: TextFieldValue) -> Unit): NewCommentBuilder {
        this.mOnTextChanged = onTextChanged
        return this
    }

    /**
     * The default argument lets a caller reset this listener to a no-op by calling it with no
     * arguments.
     */
    fun setOnTextLayout(onTextLayout: (textFieldValue: TextLayoutResult) -> Unit = {}): NewCommentBuilder {
        this.mOnTextLayout = onTextLayout
        return this
    }

    fun setOnPhotosSelectedListener(onPhotosSelected: (photos: List<Media>) -> Unit = {}): NewCommentBuilder {
        this.mOnPhotosSelected = onPhotosSelected
        return this
    }

    fun setisBottomSheet(isBottomSheet: Boolean): NewCommentBuilder {
        this.mIsBottomSheet = isBottomSheet
        return this
    }

    /**
     * Must run inside composition because it is annotated Composable.
     */
    @Composable
    fun build() {
        NewComment(
            screenKey = mScreenKey,
            isBottomSheet = mIsBottomSheet,
            modifier = mModifier,
            title = mTitle,
            onTextChanged = mOnTextChanged,
            commentText = mCommentText,
            onTextLayout = mOnTextLayout,
            onPhotosSelected = mOnPhotosSelected,
            bringIntoViewRequester = mBringIntoViewRequester,
        )
    }

}
