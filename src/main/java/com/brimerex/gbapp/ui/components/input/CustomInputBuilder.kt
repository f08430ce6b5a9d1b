/*
 * Collects every CustomInput parameter through chained setters and hands them to CustomInput when
 * build is called inside a composition. Each setter overwrites one private field on this same
 * instance and returns it, so setters may run in any order and a later call wins. Unset fields
 * take the same defaults CustomInput uses. The builder holds no Compose state of its own, so when
 * created inside a composable, a fresh instance is made and filled on every recomposition.
 */
package com.brimerex.gbapp.ui.components.input

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CustomInputBuilder {
    private var mModifier: Modifier = Modifier
    private var mLeadingIcon: Painter? = null
    private var mTrailingIcon: Painter? = null
    /**
     * String mode is used whenever this is non-null, and mTextFieldValue is then ignored.
     */
    private var mValue: String? = null
    /**
     * Read only while mValue is null; with both null the input draws no text field.
     */
    private var mTextFieldValue: TextFieldValue? = null
    /**
     * No-op defaults let build pass both callbacks even when only one mode uses them.
     */
    private var mOnValueChange: (String) -> Unit = {}
    private var mOnTextFieldValueChange: (TextFieldValue) -> Unit = {}
    private var mEnabled = true
    private var mIsSingleLine = true
    private var mMaxLines: Int = Int.MAX_VALUE
    private var mMinLines :Int =  1
    /**
     * Null means no length limit, which CustomInput treats as Int.MAX_VALUE.
     */
    private var mMaxLength :Int? = null
    /**
     * Zero horizontal and zero vertical padding.
     */
    private var mContentPadding: PaddingValues = PaddingValues(0.dp, 0.dp)
    private var mOnTextLayout: (TextLayoutResult) -> Unit = {}
    private var mCornerRadius: Dp = 0.dp
    private var mHint: String? = null
    private var mIsReadOnly = false
    /**
     * Stays null unless set, which leaves the trailing icon unclickable.
     */
    private var mClearText: (() -> Unit)? = null
    private var mLabel: String? = null
    @CustomInput.Style
    private var mSupportedTextStyle = CustomInput.DEFAULT
    private var mSupportingText: String? = null
    private var mKeyboardOptions = KeyboardOptions.Default
    private var mKeyboardActions = KeyboardActions.Default

    fun setModifier(modifier: Modifier): CustomInputBuilder {
        mModifier = modifier
        return this
    }

    /**
     * Accepts only a non-null Painter, so once an icon is set it cannot be cleared on this
     * instance.
     */
    fun setLeadingIcon(leadingIcon: Painter): CustomInputBuilder {
        mLeadingIcon = leadingIcon
        return this
    }

    /**
     * Calling with no argument restores the no-op callback.
     */
    fun setOnTextLayout(onTextLayout: (TextLayoutResult) -> Unit = {}): CustomInputBuilder {
        mOnTextLayout = onTextLayout
        return this
    }

    /**
     * Same non-null rule as setLeadingIcon; the icon is also hidden while the text is empty.
     */
    fun setTrailingIcon(trailingIcon: Painter): CustomInputBuilder {
        mTrailingIcon = trailingIcon
        return this
    }

    /**
     * Passing null switches build to TextFieldValue mode.
     */
    fun setValue(value: String?): CustomInputBuilder {
        mValue = value
        return this
    }

    fun setTextFieldValue(value: TextFieldValue?): CustomInputBuilder {
        mTextFieldValue = value
        return this
    }

    /**
     * Receives plain text in both modes, already cut by substringSafe when mMaxLength is exceeded.
     */
    fun setOnValueChange(callback: (String) -> Unit): CustomInputBuilder {
        mOnValueChange = callback
        return this
    }

    /**
     * Called only in TextFieldValue mode.
     */
    fun setOnTextFieldValueChange(callback: (TextFieldValue) -> Unit): CustomInputBuilder {
        mOnTextFieldValueChange = callback
        return this
    }

    fun setEnabled(enable: Boolean): CustomInputBuilder {
        mEnabled = enable
        return this
    }

    fun setReadOnly(isReadOnly: Boolean): CustomInputBuilder {
        mIsReadOnly = isReadOnly
        return this
    }

    fun setSingleLine(isSingleLine: Boolean): CustomInputBuilder {
        mIsSingleLine = isSingleLine
        return this
    }
    fun setSupportedTextStyle(@CustomInput.Style supportedTextStyle: Int): CustomInputBuilder {
        mSupportedTextStyle = supportedTextStyle
        return this
    }

    /**
     * Takes effect only after setSingleLine(false), because a single-line BasicTextField keeps
     * exactly one line; the same holds for setMinLines.
     */
    fun setMaxLines(maxLines: Int): CustomInputBuilder {
        mMaxLines = maxLines
        return this
    }

    fun setMinLines(minLines: Int): CustomInputBuilder {
        mMinLines = minLines
        return this
    }

    fun setContentPadding(contentPadding: PaddingValues): CustomInputBuilder {
        mContentPadding = contentPadding
        return this
    }

    fun setCornerRadius(cornerRadius: Dp): CustomInputBuilder {
        mCornerRadius = cornerRadius
        return this
    }

    fun setHint(hint: String?): CustomInputBuilder {
        mHint = hint
        return this
    }

    /**
     * Makes the trailing icon clickable; without it, tapping the icon does nothing.
     */
    fun setClearTextCallback(callback: () -> Unit): CustomInputBuilder {
        mClearText = callback
        return this
    }

    /**
     * Non-null only; once set, a label row is drawn above the field.
     */
    fun setLabel(label: String): CustomInputBuilder {
        mLabel = label
        return this
    }

    /**
     * Any non-null string, even an empty one, adds the supporting text row with its 8dp top gap.
     */
    fun setSupportingText(supportingText: String?): CustomInputBuilder {
        mSupportingText = supportingText
        return this
    }

    fun setKeyboardOptions(keyboardOptions: KeyboardOptions): CustomInputBuilder {
        mKeyboardOptions = keyboardOptions
        return this
    }

    fun setKeyboardActions(keyboardActions: KeyboardActions): CustomInputBuilder {
        mKeyboardActions = keyboardActions
        return this
    }

    /**
     * Null removes the limit; edits longer than max are cut and raise the limit banner.
     */
    fun setMaxLength(max: Int?): CustomInputBuilder {
        mMaxLength = max
        return this
    }

    /**
     * Must run inside a composition. It reads the fields at call time, so setters called after
     * build affect only later builds.
     */
    @Composable
    fun build() {
        CustomInput(
            modifier = mModifier,
            leadingIcon = mLeadingIcon,
            trailingIcon = mTrailingIcon,
            value = mValue,
            textFieldValue = mTextFieldValue,
            onValueChange = mOnValueChange,
            onTextFieldValueChange = mOnTextFieldValueChange,
            enabled = mEnabled,
            readOnly = mIsReadOnly,
            singleLine = mIsSingleLine,
            maxLines = mMaxLines,
            minLines = mMinLines,
            contentPadding = mContentPadding,
            cornerRadius = mCornerRadius,
            hint = mHint,
            clearText = mClearText,
            label = mLabel,
            supportedTextStyle = mSupportedTextStyle,
            supportingText = mSupportingText,
            keyboardOptions = mKeyboardOptions,
            keyboardActions = mKeyboardActions,
            maxLength = mMaxLength,
            onTextLayout = mOnTextLayout,
        )
    }
}
