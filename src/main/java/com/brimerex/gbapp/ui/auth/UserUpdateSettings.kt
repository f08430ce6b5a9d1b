/*
 * Holds profile fields to update; each is optional and defaults to null when not given.
 */
package com.brimerex.gbapp.ui.auth

data class UserUpdateSettings (val first_name: String? = null,
                               val last_name: String? = null,
                               val phone_number: String? = null,
                               val email: String? = null )
