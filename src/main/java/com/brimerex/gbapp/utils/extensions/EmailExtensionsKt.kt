/*
 * Blank strings fail before EmailValidator is consulted.
 */
package com.brimerex.gbapp.utils.extensions

fun String.isValidEmail() = isNotBlank() && EmailValidator.isValid(this)
