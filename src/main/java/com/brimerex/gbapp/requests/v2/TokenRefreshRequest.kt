/*
 * Builds a v2 POST request that sends a Refresh body as JSON to token/refresh/ and types the
 * response as TokenCreateResponse on success or TokenCreateResponseFail on error.
 */
package com.brimerex.gbapp.requests.v2

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.Refresh
import com.brimerex.gbapp.models.data.TokenCreateResponse
import com.brimerex.gbapp.models.data.TokenCreateResponseFail
import com.brimerex.gbapp.requests.v2.base.BasePostV2Request

class TokenRefreshRequest(mBody: Refresh) :
    BasePostV2Request<TokenCreateResponse, TokenCreateResponseFail>() {

    override val method = "token/refresh/"
    /**
     * Serialized once at construction with the shared moshi instance; unlike the other requests
     * here, isNeedAuth is not overridden.
     */
    override val bodyData = moshi.adapter(Refresh::class.java).toJson(mBody)

    override val dataClass = TokenCreateResponse::class.java
    override val errorClass = TokenCreateResponseFail::class.java
}
