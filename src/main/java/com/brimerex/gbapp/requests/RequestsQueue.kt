/*
 * Queues requests by priority and sends them in the background, with a limit of 20 in-progress
 * entries. Equal requests are merged, so one response reaches every caller. callRequest adds an
 * entry, or attaches a new subscriber flow to an equal entry. The list's listener either starts
 * that entry at once or leaves it waiting, and each shrink of the list lets sendRequestIfPossible
 * start the best waiting entry. sendRequest handles 403, refreshes the token on 401 and retries
 * 599 with growing delays, then emits to the subscribers and removes the entry. mIsConnected gates
 * every send.
 */
package com.brimerex.gbapp.requests

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.api.request.RequestManager
import com.brimerex.gbapp.api.request.base.BaseRequest
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.requests.extensions.isEqual
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class RequestsQueue(private val mRequestManager: RequestManager) : IConnection {
    private val maxThreadsCount = 20

    private val mSequence: RequestQueueArrayList<RequestSettings<*, *>> = RequestQueueArrayList<RequestSettings<*, *>>().also { array ->
        array.addListener(object : IUpdateArrayList<RequestSettings<*, *>> {
            override fun add(element: RequestSettings<*, *>, sizeBefore: Int, sizeAfter: Int) {
                // Entries added with isInQueue true are never sent here; they wait for
                // sendRequestIfPossible.
                if (!element.isInQueue && mIsConnected.value) {
                    val processingCount = mSequence.filter { it.isInProgress }.size

                    if (processingCount < maxThreadsCount) {
                        sendRequest(sequence = element as RequestSettings<Any, Any?>)
                    }
                }
            }

            override fun sizeChanged(sizeBefore: Int, sizeAfter: Int) {
                // A shrink means a slot may have freed, so the limit is checked and one waiting
                // entry may start. A growth passes false, and with false sendRequestIfPossible
                // sends nothing.
                sendRequestIfPossible(checkTreads = sizeAfter < sizeBefore)
            }
        })
    }

    private val mMaxDelay = 1000

    private val mMaxAttemptsCount = 3

    private val mDelays = arrayListOf(100, 300, 500, 1000)

    /**
     * Shared by all requests: it counts consecutive 599 responses across the queue and indexes
     * mDelays, and any other response code resets it to 0.
     */
    private val mDelayPosition = AtomicInteger(0)

    fun sendRequestIfPossible(checkTreads: Boolean = true) {
        val sorted = mSequence.filter { !it.isInProgress }.sortedByDescending { it.priority }

        // Among idle entries sorted by descending priority, the first isInQueue entry wins even
        // over a higher-priority ordinary one; otherwise the highest priority is taken.
        val sequence = sorted.firstOrNull { it.isInQueue }
            ?: sorted.firstOrNull()


        sequence?.let { request ->

            val sequence = sequence.takeIf {
                // At most one entry starts per call, and only while connected and below
                // maxThreadsCount.
                if (checkTreads && mIsConnected.value) {
                    val processingCount = mSequence.filter { it.isInProgress }.size

                    if (processingCount < maxThreadsCount) {
                        // send request with highest priority
                        return@takeIf true
                    }
                }
                return@takeIf false
            }

            if (sequence != null) {
                sendRequest(request as RequestSettings<Any, Any?>)
            }
        }
    }

    private val mIsConnected = MutableStateFlow(true)

    override fun connected() {
        mIsConnected.tryEmit(true)

        // Only one entry starts here; the rest follow as answered entries leave the list.
        sendRequestIfPossible()
    }

    override fun disconnected() {
        mIsConnected.tryEmit(false)
    }

    fun clearQueue() {
        // Requests already in flight still answer their own entry through the identity fallback in
        // sendRequest.
        mSequence.clear()
    }

    private fun <T : Any, E> sendRequest(sequence: RequestSettings<T, E>) {

        execBackground {

            // Set before the network call so that the in-progress count and sendRequestIfPossible
            // skip this entry.
            sequence.isInProgress = true

            val response = sequence.request.sendRequestAndParse(mRequestManager)
                .flatMapConcat {
                    // Passes the 403 answer on, so the entry is answered and removed.
                    if (it.second.responseCode == 403) {
                        mRequestManager
                            .userDeletedPredicate(it.second.request?.url?.toUrl()?.path ?: "")
                        it.asFlow()
                    } else if (it.second.responseCode == 401) {

                        // The token is taken from the Authorization header without "Bearer ", and
                        // it is passed with the URL path. A non-null first result counts as a
                        // successful refresh.
                        val callResponse = mRequestManager.updateTokenPredicate(
                            it.second.request?.headers?.get("Authorization")
                                ?.replace("Bearer ", "")
                                ?: "",
                            it.second.request
                                ?.url
                                ?.toUrl()
                                ?.path
                                ?: "",
                        )
                            .firstOrNull()

                        if (callResponse != null) {
                            // This is checked before the entry flags itself, so a lone refreshed
                            // request is resent at once. If others are waiting, it goes idle and
                            // is picked up later as an isInQueue entry.
                            val hasElementInQueue = mSequence.any { it.isInQueue }

                            sequence.isInQueue = true

                            if (!hasElementInQueue) {
                                sendRequest(sequence)
                            } else {
                                sequence.isInProgress = false
                            }
                            // The empty flow makes firstOrNull return null, so this attempt
                            // neither answers nor removes the entry; the resend does.
                            flow {}
                        } else {
                            it.asFlow()
                        }
                    } else {
                        it.asFlow()
                    }
                }
                .filterNotNull()
                .onEach {
                    if (it.second.responseCode != 599) {
                        mRequestManager.unresolveHostState(false)
                        mDelayPosition.set(0)
                    } else {
                        // Example: the first 599 reads position 0, so it reports false and waits
                        // 100 ms. The fourth reads position 3, reports true while connected, and
                        // waits 1000 ms. From the fifth on, getOrNull gives null and mMaxDelay is
                        // used.
                        mRequestManager.unresolveHostState(mIsConnected.value && mDelayPosition.get() >= mMaxAttemptsCount)
                        delay((mDelays.getOrNull(mDelayPosition.getAndIncrement()) ?: mMaxDelay).toLong())

                        // The retry runs as a new background job. This 599 result is still
                        // returned, but it is skipped at release, so subscribers only see the
                        // final answer.
                        sendRequest(sequence = sequence)
                    }
                }.firstOrNull()

            if (response != null) {
                synchronized(mSequence) {
                    // Matches on request equality and HTTP method, so the same request sent with
                    // another method is not released. An entry that clearQueue already dropped (a 403
                    // or a failed refresh logs out) is still answered.
                    val sequenceToRelease = mSequence
                        .filterIsInstance<RequestSettings<T, E>>()
                        .firstOrNull { req ->
                            req.request.isEqual(response.first)
                                    && req.request.requestType == response.second.request?.method
                        } ?: sequence.takeIf { mSequence.none { req -> req === sequence } }

                    // Subscribers receive the response before the entry leaves the list.
                    sequenceToRelease
                        ?.takeIf { response.second.responseCode != 599 }
                        ?.let {
                            it.subscribers?.forEach { subscriber ->
                                subscriber.tryEmit(response.second)
                            }
                            mSequence.remove(it)
                        }
                }
            }
        }
    }


    private fun <T : Any, E> getResponseFlow() =
        MutableSharedFlow<RequestResult<T, E>>(
        replay = 5,
    )

    fun <T : Any, E> callRequest(
        request: BaseRequest<T, E>,
        isInQueue: Boolean = false,
        @RequestSettings.Companion.Priority priority: Int = RequestSettings.NORMAL_PRIORITY
    ): SharedFlow<RequestResult<T, E>> {

        // The replay of 5 keeps an emitted result for a collector that starts collecting after
        // tryEmit.
        val responseFlow = getResponseFlow<T, E>()

        synchronized(mSequence) {
            val sequenceToUpdate = mSequence.filterIsInstance<RequestSettings<T, E>>().firstOrNull {
                    req -> req.request.isEqual(request)
            }

            // An equal request is already queued, so the caller only subscribes, and no second
            // send happens.
            if (sequenceToUpdate != null && sequenceToUpdate.subscribers != null) {
                sequenceToUpdate.subscribers.add(responseFlow)
            } else {
                // Adding fires the listener's add, which may send the request immediately.
                mSequence.add(
                    RequestSettings(
                        request = request,
                        isInQueue = isInQueue,
                        priority = priority,
                        subscribers = arrayListOf(responseFlow)
                    )
                )
            }
        }

        return responseFlow.asSharedFlow()
    }
}
