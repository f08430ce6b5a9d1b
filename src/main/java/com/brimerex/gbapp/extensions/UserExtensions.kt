/*
 * Derives numeric ids, bearer authorization headers and a display name from user and token data.
 */
package com.brimerex.gbapp.extensions

import com.brimerex.gbapp.models.data.TokenCreateResponse
import com.brimerex.gbapp.models.data.UserProfileResponse

import kotlin.math.abs

fun UserProfileResponse.generateUid(): Long = this.id.toLong()

/**
 * Taking abs of the widened hash keeps the result non-negative, e.g. a hash of -5 gives 5.
 */
fun String.generateUid(): Long = abs(this.hashCode().toLong())

fun String?.getAuthHeader(): String = "Bearer $this"

fun TokenCreateResponse?.getAuthHeader(): String = this?.access.getAuthHeader()

/**
 * The newline appears only when both names are non-blank: "Ann" and "Lee" give "Ann\nLee", while a
 * blank last name gives just "Ann".
 */
fun UserProfileResponse.getFullName() = "${first_name.orEmpty()}${if (!first_name.isNullOrBlank() && !last_name.isNullOrBlank()) "\n" else ""}${last_name.orEmpty()}"
