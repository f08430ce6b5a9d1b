/*
 * Decodes a JWT string and reads its "id" claim as a string.
 */
package com.brimerex.gbapp.utils.extensions

import com.auth0.android.jwt.JWT

fun String.parseToken() = JWT(this)

fun JWT.getUserId(): String? = claims["id"]?.asString()

fun String.getUserId(): String? =
    parseToken().getUserId()
