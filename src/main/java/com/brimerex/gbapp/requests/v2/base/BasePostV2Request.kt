/*
 * Fixes version to "v2" for every JSON POST request that extends this base.
 */
package com.brimerex.gbapp.requests.v2.base

import com.brimerex.gbapp.api.request.base.BasePostRequest

abstract class BasePostV2Request<T, E>: BasePostRequest<T, E>() {
    override val version = "v2"
}
