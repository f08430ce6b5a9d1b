/*
 * Declares two no-argument callbacks, opened and closed, that signal keyboard state changes.
 */
package com.brimerex.gbapp.utils.dataBinding

interface IKeyboardState {
    fun opened()
    fun closed()
}
