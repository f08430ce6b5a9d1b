/*
 * Builds the paged event-list query from filter results: getQuery() supplies a map of extra query
 * params, while the selected tags of the FILTER_CATEGORY entry go out as repeated categories
 * values alongside limit, offset, city and search text.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.RearActionsResponse
import com.brimerex.gbapp.ui.filter.FilterCategoryResult
import com.brimerex.gbapp.ui.filter.getQuery
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Список всех мероприятий
 */
class ActionsRequest(private val mSettings: ArrayList<FilterCategoryResult>,
                     private val mLimit : Int,
                     private val mOffset : Int,
                     private val mSearch : String,
                     private val mCityId : Int?) : BaseRequest<RearActionsResponse>() {

    override fun constructRequest(retrofit: Retrofit): Observable<RearActionsResponse> {
        val request = retrofit.create(Request::class.java)

        val query = mSettings.getQuery()
        // tags of the selected items in the category of type 1
        val tags = mSettings.firstOrNull {
            it.categoryType == FilterViewModel.FILTER_CATEGORY
        }?.selected?.takeIf { it.isNotEmpty() }?.map { it.parameterTag }

        // A null cityId drops the city parameter; search is always sent, even when empty.
        return request.setParams(query, tags, mLimit, mOffset, mCityId, mSearch)
    }

    interface Request {
        @GET("v3/events/")
        fun setParams(
                @QueryMap filter : Map<String, String>,
                @Query("categories") categories : List<String>?,
                @Query("limit") limit : Int,
                @Query("offset") offset : Int,
                @Query("city") cityId : Int?, // id указанного города в параметрах
                @Query("q") search : String) : Observable<RearActionsResponse>
    }
}
