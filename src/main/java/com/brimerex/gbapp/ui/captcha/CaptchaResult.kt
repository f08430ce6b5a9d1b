/*
 * Outcome of the captcha screen: Success carries the token, and Failed carries nothing.
 */
package com.brimerex.gbapp.ui.captcha

sealed class CaptchaResult {

    class Success(val token: String) : CaptchaResult()

    class Failed() : CaptchaResult()
}
