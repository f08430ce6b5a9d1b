/*
 * Adds nothing to BaseGetRequest and, unlike BaseGetV2Request, keeps its version.
 */
package com.brimerex.gbapp.requests.v2.base

import com.brimerex.gbapp.api.request.base.BaseGetRequest

abstract class BaseBrimerexRequest<T, E>: BaseGetRequest<T, E>()
