/*
 * Gives BaseDeleteRequest subclasses the fixed version "v4", leaving T and E generic.
 */
package com.brimerex.gbapp.requests.v4.base

import com.brimerex.gbapp.api.request.base.BaseDeleteRequest

abstract class BaseDeleteV4Request<T, E> : BaseDeleteRequest<T, E>() {
    override val version: String = "v4"
}
