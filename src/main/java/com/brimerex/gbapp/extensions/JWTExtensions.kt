/*
 * Reads typed claims from a JWT. parseToken checks the signature against an HS256 key that is
 * built once when this file's properties initialize. Each getter reads one payload field as the
 * requested type.
 */
package com.brimerex.gbapp.extensions

import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jws
import io.jsonwebtoken.Jwts
import javax.crypto.SecretKey

val key: SecretKey = Jwts.SIG.HS256.key().build()

fun String.parseToken(): Jws<Claims> {
    return Jwts.parser()
        .unsecured()
        .verifyWith(key)
        .build()
        .parseSignedClaims(this)
}

fun Jws<Claims>.getId(): String? = payload.get("id", String::class.java)
fun Jws<Claims>.getUserId(): Int? = payload.get("user_id", Int::class.javaObjectType)
fun Jws<Claims>.getTokenType(): String? = payload.get("token_type", String::class.java)
fun Jws<Claims>.getJti(): String? = payload.get("jti", String::class.java)
fun Jws<Claims>.getExp(): Long? = payload.get("exp", Long::class.javaObjectType)
fun Jws<Claims>.getIat(): Long? = payload.get("iat", Long::class.javaObjectType)

/**
 * Each String variant parses the token again, so any parsing or verification exception reaches the
 * caller on every call.
 */
fun String.getId(): String? = this.parseToken().getId()
fun String.getUserId(): Int? = this.parseToken().getUserId()
fun String.getTokenType(): String? = this.parseToken().getTokenType()
fun String.getJti(): String? = this.parseToken().getJti()
fun String.getExp(): Long? = this.parseToken().getExp()
fun String.getIat(): Long? = this.parseToken().getIat()
