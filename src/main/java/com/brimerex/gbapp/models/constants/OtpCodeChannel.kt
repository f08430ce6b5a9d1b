/*
 * Lint restricts annotated strings to the code delivery channels, undefined included.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(CODE_CHANNEL_SMS, CODE_CHANNEL_TELEGRAM, CODE_CHANNEL_EMAIL, CODE_CHANNEL_CALL, CODE_CHANNEL_UNDEFINED)
annotation class OtpCodeChannel
