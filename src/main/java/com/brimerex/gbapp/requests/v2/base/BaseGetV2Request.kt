/*
 * Fixes version to "v2" for every GET request that extends this base.
 */
package com.brimerex.gbapp.requests.v2.base

import com.brimerex.gbapp.api.request.base.BaseGetRequest

abstract class BaseGetV2Request<T, E>: BaseGetRequest<T, E>() {
    override val version = "v2"
}
