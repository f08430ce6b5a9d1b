/*
 * Wraps a callback as a function object whose invoke calls onLeftClick.
 */
package com.brimerex.gbapp.ui.components.cell.bottomSheet

class LeftClickAction(
    private val onLeftClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onLeftClick.invoke()
    }
}
