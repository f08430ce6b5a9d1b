/*
 * Sets version to "v3" for subclasses of BaseGetRequest, adding nothing else.
 */
package com.brimerex.gbapp.requests.v3.base

import com.brimerex.gbapp.api.request.base.BaseGetRequest

abstract class BaseGetV3Request<T, E>: BaseGetRequest<T, E>() {

    override val version = "v3"

}
