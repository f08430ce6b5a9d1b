/*
 * Describes a GET request to the "config/" path that needs authorization, with ConfigResponse as
 * the success type and ConfigResponseFail as the error type.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.ConfigResponse
import com.brimerex.gbapp.models.data.ConfigResponseFail
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class ConfigRequest : BaseGetV3Request<ConfigResponse, ConfigResponseFail>() {
    override val method = "config/"
    override val dataClass = ConfigResponse::class.java
    override val errorClass = ConfigResponseFail::class.java
    override fun isNeedAuth() = true
}
