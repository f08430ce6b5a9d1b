/*
 * Fixes version to "v2" for every PUT request that extends this base.
 */
package com.brimerex.gbapp.requests.v2.base

import com.brimerex.gbapp.api.request.base.BasePutRequest

abstract class BasePutV2Request<T, E>: BasePutRequest<T, E>() {
    override val version = "v2"
}
