/*
 * Callback contract for handling a click on a map marker identified by an integer tag.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.map

interface IMarkerActions {
    fun onClick(tag: Int)
}
