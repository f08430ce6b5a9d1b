/*
 * Sends an authenticated POST to "user/profile/get-code/" with the given ProfileUpdateRequestData
 * serialized to JSON by Moshi, decoding the reply as CommonAuthResponse or CommonAuthResponseFail.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.CommonAuthResponse
import com.brimerex.gbapp.models.data.CommonAuthResponseFail
import com.brimerex.gbapp.models.data.ProfileUpdateRequestData
import com.brimerex.gbapp.requests.v4.base.BasePostV4Request

class ProfileGetCodeRequest(mBody: ProfileUpdateRequestData) :
    BasePostV4Request<CommonAuthResponse, CommonAuthResponseFail>() {
    override fun isNeedAuth(): Boolean {
        return true
    }

    override val method: String = "user/profile/get-code/"
    override val dataClass: Class<CommonAuthResponse> = CommonAuthResponse::class.java
    override val errorClass: Class<CommonAuthResponseFail> = CommonAuthResponseFail::class.java
    /**
     * Serialized once at construction into a non-null String, so the body stays fixed for the life
     * of this request.
     */
    override val bodyData: String =
        moshi.adapter(ProfileUpdateRequestData::class.java).toJson(mBody)
}
