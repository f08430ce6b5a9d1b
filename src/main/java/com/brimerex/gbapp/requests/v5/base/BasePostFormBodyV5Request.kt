/*
 * Gives BasePostFormBodyRequest subclasses the fixed version "v5", leaving T and E generic.
 */
package com.brimerex.gbapp.requests.v5.base

import com.brimerex.gbapp.api.request.base.BasePostFormBodyRequest

abstract class BasePostFormBodyV5Request<T, E> : BasePostFormBodyRequest<T, E>() {
    override val version: String = "v5"
}
