/*
 * Builds the event filter's query parameters and its starting selections. A filter is a list of
 * FilterCategoryResult, each holding a category type and its chosen NameWithTag entries. getQuery
 * finds each category by type and turns the chosen tags into string parameters. filterDefault and
 * getFilterDefault produce lists to start from, and the latter reads the City box of the local
 * database.
 */
package com.brimerex.gbapp.ui.filter

import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel.Companion.FILTER_CITY
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel.Companion.FILTER_DATE
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel.Companion.FILTER_IDS
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel.Companion.FILTER_PLACE
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel.Companion.FILTER_PRICE
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel.Companion.FILTER_SORT
import com.brimerex.gbapp.utils.calendar.getInterval
import com.brimerex.gbapp.utils.calendar.getNextWeek
import com.brimerex.gbapp.utils.calendar.getThisWeek
import com.brimerex.gbapp.utils.calendar.getWeekendTag
import com.brimerex.gbapp.utils.db.getCurrentUserId
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.extensions.getOrdering
import com.brimerex.gbapp.utils.extensions.joinToString

/**
 * A filter with nothing chosen: one empty selection for each category type (1 category, 2 price,
 * 3 dates, 4 sort, 5 city). A new list on every read, so callers may change it.
 */
@get:JvmName("filterDefaultValue")
val filterDefault: ArrayList<FilterCategoryResult>
    get() = ArrayList((1..5).map { FilterCategoryResult(it, arrayListOf()) })

/**
 * Categories are matched with firstOrNull on type, so list order does not matter and later
 * duplicates are ignored. Except for ids, only the first selected entry counts, and a blank tag
 * adds no key.
 */
fun ArrayList<FilterCategoryResult>.getQuery(): HashMap<String, String> {

    val query = HashMap<String, String>()

    //Price
    firstOrNull { it.categoryType == FILTER_PRICE }?.selected?.firstOrNull()?.let {

        if (it.parameterTag.isNotBlank()) {
            // A tag like "500-100" becomes [100, 500] after sorting, so reversed bounds still come
            // out in order; unparsable parts count as 0.
            val prices = it.parameterTag.split("-").map { v ->
                v.toIntOrNull() ?: 0
            }.sorted()

            query["filter_price__gte"] = prices.getOrElse(0) { 0 }.toString()
            // A missing second number falls back to 0, so "300" gives gte 300 and lte 0.
            query["filter_price__lte"] = prices.getOrElse(1) { 0 }.toString()
        }
    }

    //Date
    firstOrNull { it.categoryType == FILTER_DATE }?.selected?.firstOrNull()?.let {

        if (it.parameterTag.isNotBlank()) {

            // Tags "0", "1" and "2" pick the weekend, this-week and next-week ranges; any other
            // tag is parsed as an interval, and a null result adds no date keys.
            val interval: Pair<String, String>? =
                    when (it.parameterTag) {

                        "0" -> getWeekendTag()
                        "1" -> getThisWeek()
                        "2" -> getNextWeek()
                        else -> it.parameterTag.getInterval()
                    }

            interval?.let {
                query["date_from"] = interval.first
                query["date_to"] = interval.second
            }
        }
    }

    //Ordering
    firstOrNull { it.categoryType == FILTER_SORT }?.selected?.firstOrNull()?.let {

        if (it.parameterTag.isNotBlank()) query["ordering"] = it.parameterTag
    }

    //Type
    firstOrNull { it.categoryType == FILTER_IDS }?.selected?.let {

        // Unlike the other categories, every selected id is sent, comma-separated.
        if (it.isNotEmpty()) query["ids"] = it.map { it.parameterTag }.joinToString(",")
    }

    //City
    firstOrNull { it.categoryType == FILTER_CITY }?.selected?.firstOrNull()?.let {

        if (it.parameterTag.isNotBlank()) query["city"] = it.parameterTag
    }

    //Places
    firstOrNull { it.categoryType == FILTER_PLACE }?.selected?.firstOrNull()?.let {

        if (it.parameterTag.isNotBlank()) query["places"] = it.parameterTag
    }

    //ВСЕГДА ТРЕБУЕМ СТАТУС СОБЫТИЯ
    query["status"]     = "active"
    // These keys are set on every call, whatever the selection holds.
    query["is_mobile"]  = "true"
    // Keeps only the text before the first hyphen.
    query["android"]    = "5.6.2".split("-")[0]

    return query
}

fun getFilterDefault(): ArrayList<FilterCategoryResult> {

    val defaultFilter: ArrayList<FilterCategoryResult> = ArrayList()

    val ordering = ArrayList<NameWithTag>().apply {
        // first() throws if getOrdering returns an empty list.
        add(getOrdering().first())
    }

    defaultFilter.add(FilterCategoryResult(4, ordering))

    // The user id, or UNREGISTER_USER_ID when there is none, is used as the key into the City box.
    val defaultCity = getCurrentUserId() ?: UNREGISTER_USER_ID

    val defaultCityFilter = ArrayList<NameWithTag>().apply {

        val defaultCityModel = getDb().boxFor(City::class.java).get(defaultCity)
        // With no City for that key, the city category stays empty.
        defaultCityModel?.let {
            add(NameWithTag(defaultCityModel.title, defaultCityModel.city_id.toString()))
        }
    }
    defaultFilter.add(FilterCategoryResult(5, defaultCityFilter))

    // Types are added in the order 4, 5, 1, 2, 3, but getQuery looks them up by type.
    defaultFilter.add(FilterCategoryResult(1, ArrayList<NameWithTag>()))
    defaultFilter.add(FilterCategoryResult(2, ArrayList<NameWithTag>()))
    defaultFilter.add(FilterCategoryResult(3, ArrayList<NameWithTag>()))

    return defaultFilter
}
