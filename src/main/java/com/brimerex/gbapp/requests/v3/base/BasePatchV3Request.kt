/*
 * Sets version to "v3" for subclasses of BasePatchRequest, adding nothing else.
 */
package com.brimerex.gbapp.requests.v3.base

import com.brimerex.gbapp.api.request.base.BasePatchRequest

abstract class BasePatchV3Request<T, E>: BasePatchRequest<T, E>() {

    override val version: String = "v3"
}
