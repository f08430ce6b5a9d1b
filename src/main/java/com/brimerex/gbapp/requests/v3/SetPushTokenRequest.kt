/*
 * Describes an authorized POST to "push-tokens/" whose body is SetPushTokenRequestData as JSON.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.SetPushTokenRequestData
import com.brimerex.gbapp.models.data.SetPushTokenResponse
import com.brimerex.gbapp.models.data.SetPushTokenResponseFail
import com.brimerex.gbapp.requests.v3.base.BasePostV3Request

class SetPushTokenRequest(
    mData: SetPushTokenRequestData
) : BasePostV3Request<SetPushTokenResponse, SetPushTokenResponseFail>() {

    override val method = "push-tokens/"

    /**
     * Moshi produces the JSON string once, at construction, so later changes to the data object do
     * not reach the body.
     */
    override val bodyData = moshi.adapter(SetPushTokenRequestData::class.java).toJson(mData)

    override val dataClass = SetPushTokenResponse::class.java
    override val errorClass = SetPushTokenResponseFail::class.java

    override fun isNeedAuth() = true
}
