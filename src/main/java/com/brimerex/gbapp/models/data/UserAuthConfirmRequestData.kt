package com.brimerex.gbapp.models.data

/**
 * Body of v4/user/auth/confirm/: the phone number or the e-mail the code went to, and the code.
 */
data class UserAuthConfirmRequestData(
    val phone_number: String? = null,
    val email: String? = null,
    val code: String = ""
)
