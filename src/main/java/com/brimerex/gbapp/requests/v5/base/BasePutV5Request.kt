/*
 * Gives BasePutRequest subclasses the fixed version "v5", leaving T and E generic.
 */
package com.brimerex.gbapp.requests.v5.base

import com.brimerex.gbapp.api.request.base.BasePutRequest

abstract class BasePutV5Request<T, E> : BasePutRequest<T, E>() {
    override val version: String = "v5"
}
