/*
 * Builds an authenticated POST request under version v3 for the "subscriptions/" method. The
 * caller's SubscriptionsRequestData is serialized to JSON once, at construction, and paired with
 * SubscriptionsResponse and SubscriptionsResponseFail.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.SubscriptionsRequestData
import com.brimerex.gbapp.models.data.SubscriptionsResponse
import com.brimerex.gbapp.models.data.SubscriptionsResponseFail
import com.brimerex.gbapp.requests.v3.base.BasePostV3Request

class SubscriptionsRequest(
    mData: SubscriptionsRequestData
): BasePostV3Request<SubscriptionsResponse, SubscriptionsResponseFail>() {
    override val method = "subscriptions/"
    /**
     * bodyData is a fixed string, so mutating mData after construction does not change what is
     * posted.
     */
    override val bodyData = moshi.adapter(SubscriptionsRequestData::class.java).toJson(mData)
    override val dataClass = SubscriptionsResponse::class.java
    override val errorClass = SubscriptionsResponseFail::class.java

    override fun isNeedAuth(): Boolean {return true}
}
