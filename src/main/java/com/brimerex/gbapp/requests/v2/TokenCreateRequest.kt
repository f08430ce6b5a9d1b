/*
 * A POST request that creates a token from the given auth data, sent as a JSON body.
 */
package com.brimerex.gbapp.requests.v2

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.AuthRequestData
import com.brimerex.gbapp.models.data.TokenCreateResponse
import com.brimerex.gbapp.models.data.TokenCreateResponseFail
import com.brimerex.gbapp.requests.v2.base.BasePostV2Request

class TokenCreateRequest(mBody: AuthRequestData) :
    BasePostV2Request<TokenCreateResponse, TokenCreateResponseFail>() {
    override val method = "token/"

    /**
     * The auth data is turned into JSON once, when the request is built, and print() writes this
     * body out in full.
     */
    override val bodyData: String = moshi.adapter(AuthRequestData::class.java).toJson(mBody)

    override val dataClass: Class<TokenCreateResponse> = TokenCreateResponse::class.java
    override val errorClass: Class<TokenCreateResponseFail> =
        TokenCreateResponseFail::class.java
}
