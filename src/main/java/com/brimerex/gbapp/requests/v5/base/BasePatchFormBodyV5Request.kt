/*
 * Gives BasePatchFormBodyRequest subclasses the fixed version "v5", leaving T and E generic.
 */
package com.brimerex.gbapp.requests.v5.base

import com.brimerex.gbapp.api.request.base.BasePatchFormBodyRequest

abstract class BasePatchFormBodyV5Request<T, E> : BasePatchFormBodyRequest<T, E>() {
    override val version: String = "v5"
}
