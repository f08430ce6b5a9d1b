/*
 * Holds the query-parameter names and a few values used to build list and filter requests. Several
 * fields come in two spellings, a plain key and a bracketed filter[...] key, so a caller has to
 * pick the one its endpoint expects.
 */
package com.brimerex.gbapp.utils.constants

object RequestFilterConstants {
    const val STATUS_QUERY_NAME = "status"
    const val IDS_QUERY_NAME = "ids"
    const val LIMIT_QUERY_NAME = "limit"
    /**
     * CITY_QUERY_NAME is the plain key for the city, and FILTER_CITY_QUERY_NAME is its bracketed
     * form.
     */
    const val CITY_QUERY_NAME = "city"
    const val FILTER_CITY_QUERY_NAME = "filter[city]"
    const val ORDERING_QUERY_NAME = "ordering"
    const val SORT_QUERY_NAME = "sort"
    const val PER_PAGE_QUERY_NAME = "perPage"
    const val IS_MOBILE_QUERY_NAME = "is_mobile"
    const val FILTER_IS_MOBILE_QUERY_NAME = "filter[is_mobile]"
    const val FILTER_STATUS_QUERY_NAME = "filter[status]"
    /**
     * These are the price range bounds: the __gte key sets the inclusive lower limit and the __lte
     * key sets the inclusive upper limit.
     */
    const val LOWER_PRICE_QUERY_NAME = "filter_price__gte"
    const val BIGGER_PRICE_QUERY_NAME = "filter_price__lte"
    const val ONLY_MY_QUERY_NAME = "only_my"
    /**
     * IS_VISITED_Q_NAME is the plain key, and IS_VISITED_QUERY_NAME on the next line is the
     * bracketed filter form of the same flag.
     */
    const val IS_VISITED_Q_NAME = "is_visited"
    const val IS_VISITED_QUERY_NAME = "filter[is_visited]"
    const val IS_WEB_QUERY_NAME = "filter[is_web]"
    const val IS_TOP_QUERY_NAME = "filter[is_top]"
    /**
     * START_DATE_QUERY_NAME and END_DATE_QUERY_NAME bound a date range, while DATE_QUERY_NAME
     * filters on a single date.
     */
    const val START_DATE_QUERY_NAME = "date_from"
    const val END_DATE_QUERY_NAME = "date_to"
    const val PAGE_QUERY_NAME = "page"
    const val CATEGORIES_QUERY_NAME = "categories"
    const val DATE_QUERY_NAME = "filter[date]"
    const val OFFSET_QUERY_NAME = "offset"
    /**
     * PLATFORM_NAME holds the value android, not a parameter name.
     */
    const val PLATFORM_NAME = "android"
    const val PLACES = "places"
}
