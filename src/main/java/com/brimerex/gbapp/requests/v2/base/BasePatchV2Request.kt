/*
 * Fixes version to "v2" for every PATCH request that extends this base.
 */
package com.brimerex.gbapp.requests.v2.base

import com.brimerex.gbapp.api.request.base.BasePatchRequest

abstract class BasePatchV2Request<T, E>: BasePatchRequest<T, E>() {
    override val version = "v2"
}
