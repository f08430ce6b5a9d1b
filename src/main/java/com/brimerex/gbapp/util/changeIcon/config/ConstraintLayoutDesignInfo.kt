/*
 * Exposes the given Measurer2 to tooling by assigning it as the designInfoProvider of the
 * semantics receiver.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintLayoutDesignInfo(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
