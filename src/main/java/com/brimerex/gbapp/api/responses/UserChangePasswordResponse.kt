/*
 * Holds a popup alongside the current, new and repeated password strings.
 */
package com.brimerex.gbapp.api.responses

data class UserChangePasswordResponse(
    val popup: Popup,
    val password : String,
    val new_password : String,
    val repeat_password : String,
)
