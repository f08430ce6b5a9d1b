/*
 * A POST request that activates a promo code, sending the given data as a JSON body.
 */
package com.brimerex.gbapp.requests.v2

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.PromoCodeActivationsFail
import com.brimerex.gbapp.models.data.PromoCodeActivationsRequestData
import com.brimerex.gbapp.models.data.PromoCodeActivationsResponse
import com.brimerex.gbapp.requests.v2.base.BasePostV2Request

class PromoCodeActivationsRequest(mBody: PromoCodeActivationsRequestData) :
    BasePostV2Request<PromoCodeActivationsResponse, PromoCodeActivationsFail>() {
    override val method = "promo-code-activations/"

    /**
     * The body is serialized once, when the request is built, with the shared moshi instance.
     * Changes made to mBody afterwards do not reach this string, and isEqual compares this JSON
     * text.
     */
    override val bodyData: String =
        moshi.adapter(PromoCodeActivationsRequestData::class.java).toJson(mBody)

    override val dataClass: Class<PromoCodeActivationsResponse> =
        PromoCodeActivationsResponse::class.java
    override val errorClass: Class<PromoCodeActivationsFail> =
        PromoCodeActivationsFail::class.java
}
