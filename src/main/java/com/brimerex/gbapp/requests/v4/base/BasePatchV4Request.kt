/*
 * Gives BasePatchRequest subclasses the fixed version "v4", leaving T and E generic.
 */
package com.brimerex.gbapp.requests.v4.base

import com.brimerex.gbapp.api.request.base.BasePatchRequest

abstract class BasePatchV4Request<T, E> : BasePatchRequest<T, E>() {
    override val version: String = "v4"
}
