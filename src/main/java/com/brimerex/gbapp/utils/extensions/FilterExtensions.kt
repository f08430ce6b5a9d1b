/*
 * Turns numeric filter category types into titles and selectable option lists, and reshapes
 * filters between holder types. Option lists come from string resources, from the current user's
 * stored categories or from a cities request, each delivered as an Observable of NameWithTag
 * arrays. Filters are also trimmed for compilations and reconciled against fresh categories and a
 * chosen city.
 */
package com.brimerex.gbapp.utils.extensions

import com.google.gson.reflect.TypeToken
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.CategoriesResponse
import com.brimerex.gbapp.api.responses.CategoriesResponseRaw
import com.brimerex.gbapp.api.responses.Filter
import com.brimerex.gbapp.api.responses.TempFilter
import com.brimerex.gbapp.api.responses.TempSubCategoryFilter
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.ui.filter.FilterCategoryResult
import com.brimerex.gbapp.ui.filter.NameWithTag
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.db.subscribeUserId
import io.reactivex.Observable

// Filter category types: 1 category, 2 price, 3 dates, 4 sort, 5 city, 6 compilations
val Int.categoryName
    get() = when (this) {
        1 -> getString(R.string.filter_category)
        2 -> getString(R.string.filter_price)
        3 -> getString(R.string.filter_dates)
        4 -> getString(R.string.filter_sort)
        // Any type other than 1 to 5, including 6, yields an empty title.
        5 -> getString(R.string.filter_city)
        else -> ""
    }


/**
 * Returns null for unknown types, so callers must handle null; types 2 to 4 emit a single array
 * built from resources and complete.
 */
fun Int.getParametersList(): Observable<Array<NameWithTag>>? {
    return when (this) {
        // switchMap drops the previous user's subscription whenever the user id changes, so only
        // the current user's categories reach the map below.
        1 -> subscribeUserId().switchMap { id ->
            // Emits the stored categories of the current user and follows later changes
            Observable.create<CategoriesResponse> { emitter ->
                val subscription = db.subscribe(CategoriesResponse::class.java)
                    .transform { db.boxFor(CategoriesResponse::class.java).get(id) }
                    .observer { data ->
                        if (data != null && !emitter.isDisposed) {
                            emitter.onNext(data)
                        }
                    }
                // Cancelling the database subscription on dispose stops the observer from
                // outliving the stream.
                emitter.setCancellable { subscription.cancel() }
            }
        }.map { categories ->
            categories.results.filter { !it.is_index && !it._id.isBlank() && !it.title.isBlank() }.map {
                NameWithTag(it.title, it._id)
            }.toTypedArray()
        }
        2 -> {
            val titles = getStringArray(R.array.prices)
            val tags = getStringArray(R.array.prices_tag)
            Observable.just(
                titles
                    .mapIndexedNotNull { i, s ->
                        val tag = tags.getOrNull(i)?.takeIf { it.isNotBlank() && s.isNotBlank() }
                        tag?.let { NameWithTag(s, it) }
                    }
                    .toTypedArray()
            )
        }
        3 -> {
            val titles = getStringArray(R.array.dates)
            // The tags are fixed, so the dates array is matched to them by order and titles past
            // the fourth are dropped.
            val tags = arrayListOf("0", "1", "2", "calendar")
            Observable.just(
                titles
                    .mapIndexedNotNull { i, s ->
                        val tag = tags.getOrNull(i)?.takeIf { it.isNotBlank() && s.isNotBlank() }
                        tag?.let { NameWithTag(s, it) }
                    }
                    .toTypedArray()
            )
        }
        4 -> {
            Observable.just(
                getOrdering()
                    .toTypedArray()
            )
        }

        5 -> {

            App.appComponent.api().callCitiesRequest().map { response ->
                response.results.map {
                    NameWithTag(it.title, it.city_id.toString())
                }.toTypedArray()
            }

        }
        else -> null
    }
}

fun getOrdering(): ArrayList<NameWithTag> {
    val title = getStringArray(R.array.OrderingTitle)
    val tag = getStringArray(R.array.OrderingTag)

    // Unlike prices and dates, blank titles or tags are kept here; only titles beyond the end of
    // the tag array are dropped.
    return ArrayList(title.mapIndexedNotNull { i, s ->
        val tagText = tag.getOrNull(i)
        tagText?.let { NameWithTag(s, it) }
    })
}

fun Filter.getTemp() = TempFilter(results = results)
fun TempFilter.getFilter() = Filter(results = results)
fun TempFilter.getSubCategoryTemp() = TempSubCategoryFilter(results = results)
fun TempSubCategoryFilter.getTempFilter() = TempFilter(results = results)

/**
 * A new list is built, so the receiver's list is not changed; the result gains a type 6 entry
 * holding the given ids and loses all type 1, 2 and 3 entries.
 */
fun Filter.getCompilations(ids: Array<NameWithTag>) = Filter(results = ArrayList(results)).apply {
    this.results.add(FilterCategoryResult(6, ArrayList<NameWithTag>().apply { addAll(ids) }))
    this.results.removeWhen { it.categoryType == 1 }
    this.results.removeWhen { it.categoryType == 2 }
    this.results.removeWhen { it.categoryType == 3 }
}

/**
 * Mutates and returns the receiver; a non-null city replaces any type 5 entry with one holding
 * just that city.
 */
fun ArrayList<FilterCategoryResult>.convert(categories: CategoriesResponse, city: City?) = apply {
    city?.let {
        this.removeWhen { it.categoryType == 5 }
        this.add(FilterCategoryResult(5, arrayListOf(NameWithTag(it.title, it.city_id.toString()))))
    }
    val ids = categories.results.map { it.id.toString() }
    // Only the first type 1 entry is pruned, keeping selections whose tag matches a category id.
    this.firstOrNull { it.categoryType == 1 }?.selected?.removeWhen {
        !ids.contains(it.parameterTag)
    }
}

fun Observable<CategoriesResponseRaw>.parse(): Observable<CategoriesResponse> {
    // A gson parse failure is thrown inside map and reaches the subscriber as an error.
    return this.map { gson.fromJson<CategoriesResponse>(it.results, object : TypeToken<CategoriesResponse>() {}.type) }
}
