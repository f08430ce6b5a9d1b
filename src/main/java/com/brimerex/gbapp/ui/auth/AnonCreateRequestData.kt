/*
 * Anonymous-account creation payload; token stays null unless a caller supplies one.
 */
package com.brimerex.gbapp.ui.auth

data class AnonCreateRequestData(
    val anon_uuid: String,
    val token: String? = null
)
