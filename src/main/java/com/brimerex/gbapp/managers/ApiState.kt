/*
 * Sealed hierarchy with three object states: Start, NeedAuth and SuccessAuth.
 */
package com.brimerex.gbapp.managers

sealed class ApiState {

    data object Start : ApiState()

    data object NeedAuth: ApiState()

    data object SuccessAuth: ApiState()
}
