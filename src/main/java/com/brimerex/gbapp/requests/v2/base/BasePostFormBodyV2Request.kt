/*
 * Fixes version to "v2" for every form-body POST that extends this base.
 */
package com.brimerex.gbapp.requests.v2.base

import com.brimerex.gbapp.api.request.base.BasePostFormBodyRequest

abstract class BasePostFormBodyV2Request<T, E>: BasePostFormBodyRequest<T, E>() {
    override val version = "v2"
}
