/*
 * Success callback receiving the typed result together with the response code.
 */
package com.brimerex.gbapp.requests

interface ISuccess<T> {
    fun onSuccess(result: T, responseCode: Int)
}
