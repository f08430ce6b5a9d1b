/*
 * Pairs the pre-request result with optional paging params for a request.
 */
package com.brimerex.gbapp.utils.dataHolder

data class PagingRequestData<T>(
    val preRequestResult: T,
    val pagingParams: PagingParams?
)
