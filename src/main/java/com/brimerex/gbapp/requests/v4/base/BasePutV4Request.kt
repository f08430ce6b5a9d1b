/*
 * Gives BasePutRequest subclasses the fixed version "v4", leaving T and E generic.
 */
package com.brimerex.gbapp.requests.v4.base

import com.brimerex.gbapp.api.request.base.BasePutRequest

abstract class BasePutV4Request<T, E> : BasePutRequest<T, E>() {

    override val version: String = "v4"
}
