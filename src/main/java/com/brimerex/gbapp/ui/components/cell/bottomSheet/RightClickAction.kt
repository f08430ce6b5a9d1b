/*
 * Wraps a callback as a function object whose invoke calls onRightClick.
 */
package com.brimerex.gbapp.ui.components.cell.bottomSheet

class RightClickAction(
    private val onRightClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRightClick.invoke()
    }
}
