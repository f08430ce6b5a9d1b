/*
 * Gives BaseGetRequest subclasses the fixed version "v4", leaving T and E generic.
 */
package com.brimerex.gbapp.requests.v4.base

import com.brimerex.gbapp.api.request.base.BaseGetRequest

abstract class BaseGetV4Request<T, E> : BaseGetRequest<T, E>() {
    override val version: String = "v4"
}
