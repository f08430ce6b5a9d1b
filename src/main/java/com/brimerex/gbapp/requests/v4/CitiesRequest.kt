/*
 * Fetches up to 999 active cities with a v4 GET to "cities/". A country filter is added only when
 * one is given.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.models.data.CitiesResponse
import com.brimerex.gbapp.models.data.CityResponseFail
import com.brimerex.gbapp.requests.v4.base.BaseGetV4Request

class CitiesRequest(private val country : String = "") : BaseGetV4Request<CitiesResponse, CityResponseFail>() {

    /**
     * A new map is built on each call. For example, country "" or "  " yields only is_active=true
     * and limit=999, while "de" adds country=de as a third entry.
     */
    override fun pathData(): Map<String, String>  {
            val map = mutableMapOf(
                "is_active" to "true",
                "limit" to "999"
            )
            // a blank country means no country filter
            country.ifBlank { null }?.let { map["country"] = it }
            return map
    }

    override val method = "cities/"

    override val dataClass = CitiesResponse::class.java

    override val errorClass = CityResponseFail::class.java
}
