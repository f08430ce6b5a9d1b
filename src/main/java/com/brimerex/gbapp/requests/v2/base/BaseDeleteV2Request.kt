/*
 * Fixes version to "v2" for every DELETE request that extends this base.
 */
package com.brimerex.gbapp.requests.v2.base

import com.brimerex.gbapp.api.request.base.BaseDeleteRequest

abstract class BaseDeleteV2Request<T, E>: BaseDeleteRequest<T, E>() {
    override val version = "v2"
}
