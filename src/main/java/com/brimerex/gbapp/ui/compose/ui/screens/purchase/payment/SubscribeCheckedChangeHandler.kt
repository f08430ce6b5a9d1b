/*
 * Copies each checked value from the subscribe toggle into the shared state and does nothing else.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.compose.runtime.MutableState

internal class SubscribeCheckedChangeHandler(
    private val subscribeIsChecked: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        subscribeIsChecked.value = value
    }

}
