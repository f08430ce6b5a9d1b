/*
 * Models the outcomes of the code-based sign-in and contact-change flows as a sealed hierarchy.
 * AuthViewModel emits these into its authState flow and InputScreen reacts to them. Each subclass
 * overrides toString with a readable form. The subclasses that carry responses serialise them to
 * JSON through the shared moshi instance, so printing one of them runs a Moshi adapter.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.UserAuthConfirmResponse
import com.brimerex.gbapp.models.data.UserProfileResponse

sealed class AuthState {
    /**
     * Start is a plain class rather than an object, so two Start instances are never equal, and
     * emitting a new Start into a StateFlow always replaces the current value.
     */
    class Start : AuthState() {
        override fun toString(): String {
            return "AuthState.Start"
        }
    }

    /**
     * type is nullable because verifyCode passes null when both the phone number and the email are
     * blank.
     */
    data class ProfileEditedSuccess(@Type.ScreenType val type: Int?) : AuthState() {
        override fun toString(): String {
            return "AuthState.ProfileEditedSuccess{type= $type}"
        }
    }

    data class AuthSuccess(val profile: UserProfileResponse?) : AuthState() {
        override fun toString(): String {
            return "AuthState.AuthSuccess{${moshi.adapter(UserProfileResponse::class.java).toJson(profile)}}"
        }
    }

    class OtpSuccess(val response: UserAuthConfirmResponse) : AuthState() {
        override fun toString(): String {
            return "AuthState.OtpSuccess{${moshi.adapter(UserAuthConfirmResponse::class.java)
                .toJson(response)}}"
        }
    }

    /**
     * Carries the code-request result that InputScreen passes on to the OTP screen.
     */
    class Otp(val result: OtpResult) : AuthState() {
        override fun toString(): String {
            return "AuthState.Otp{${moshi.adapter(OtpResult::class.java).toJson(result)}}"
        }

    }

    /**
     * isNeedClearInput defaults to true. Only the 403 country-code case passes false, so the typed
     * login stays in the field.
     */
    class ServerError(val detail: String, val isNeedClearInput: Boolean = true) : AuthState() {
        override fun toString(): String {
            return "AuthState.ServerError{detail= $detail, isNeedClearInput= $isNeedClearInput}"
        }
    }

    class Captcha : AuthState() {
        override fun toString(): String {
            return "AuthState.Captcha"
        }
    }

    class RequestsLimit : AuthState() {
        override fun toString(): String {
            return "AuthState.RequestsLimit"
        }
    }
    /**
     * attemptCount is the server's attempts_left parsed as an Int, or 0 when it is missing or not
     * numeric.
     */
    class Error(val attemptCount :Int) : AuthState() {
        override fun toString(): String {
            return "AuthState.Error{attemptCount= $attemptCount}"
        }
    }
}
