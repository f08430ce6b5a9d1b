/*
 * Semantics block that stores the given Measurer2 as the node's designInfoProvider, so anything
 * reading the semantics tree can reach this layout's measurer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

private class ConstraintLayoutDesignInfoSemantics(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The measurer reference itself is stored, so every invocation exposes the same object.
        receiver.designInfoProvider = measurer
    }
}
