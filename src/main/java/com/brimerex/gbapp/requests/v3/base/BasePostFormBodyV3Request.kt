/*
 * Sets version to "v3" for subclasses of BasePostFormBodyRequest, adding nothing else.
 */
package com.brimerex.gbapp.requests.v3.base

import com.brimerex.gbapp.api.request.base.BasePostFormBodyRequest

abstract class BasePostFormBodyV3Request<T, E> : BasePostFormBodyRequest<T, E>() {

    override val version: String = "v3"
}
