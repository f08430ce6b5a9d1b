/*
 * Sends an authenticated POST to reservations/ with a JSON body serialized from
 * ReservationsRequestData at construction. A successful reply becomes a ReservationsResponse that
 * keeps the status code next to the parsed payload, so callers can tell which payload shape they
 * hold.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.ReservationsRequestData
import com.brimerex.gbapp.models.data.ReservationsResponse
import com.brimerex.gbapp.models.data.ReservationsResponseFail
import com.brimerex.gbapp.models.data.ReservationsResponse_200
import com.brimerex.gbapp.models.data.ReservationsResponse_201
import com.brimerex.gbapp.requests.v4.base.BasePostV4Request
import okhttp3.Response

class ReservationsRequest(mBody: ReservationsRequestData) :
    BasePostV4Request<ReservationsResponse, ReservationsResponseFail>() {

    override val method: String = "reservations/"

    override fun isNeedAuth(): Boolean = true

    override val bodyData: String

    override val dataClass: Class<ReservationsResponse> = ReservationsResponse::class.java
    override val errorClass: Class<ReservationsResponseFail> = ReservationsResponseFail::class.java

    init {
        val dataFetcherJsonAdapter = moshi.adapter(ReservationsRequestData::class.java)
        bodyData = dataFetcherJsonAdapter.toJson(mBody)
    }

    // The body shape depends on the status code: 200 and 201 carry different payloads.
    override fun parseSuccess(response: Response): ReservationsResponse? {
        // string() consumes the body stream, so the body is read only once, here; a missing body
        // returns null instead of failing.
        val body = response.body?.string() ?: return null
        // Only a code of exactly 200 selects the _200 shape; any other success code, such as 201
        // or 204, is parsed as _201.
        val dataFetcherJsonAdapter = if (response.code == 200) moshi.adapter(ReservationsResponse_200::class.java)
        else moshi.adapter(ReservationsResponse_201::class.java)
        // fromJson gives null for a JSON null literal, and that case also returns null.
        val bodyObject = dataFetcherJsonAdapter.fromJson(body) ?: return null
        return ReservationsResponse(response.code, bodyObject)
    }
}
