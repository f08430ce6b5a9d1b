/*
 * Error callback receiving a RequestError of E or a subtype, plus the response code.
 */
package com.brimerex.gbapp.requests

import com.brimerex.gbapp.api.RequestError

interface IError<E> {
    fun onError(error: RequestError<out E>, responseCode: Int)
}
