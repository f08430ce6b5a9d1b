/*
 * Holds sign-up fields; only first_name is required, and the others default to null.
 */
package com.brimerex.gbapp.ui.auth

data class UserCreateRequestData (
        val email: String? = null,
        val phone_number: String? = null,
        val first_name: String,
        val last_name: String? = null,
        val token: String? = null
)
