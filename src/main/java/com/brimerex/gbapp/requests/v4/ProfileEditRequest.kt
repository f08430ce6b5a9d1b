/*
 * Sends a PATCH to "user/profile/" whose JSON body is the given ProfileEditRequestData serialized
 * with Moshi. It asks for authentication, adds view=full through pathData, and decodes success as
 * AddProfilePhotoResponse and errors as UserResponseFail.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.AddProfilePhotoResponse
import com.brimerex.gbapp.models.data.ProfileEditRequestData
import com.brimerex.gbapp.models.data.UserResponseFail
import com.brimerex.gbapp.requests.v4.base.BasePatchV4Request

class ProfileEditRequest(
    params: ProfileEditRequestData
) : BasePatchV4Request<
        AddProfilePhotoResponse,
        UserResponseFail
        >() {
    override val method: String = "user/profile/"
    override fun pathData(): Map<String, String> {
        return mapOf("view" to "full")
    }
    override val dataClass: Class<AddProfilePhotoResponse> = AddProfilePhotoResponse::class.java
    override val errorClass: Class<UserResponseFail> = UserResponseFail::class.java
    // The JSON is produced once, when the request is constructed, so changes made to params
    // afterwards do not reach the body.
    override val bodyData: String? = moshi.adapter(ProfileEditRequestData::class.java).toJson(params)

    override fun isNeedAuth(): Boolean {
        return true
    }
}
