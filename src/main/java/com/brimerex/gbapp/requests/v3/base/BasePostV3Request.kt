/*
 * Sets version to "v3" for subclasses of BasePostRequest, adding nothing else.
 */
package com.brimerex.gbapp.requests.v3.base

import com.brimerex.gbapp.api.request.base.BasePostRequest

abstract class BasePostV3Request<T, E>: BasePostRequest<T, E>() {

    override val version: String = "v3"
}
