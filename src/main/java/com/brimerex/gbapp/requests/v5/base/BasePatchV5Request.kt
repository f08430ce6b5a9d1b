/*
 * Gives BasePatchRequest subclasses the fixed version "v5", leaving T and E generic.
 */
package com.brimerex.gbapp.requests.v5.base

import com.brimerex.gbapp.api.request.base.BasePatchRequest

abstract class BasePatchV5Request<T, E> : BasePatchRequest<T, E>() {
    override val version: String = "v5"
}
