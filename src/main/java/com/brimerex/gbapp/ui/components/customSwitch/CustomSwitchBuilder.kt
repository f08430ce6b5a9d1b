/*
 * Holds switch settings set through chained setters and draws CustomSwitch when build is called.
 * By default the switch is unchecked and enabled, uses a plain Modifier and has no change
 * callback.
 */
package com.brimerex.gbapp.ui.components.customSwitch

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CustomSwitchBuilder {

    private var mIsChecked: Boolean = false
    private var mOnCheckedChange: ((Boolean) -> Unit)? = null
    private var mModifier: Modifier = Modifier
    private var mIsEnabled: Boolean = true

    fun setModifier(modifier: Modifier) = apply { this.mModifier = modifier }

    fun setIsChecked(isChecked: Boolean) = apply { this.mIsChecked = isChecked }

    fun setIsEnabled(isEnabled: Boolean) = apply { this.mIsEnabled = isEnabled }

    /**
     * Calling this with no argument clears any callback that was set before.
     */
    fun setOnCheckedChange(onCheckedChange: ((Boolean) -> Unit)? = null) =
        apply { this.mOnCheckedChange = onCheckedChange }

    /**
     * Must be called from a composition; it uses the field values at that moment.
     */
    @Composable
    fun build() {
        CustomSwitch(
            modifier = mModifier,
            isChecked = mIsChecked,
            isEnabled = mIsEnabled,
            onCheckedChange = mOnCheckedChange
        )
    }
}
