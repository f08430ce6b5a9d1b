/*
 * Posts a UserMergeRequestData body as JSON to user-merge/ through the v2 POST base, with
 * isNeedAuth true and typed success and error classes.
 */
package com.brimerex.gbapp.requests.v2

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.UserMergeRequestData
import com.brimerex.gbapp.models.data.UserMergeResponse
import com.brimerex.gbapp.models.data.UserMergeResponseFail
import com.brimerex.gbapp.requests.v2.base.BasePostV2Request

class UserMergeRequest(mBody: UserMergeRequestData): BasePostV2Request<UserMergeResponse, UserMergeResponseFail>() {

    override val method = "user-merge/"
    /**
     * Serialization runs in the constructor, so the sent JSON reflects mBody as it was when the
     * request was created.
     */
    override val bodyData = moshi.adapter(UserMergeRequestData::class.java).toJson(
        mBody
    )

    override val dataClass = UserMergeResponse::class.java
    override val errorClass = UserMergeResponseFail::class.java
    override fun isNeedAuth() = true
}
