/*
 * Carries a tag together with a boolean state for it.
 */
package com.brimerex.gbapp.ui.filter

data class TagChangeStateEvent(val currentState: Boolean, val tag: String)
