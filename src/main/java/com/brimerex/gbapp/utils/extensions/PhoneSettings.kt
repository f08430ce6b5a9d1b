/*
 * Groups a locale, a phone code and an expected phone length into one immutable value.
 */
package com.brimerex.gbapp.utils.extensions

data class PhoneSettings(
    val locale: String, val phoneCode: String, val phoneLength: Int
)
