/*
 * Accepts a string only when all of it matches Android's Patterns.EMAIL_ADDRESS, because matches()
 * rejects partial hits.
 */
package com.brimerex.gbapp.utils.extensions

import android.util.Patterns

object EmailValidator {
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
