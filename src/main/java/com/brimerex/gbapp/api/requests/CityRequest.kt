/*
 * Fetches a single City by id from v2/cities/{id}/, where the id comes from the constructor.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.City
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path

class CityRequest(private val mCityId: Int) : BaseRequest<City>() {

    interface Request {

        @GET("v2/cities/{id}/")
        fun setParams(@Path("id") id: Int): Observable<City>
    }

    override fun constructRequest(retrofit: Retrofit): Observable<City> {
        return retrofit.create(Request::class.java).setParams(mCityId)
    }
}
