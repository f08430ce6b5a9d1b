/*
 * Collects the settings of an access dialog through chainable setters, then renders it by passing
 * them all to AccessDialog from the composable build. Each setter stores one value in a private
 * field and returns the same builder, so calls chain in any order and the last call to a setter
 * wins. Build must run inside a composition, and it reads the fields as they are at that moment.
 */
package com.brimerex.gbapp.ui.components.dialogs

import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.components.cell.illustration.BigImageBuilder

class AccessDialogBuilder {

    /**
     * The title starts as an empty string rather than null; every other text and callback starts
     * null, and both loaders start off.
     */
    private var mTitle = ""
    private var mText: String? = null
    private var mDialogName: String? = null
    private var mFirstButtonTitle: String? = null
    private var mSecondButtonTitle: String? = null
    private var mOnFirstButtonClicked: (() -> Unit)? = null
    private var mOnSecondButtonClicked: (() -> Unit)? = null
    private var mOnDismissRequest: (() -> Unit)? = null
    private var mIsLoadingFirstButton: Boolean = false
    private var mIsLoadingSecondButton: Boolean = false
    /**
     * Starts as a fresh BigImageBuilder from its no-argument constructor, so build passes an image
     * builder even if setPainterBuilder is never called.
     */
    private var mPainterBuilder: BigImageBuilder = BigImageBuilder()

    fun setTitle(title: String): AccessDialogBuilder {
        mTitle = title
        return this
    }

    fun setDialogName(dialogName: String?): AccessDialogBuilder {
        mDialogName = dialogName
        return this
    }

    fun setText(text: String?): AccessDialogBuilder {
        mText = text
        return this
    }

    fun setFirstButtonTitle(text: String?): AccessDialogBuilder {
        mFirstButtonTitle = text
        return this
    }

    fun setSecondButtonTitle(text: String?): AccessDialogBuilder {
        mSecondButtonTitle = text
        return this
    }

    /**
     * The listener defaults to null, so calling this with no argument clears a previously set
     * handler; the other two listener setters work the same way.
     */
    fun setOnFirstButtonClicked(
        listener: (() -> Unit)? = null
    ): AccessDialogBuilder {
        mOnFirstButtonClicked = listener
        return this
    }

    fun setOnSecondButtonClicked(
        listener: (() -> Unit)? = null
    ): AccessDialogBuilder {
        mOnSecondButtonClicked = listener
        return this
    }

    fun setOnDismissRequest(
        listener: (() -> Unit)? = null
    ): AccessDialogBuilder {
        mOnDismissRequest = listener
        return this
    }

    fun setFirstButtonLoaderVisible(
        isVisible: Boolean
    ): AccessDialogBuilder {
        mIsLoadingFirstButton = isVisible
        return this
    }

    fun setSecondButtonLoaderVisible(
        isVisible: Boolean
    ): AccessDialogBuilder {
        mIsLoadingSecondButton = isVisible
        return this
    }

    fun setPainterBuilder(painterBuilder: BigImageBuilder): AccessDialogBuilder {
        mPainterBuilder = painterBuilder
        return this
    }

    /**
     * The fields are plain properties, not Compose state, so a setter called after build changes
     * nothing on screen until build runs again.
     */
    @Composable
    fun build() {
        AccessDialog(
            title = mTitle,
            text = mText,
            isLoadingFirstButton = mIsLoadingFirstButton,
            isLoadingSecondButton = mIsLoadingSecondButton,
            firstButtonTitle = mFirstButtonTitle,
            secondButtonTitle = mSecondButtonTitle,
            dialogName = mDialogName,
            painterBuilder = mPainterBuilder,
            onFirstButtonClicked = mOnFirstButtonClicked,
            onSecondButtonClicked = mOnSecondButtonClicked,
            onDismissRequest = mOnDismissRequest
        )
    }

}
