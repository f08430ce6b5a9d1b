/*
 * Collects the arguments for FormSwitch through chained setters and renders them with build. Each
 * setter stores one value and returns the same builder. build reads the fields as they are when it
 * runs, so every setter call must come before it.
 */
package com.brimerex.gbapp.ui.components.forms.formsSwitch

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FormSwitchBuilder {

    /**
     * These defaults apply when a setter is skipped: a plain Modifier, an empty title, unchecked,
     * enabled and no callback.
     */
    private var mModifier: Modifier = Modifier
    private var mTitle: String = ""
    private var mIsChecked: Boolean = false
    private var mIsEnabled: Boolean = true
    private var mOnCheckedChange: ((Boolean) -> Unit)? = null

    fun setModifier(modifier: Modifier): FormSwitchBuilder {
        mModifier = modifier
        return this
    }

    fun setTitle(title: String): FormSwitchBuilder {
        mTitle = title
        return this
    }

    fun setIsChecked(isChecked: Boolean): FormSwitchBuilder {
        mIsChecked = isChecked
        return this
    }

    fun setIsEnabled(isEnabled: Boolean): FormSwitchBuilder {
        mIsEnabled = isEnabled
        return this
    }

    /**
     * Calling this with no argument clears any callback set earlier.
     */
    fun setOnCheckedChange(onCheckedChange: ((Boolean) -> Unit)? = null): FormSwitchBuilder {
        mOnCheckedChange = onCheckedChange
        return this
    }

    /**
     * Being composable, build can only run during composition. The builder stays mutable, so
     * setter calls made later change what the next build draws.
     */
    @Composable
    fun build() {
        FormSwitch(
            modifier = mModifier,
            title = mTitle,
            isChecked = mIsChecked,
            isEnabled = mIsEnabled,
            onCheckedChange = mOnCheckedChange,
        )
    }
}
