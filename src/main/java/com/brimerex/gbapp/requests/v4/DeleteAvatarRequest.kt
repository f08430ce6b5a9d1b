/*
 * Removes the profile photo with an authenticated v4 PATCH to "user/profile/". The body is a
 * literal JSON object that sets avatar to null.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.models.data.EditUserProfileResponse
import com.brimerex.gbapp.models.data.UserResponseFail
import com.brimerex.gbapp.requests.v4.base.BasePatchV4Request

class DeleteAvatarRequest  : BasePatchV4Request<EditUserProfileResponse, UserResponseFail>() {

    override val method = "user/profile/"

    /**
     * The raw string is not passed through moshi, so it must stay valid JSON if edited.
     */
    override val bodyData = "{\"avatar\":null}"

    override val dataClass = EditUserProfileResponse::class.java

    override val errorClass = UserResponseFail::class.java

    override fun isNeedAuth(): Boolean {return true}

}
