/*
 * Sets version to "v3" for subclasses of BaseDeleteRequest, adding nothing else.
 */
package com.brimerex.gbapp.requests.v3.base

import com.brimerex.gbapp.api.request.base.BaseDeleteRequest

abstract class BaseDeleteV3Request<T, E>: BaseDeleteRequest<T, E>() {

    override val version = "v3"
}
