/*
 * Models an update as not started, running, or ended with a success flag.
 */
package com.brimerex.gbapp.utils.dataHolder

sealed class UpdateState {
    data object Unspecified : UpdateState()
    data object Start : UpdateState()
    data class End(val isSuccess: Boolean) : UpdateState()
}
