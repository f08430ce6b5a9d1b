/*
 * Declares a single callback for text that reacts to clicks.
 */
package com.brimerex.gbapp.ui.eventsDetail

interface IClickableText {
    fun onClick()
}
