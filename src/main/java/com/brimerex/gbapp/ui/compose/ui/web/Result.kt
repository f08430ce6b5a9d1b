/*
 * Outcomes a web screen pops back with: a reached URL, a failed URL, a plain close, or captcha
 * text with a token.
 */
package com.brimerex.gbapp.ui.compose.ui.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Result : Parcelable {
    @Parcelize
    data class Success(val url: String) : Result()

    @Parcelize
    data class Fail(val url: String) : Result()

    @Parcelize
    class Close : Result()

    @Parcelize
    data class SuccessCaptcha(val text: String, val token: String) : Result()
}
