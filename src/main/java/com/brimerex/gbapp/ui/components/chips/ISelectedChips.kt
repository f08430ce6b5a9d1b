/*
 * Lets callers ask a chip whether it is in its selected state.
 */
package com.brimerex.gbapp.ui.components.chips

interface ISelectedChips {
    fun isSelected(): Boolean
}
