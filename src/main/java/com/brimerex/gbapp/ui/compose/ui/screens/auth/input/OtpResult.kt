/*
 * Holds where and how a one-time code was sent, with its token, lifetime and retry timeout, and is
 * parcelable so screens can carry it as an argument.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import android.os.Parcelable
import com.brimerex.gbapp.models.constants.OtpCodeChannel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpResult(
    val email : String? = null,
    val phone_number : String? = null,
    var formattedPhone : String = "",
    val token: String? = null,
    @OtpCodeChannel
    val code_channel: String = "UNDEFINED",
    val code_lifetime: Int = 0,
    val next_try_timeout: Int = 0
): Parcelable
