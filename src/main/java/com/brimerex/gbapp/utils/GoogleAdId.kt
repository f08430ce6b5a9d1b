/*
 * Holds an advertising ID string with a numeric id that defaults to 1.
 */
package com.brimerex.gbapp.utils

data class GoogleAdId(
    var id: Long = 1,
    val adId: String,
)
