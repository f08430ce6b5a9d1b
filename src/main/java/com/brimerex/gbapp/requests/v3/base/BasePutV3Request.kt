/*
 * Sets version to "v3" for subclasses of BasePutRequest, adding nothing else.
 */
package com.brimerex.gbapp.requests.v3.base

import com.brimerex.gbapp.api.request.base.BasePutRequest

abstract class BasePutV3Request<T, E> : BasePutRequest<T, E>() {

    override val version: String = "v3"
}
