/*
 * Gives BasePostRequest subclasses the fixed version "v4", leaving T and E generic.
 */
package com.brimerex.gbapp.requests.v4.base

import com.brimerex.gbapp.api.request.base.BasePostRequest

abstract class BasePostV4Request<T, E> : BasePostRequest<T, E>() {
    override val version: String = "v4"
}
