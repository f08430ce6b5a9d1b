/*
 * Fluent builder that collects a modifier, background color and text, then draws CustomToast.
 * Unset values default to Modifier, Color.Unspecified and empty text.
 */
package com.brimerex.gbapp.ui.components.toasts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class CustomToastBuilder {

    private var mModifier: Modifier = Modifier
    private var mColor: Color = Color.Unspecified
    private var mText: String = ""

    fun setModifier(modifier: Modifier): CustomToastBuilder {
        this.mModifier = modifier
        return this
    }

    fun setColor(color: Color): CustomToastBuilder {
        this.mColor = color
        return this
    }

    fun setText(text: String): CustomToastBuilder {
        this.mText = text
        return this;
    }

    /**
     * Composable, so build must be called during composition.
     */
    @Composable
    fun build() {
        CustomToast(mModifier, mText, mColor)
    }
}
