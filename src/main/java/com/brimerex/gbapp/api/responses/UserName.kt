/*
 * Holds a first and last name, each defaulting to an empty string.
 */
package com.brimerex.gbapp.api.responses

data class UserName(
    val last: String = "",
    val first: String = "",
)
