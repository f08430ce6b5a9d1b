/*
 * Gives BaseGetRequest subclasses the fixed version "v5", leaving T and E generic.
 */
package com.brimerex.gbapp.requests.v5.base

import com.brimerex.gbapp.api.request.base.BaseGetRequest

abstract class BaseGetV5Request<T, E> : BaseGetRequest<T, E>() {
    override val version: String = "v5"
}
