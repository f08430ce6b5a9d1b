/*
 * Contract for a geo permission check whose combined result is held as Compose state.
 */
package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.MutableState

interface ICheckGeoPermissions {
    val isAllGrantedState: MutableState<Boolean>
    val isAllGranted: Boolean
    fun check()
}
