/*
 * Describes an authenticated GET to user/profile/ that sends no body, so it has no constructor
 * data. Its replies map to UserProfileResponse or UserProfileResponseFail.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.UserProfileResponseFail
import com.brimerex.gbapp.requests.v4.base.BaseGetV4Request

class UserProfileRequest: BaseGetV4Request<UserProfileResponse, UserProfileResponseFail>() {
    override val method: String = "user/profile/"

    override fun isNeedAuth(): Boolean = true

    override val dataClass: Class<UserProfileResponse> = UserProfileResponse::class.java
    override val errorClass: Class<UserProfileResponseFail> = UserProfileResponseFail::class.java
}
