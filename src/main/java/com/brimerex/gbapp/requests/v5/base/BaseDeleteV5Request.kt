/*
 * Gives BaseDeleteRequest subclasses the fixed version "v5", leaving T and E generic.
 */
package com.brimerex.gbapp.requests.v5.base

import com.brimerex.gbapp.api.request.base.BaseDeleteRequest

abstract class BaseDeleteV5Request<T, E> : BaseDeleteRequest<T, E>() {
    override val version: String = "v5"
}
