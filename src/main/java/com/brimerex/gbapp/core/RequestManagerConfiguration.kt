/*
 * Holds the API base URL and the resend delays, in milliseconds.
 */
package com.brimerex.gbapp.core

data class RequestManagerConfiguration (
        var baseUrl: String = "",
        var resendTimeoutList: List<Long> = listOf(1000, 1000, 1000),
)
