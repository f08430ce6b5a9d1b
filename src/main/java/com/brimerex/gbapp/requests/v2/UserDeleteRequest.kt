/*
 * Sends a v2 DELETE to user/delete/ with isNeedAuth true, and replaces the base success parsing
 * with a check on the status code alone.
 */
package com.brimerex.gbapp.requests.v2

import com.brimerex.gbapp.models.data.UserDeleteResponse
import com.brimerex.gbapp.models.data.UserDeleteResponseFail
import com.brimerex.gbapp.requests.v2.base.BaseDeleteV2Request
import okhttp3.Response

class UserDeleteRequest: BaseDeleteV2Request<UserDeleteResponse, UserDeleteResponseFail>() {

    override val method = "user/delete/"
    override val dataClass = UserDeleteResponse::class.java
    override val errorClass = UserDeleteResponseFail::class.java

    /**
     * On 204 an empty UserDeleteResponse is built without reading the body; any other code, even
     * 200, returns null.
     */
    override fun parseSuccess(response: Response): UserDeleteResponse? {
        return if (response.code == 204) {
            UserDeleteResponse()
        } else {
            null
        }
    }

    override fun isNeedAuth() = true
}
