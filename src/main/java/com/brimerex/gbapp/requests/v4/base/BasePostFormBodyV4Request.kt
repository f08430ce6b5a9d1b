/*
 * Gives BasePostFormBodyRequest subclasses the fixed version "v4", leaving T and E generic.
 */
package com.brimerex.gbapp.requests.v4.base

import com.brimerex.gbapp.api.request.base.BasePostFormBodyRequest

abstract class BasePostFormBodyV4Request<T, E> : BasePostFormBodyRequest<T, E>() {
    override val version: String = "v4"
}
