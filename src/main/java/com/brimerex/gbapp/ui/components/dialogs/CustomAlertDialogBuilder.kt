/*
 * Gathers the text, button, listener and loader settings of a custom alert dialog through
 * chainable setters, then draws it by handing them all to CustomAlertDialog from the composable
 * build. Each setter overwrites one private field and returns the same builder, so the last call
 * to a setter wins. Unlike AccessDialogBuilder, it keeps no image builder and forwards nothing for
 * one.
 */
package com.brimerex.gbapp.ui.components.dialogs

import androidx.compose.runtime.Composable

class CustomAlertDialogBuilder {

    /**
     * The title is the only text with a non-null default, an empty string; the other texts and all
     * three listeners start null.
     */
    private var mTitle = ""
    private var mText: String? = null
    private var mDialogName: String? = null
    private var mFirstButtonTitle: String? = null
    private var mSecondButtonTitle: String? = null
    private var mOnFirstButtonClicked: (() -> Unit)? = null
    private var mOnSecondButtonClicked: (() -> Unit)? = null
    private var mOnDismissRequest: (() -> Unit)? = null
    /**
     * Both loader flags start false and are forwarded unchanged as isLoadingFirstButton and
     * isLoadingSecondButton.
     */
    private var mIsLoadingFirstButton: Boolean = false
    private var mIsLoadingSecondButton: Boolean = false

    fun setTitle(title: String): CustomAlertDialogBuilder {
        mTitle = title
        return this
    }

    fun setDialogName(dialogName: String?): CustomAlertDialogBuilder {
        mDialogName = dialogName
        return this
    }

    fun setText(text: String?): CustomAlertDialogBuilder {
        mText = text
        return this
    }

    fun setFirstButtonTitle(text: String?): CustomAlertDialogBuilder {
        mFirstButtonTitle = text
        return this
    }

    fun setSecondButtonTitle(text: String?): CustomAlertDialogBuilder {
        mSecondButtonTitle = text
        return this
    }

    /**
     * Passing nothing, or null, clears the stored first-button listener; the second-button and
     * dismiss setters behave the same way.
     */
    fun setOnFirstButtonClicked(
        listener: (() -> Unit)? = null
    ): CustomAlertDialogBuilder {
        mOnFirstButtonClicked = listener
        return this
    }

    fun setOnSecondButtonClicked(
        listener: (() -> Unit)? = null
    ): CustomAlertDialogBuilder {
        mOnSecondButtonClicked = listener
        return this
    }

    fun setOnDismissRequest(
        listener: (() -> Unit)? = null
    ): CustomAlertDialogBuilder {
        mOnDismissRequest = listener
        return this
    }

    fun setFirstButtonLoaderVisible(
        isVisible: Boolean
    ): CustomAlertDialogBuilder {
        mIsLoadingFirstButton = isVisible
        return this
    }

    fun setSecondButtonLoaderVisible(
        isVisible: Boolean
    ): CustomAlertDialogBuilder {
        mIsLoadingSecondButton = isVisible
        return this
    }

    /**
     * Reads every field at call time, so it must be called from a composable context after the
     * setters; setter calls made later only show once build runs again.
     */
    @Composable
    fun build() {
        CustomAlertDialog(
            title = mTitle,
            text = mText,
            isLoadingFirstButton = mIsLoadingFirstButton,
            isLoadingSecondButton = mIsLoadingSecondButton,
            firstButtonTitle = mFirstButtonTitle,
            secondButtonTitle = mSecondButtonTitle,
            dialogName = mDialogName,
            onFirstButtonClicked = mOnFirstButtonClicked,
            onSecondButtonClicked = mOnSecondButtonClicked,
            onDismissRequest = mOnDismissRequest
        )
    }

}
