/*
 * Gives BasePatchFormBodyRequest subclasses the fixed version "v4", leaving T and E generic.
 */
package com.brimerex.gbapp.requests.v4.base

import com.brimerex.gbapp.api.request.base.BasePatchFormBodyRequest

abstract class BasePatchFormBodyV4Request<T, E> : BasePatchFormBodyRequest<T, E>() {
    override val version: String = "v4"
}
