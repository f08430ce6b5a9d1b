/*
 * Holds the bookkeeping the request queue keeps for one request: the request itself, whether it is
 * waiting or running, its priority, how many attempts have failed, and the shared flows that are
 * given its result.
 */
package com.brimerex.gbapp.requests

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.api.request.base.BaseRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.ArrayList
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

data class RequestSettings<T, E>(
    val request: BaseRequest<T, E>,
    var isInQueue: Boolean = true,
    var isInProgress: Boolean = false,
    @Priority var priority: Int = NORMAL_PRIORITY,
    var failedAttemptCount: Int = 0,
    val subscribers: ArrayList<MutableSharedFlow<RequestResult<T, E>>>
) {
    companion object {
        /**
         * The priority levels are plain ints that rise from LOW_PRIORITY at 1 to HIGH_PRIORITY at
         * 3.
         */
        const val LOW_PRIORITY = 1
        const val NORMAL_PRIORITY = 2
        const val HIGH_PRIORITY = 3

        /**
         * This marker only tags the parameter; nothing here checks that the value is one of the
         * three constants.
         */
        @Retention(AnnotationRetention.RUNTIME)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
        annotation class Priority
    }
}
