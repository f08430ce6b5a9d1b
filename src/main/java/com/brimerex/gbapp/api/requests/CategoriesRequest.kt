/*
 * Loads categories sorted by sortOrder from page 1 with filter[is_mobile]=true. When the current
 * user, or UNREGISTER_USER_ID if no user is set, has a stored City with a usable remote_id, the
 * request also filters by that city. All parameters go into one map sent through @QueryMap.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.CategoriesResponseRaw
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.QueryMap

class CategoriesRequest : BaseRequest<CategoriesResponseRaw>() {

    interface Request {

        @GET("api/categories/")
        fun call(@QueryMap filter: Map<String, String>): Observable<CategoriesResponseRaw>
    }

    override fun constructRequest(retrofit: Retrofit): Observable<CategoriesResponseRaw> {

        val authLocalService = retrofit.create(Request::class.java)

        val filter: MutableMap<String, String> = mutableMapOf()

        // If no City is stored under that id, apply does nothing and no city filter is added.
        db.boxFor(City::class.java).get(currentUserId ?: UNREGISTER_USER_ID)?.apply {

            remote_id?.let {
                // An empty or whitespace-only remote_id adds no city filter.
                if (it.isNotEmpty() && !it.isBlank()) {
                    filter["filter[city]"] = it
                }
            }
        }

        filter["sort"] = "sortOrder"

        filter["page"] = "1"
        filter["perPage"] = "9000000000"

        filter["filter[is_mobile]"] = "true"

        return authLocalService.call(filter)
    }
}
