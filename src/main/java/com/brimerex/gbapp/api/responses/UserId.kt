/*
 * Pairs an id, defaulting to 1, with a user id.
 */
package com.brimerex.gbapp.api.responses

data class UserId(
    var id: Long = 1,
    val userId: Long
)
