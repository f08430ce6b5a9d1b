/*
 * Gives BasePostRequest subclasses the fixed version "v5", leaving T and E generic.
 */
package com.brimerex.gbapp.requests.v5.base

import com.brimerex.gbapp.api.request.base.BasePostRequest

abstract class BasePostV5Request<T, E> : BasePostRequest<T, E>() {
    override val version: String = "v5"
}
