/*
 * Derives ids, bearer headers and display names for users, reading tokens and profiles from the
 * local database. Authorization counts as present when any TokenCreateResponse is stored, and the
 * last stored token supplies the header. Profile lookups use the current user id, or
 * UNREGISTER_USER_ID when it is null, and yield null when no profile is stored.
 */
package com.brimerex.gbapp.utils.extensions

import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.utils.db.getCurrentUserId
import com.brimerex.gbapp.utils.db.getDb
import kotlin.math.abs

fun UserResponse.generateUid(): Long {
    return this.id.toLong()
}

fun String.generateUid(): Long {
    // The hash is widened to Long before abs, so Int.MIN_VALUE still gives a positive value.
    // Different strings may share a uid.
    return abs(this.hashCode().toLong())
}

fun String?.getAuthHeader(): String {
    return "Bearer $this"
}

fun getAuthHeader(): String? {
    // Only the last stored token is used. If none is stored, the result is null rather than a
    // header.
    val token = getDb().boxFor(TokenCreateResponse::class.java).all.lastOrNull()
    if (token != null) {
        return token.getAuthHeader()
    }
    return null
}

fun TokenCreateResponse?.getAuthHeader(): String {
    return this?.access.getAuthHeader()
}

fun UserResponse.getFullName(): String {
    // A line break is inserted only when both names are non-blank. "Ann" and "Lee" give
    // "Ann\nLee", while "Ann" and "" give "Ann".
    return "$first_name${if (first_name.isBlank() || last_name.isBlank()) "" else "\n"}$last_name"
}

fun getFullName(): String? {
    return getCurrentUserId().let { id ->
        val user_id = id ?: UNREGISTER_USER_ID
        // If no profile is stored, the run block is skipped and the let result, and so the
        // function result, is null.
        getDb().boxFor(UserResponse::class.java).get(user_id)?.run {
            return this.getFullName()
        }
    }
}

fun isAuthorized(): Boolean {
    // Returns true when at least one token is stored. The token itself is not checked.
    return getDb().boxFor(TokenCreateResponse::class.java).all.lastOrNull() != null
}

/** Full name of the signed-in user's stored profile, null when none is stored. */
@get:JvmName("currentUserFullName")
val fullName: String?
    get() = getDb().boxFor(UserResponse::class.java).get(getCurrentUserId() ?: UNREGISTER_USER_ID)?.getFullName()
