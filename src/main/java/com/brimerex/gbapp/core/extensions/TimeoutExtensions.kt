/*
 * Fills a list with the receiver's count of equal millisecond delays; the overload converts
 * another time unit first.
 */
package com.brimerex.gbapp.core.extensions

import java.util.concurrent.TimeUnit

fun Int.createTimeoutList(millisDelay: Long): ArrayList<Long> {
    val timeoutList = arrayListOf<Long>()
    (1..this).forEach {
        timeoutList.add(millisDelay)
    }
    return timeoutList
}

fun Int.createTimeoutList(delay: Long, timeUnit: TimeUnit):ArrayList<Long> {
    val millisDelay = timeUnit.toMillis(delay)
    return this.createTimeoutList(millisDelay)
}
