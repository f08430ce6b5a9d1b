/*
 * Backs a filter screen. On creation it copies the user's saved Filter into a TempFilter working
 * copy, stores it, and publishes each filter change through one replaying observable fed by
 * mFilterEmitter. ObjectBox subscriptions keyed by the current user id push stored TempFilter
 * changes and rebuilt category trees into that emitter. Subscribers of the stream build the five
 * category rows once, refresh row labels and a debounced result count from the API, and store a
 * newly chosen city. showResult writes the working copy back as a Filter and finishes the
 * activity, while onRecycle disposes every subscription.
 */
package com.brimerex.gbapp.ui.filter.viewModel

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.api.responses.CategoriesResponse
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.api.responses.Filter
import com.brimerex.gbapp.api.responses.TempFilter
import com.brimerex.gbapp.databinding.FilterCategoryItemBinding
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.filter.FilterCategorySettings
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.extensions.convert
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getFilter
import com.brimerex.gbapp.utils.extensions.getPlural
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.getStringArray
import com.brimerex.gbapp.utils.extensions.getTemp
import com.brimerex.gbapp.utils.extensions.joinToString
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.combineRequestAndResponse
import com.brimerex.gbapp.utils.extensions.execute
import com.brimerex.gbapp.utils.extensions.first
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.objectbox.reactive.DataSubscription
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Cancellable
import java.util.concurrent.TimeUnit
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

class FilterViewModel
(private val mContext: Context, private val mFinisher: IActivityFinisher) : BaseViewModel() {

    // Category codes used as row types and matched against each result's categoryType; fillList
    // creates rows only for category, price, date, sort and city, and prepareSelectedValue returns
    // an empty label for the other codes.
    companion object {
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
        @Retention(AnnotationRetention.SOURCE)
        annotation class FilterCategoryType

        const val FILTER_UNDEFINED = 0
        const val FILTER_CATEGORY = 1
        const val FILTER_PRICE = 2
        const val FILTER_DATE = 3
        const val FILTER_SORT = 4
        const val FILTER_CITY = 5
        const val FILTER_IDS = 6
        const val FILTER_PLACE = 7
    }

    private var mFilterEmitter: Emitter<TempFilter>? = null

    private val mApi by lazy { App.appComponent.api() }

    val buttonFontStyle = FontManager.Constants.BOLD

    // Starts with the non-empty colour until the first count response picks the colour.
    val background = ObservableInt(getColor(R.color.not_empty_search_result_background))

    // Result button label, written only by the count subscription and its error handler.
    val text = ObservableField<CharSequence>()

    val isShowMoreEnabled = ObservableBoolean(false)

    internal val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    private val mCompositeDisposable: CompositeDisposable

    private val mFilterObservable: Observable<TempFilter>

    internal var mFilter: TempFilter

    private val mList: ObservableArrayList<BaseViewModel>

    val adapter: LastAdapter

    init {
        // A signed-out user still gets a row, stored under the UNREGISTER_USER_ID key.
        val userId = currentUserId ?: UNREGISTER_USER_ID
        val filter = db.boxFor(Filter::class.java).get(userId) ?: Filter.default()

        val tempFilter = filter.getTemp()

        tempFilter.setNewId(currentUserId ?: UNREGISTER_USER_ID)

        @Suppress("UNCHECKED_CAST")
        db.boxFor(TempFilter::class.java).put(tempFilter)

        mFilter = tempFilter

        mCompositeDisposable = CompositeDisposable()

        @Suppress("UNCHECKED_CAST")
        mFilterObservable = Observable
                .create<TempFilter> {
                    // Connected at once, so mFilterEmitter is set before any filter comes, and
                    // each subscriber gets the latest filter when it joins.
                    mFilterEmitter = it
                }.replay(1).autoConnect(0)

        mList = ObservableArrayList()

        // Each FilterCategoryItemViewModel in mList is bound to filter_category_item through the
        // viewModel binding variable.
        adapter = LastAdapter(mList, BR.viewModel)
                .map<FilterCategoryItemViewModel, FilterCategoryItemBinding>(R.layout.filter_category_item) {
                    onClick {
                        val model = it.binding.viewModel
                        if (model != null) {
                            val category = model.categoryType
                            // Every row except the category row opens the generic parameter list
                            // with that category's current selection, or an empty list if none;
                            // the category row opens its own screen.
                            if (category != FILTER_CATEGORY) {
                                mNavigator.showFilterParametersList(FilterCategorySettings(category,
                                        mFilter.results.firstOrNull { it.categoryType == category }?.selected
                                                ?: arrayListOf()))
                            } else {
                                mNavigator.showFilterTopCategory()
                            }
                        }
                    }
                }

        /* Subscribe to temp filter changes of the current user */
        mCompositeDisposable.add(subscribeUserId().switchMap<TempFilter> { userId ->
            Observable.create<TempFilter> { emitter ->
                lateinit var subscription: DataSubscription
                // db.subscribe fires on changes to the TempFilter box, and transform re-reads this
                // user's row, dropping nulls. When the user id changes, switchMap disposes the old
                // inner observable and setCancellable cancels its database subscription.
                subscription = db.subscribe(TempFilter::class.java)
                        .transform { db.boxFor(TempFilter::class.java).get(userId) }
                        .observer { data ->
                            if (data != null) {
                                if (!emitter.isDisposed) emitter.onNext(data)
                            }
                        }
                emitter.setCancellable(Cancellable {
                    subscription.cancel()
                })
            }
        }.shortSubscription {
            // A stored filter change re-enters the shared stream, so rows and count follow edits
            // made on other screens.
            mFilterEmitter?.onNext(it)
        })


        /* Rebuild the filter parameters tree when the categories are updated */
        mCompositeDisposable.add(subscribeUserId()
                .switchMap<CategoriesResponse> { userId ->
                    Observable.create<CategoriesResponse> { emitter ->
                        lateinit var subscription: DataSubscription
                        // Same per-user pattern as above, watching the stored categories response.
                        subscription = db.subscribe(CategoriesResponse::class.java)
                                .transform { db.boxFor(CategoriesResponse::class.java).get(userId) }
                                .observer { data ->
                                    if (data != null) {
                                        if (!emitter.isDisposed) emitter.onNext(data)
                                    }
                                }
                        emitter.setCancellable(Cancellable {
                            subscription.cancel()
                        })
                    }
                }
                .skip(1)
                .shortSubscription {
                    /* Update Filter parameters tree */
                    mFilterEmitter?.apply {
                        // Because of skip(1) the first delivered categories value is ignored, so
                        // only later updates reach here; the tree is rebuilt using the user's
                        // stored city, which may be null, then saved under the user id and pushed
                        // into the stream.
                        val filter = mFilter
                        filter.results.convert(it,
                                db.boxFor(City::class.java).get(currentUserId ?: UNREGISTER_USER_ID))
                        filter.setNewId(currentUserId ?: UNREGISTER_USER_ID)
                        db.boxFor(TempFilter::class.java).put(filter)
                        onNext(filter)
                    }
                })


        // The list is built once from the first filter, and later filters only update the labels
        // of the existing rows.
        mCompositeDisposable.add(mFilterObservable
                .first()
                .applySchedulers()
                .shortSubscription { fillList(it) })


        /* Store the newly selected city */
        mCompositeDisposable.add(mFilterObservable
                .map {
                    // Keeps the tag of the first selected city, or "" when none is selected (a null
                    // would end the stream; "" matches no city). skip(1) ignores the city already
                    // selected on open, and distinctUntilChanged stores a city only when the choice
                    // actually changes.
                    it.results.firstOrNull { it.categoryType == FILTER_CITY }?.selected?.firstOrNull()?.parameterTag ?: ""
                }
                .skip(1)
                .distinctUntilChanged()
                .shortSubscription { tag ->
                    mApi.callCitiesRequest()
                            .doOnNext {
                                // The city list is matched by comparing city_id as a string with
                                // the tag, so the "" tag matches no city and nothing is stored.
                                val city = it.results.firstOrNull { it.city_id.toString() == tag }

                                if (city != null) {
                                    city.setNewId(currentUserId ?: UNREGISTER_USER_ID)
                                    db.boxFor(City::class.java).put(city)
                                }
                            }
                            .execute()
                })

        // The labels update in doOnNext, before the debounce, so they change at once, while the
        // count request waits until 200 ms pass with no new filter.
        mCompositeDisposable.add(mFilterObservable.doOnNext {
            mFilter = it

            for (model in mList.filterIsInstance<FilterCategoryItemViewModel>()) {
                val category = model.categoryType
                model.selectedValue.set(prepareSelectedValue(category, it))
            }
        }
                .debounce(200, TimeUnit.MILLISECONDS)
                .combineRequestAndResponse {
                    mApi.callActions(it.results, 1, 0, "",
                            db.boxFor(City::class.java).get(currentUserId ?: UNREGISTER_USER_ID)?.city_id)
                            .map { it.count }
                }
                .doOnError {
                    // On error the label shows the empty-search text with the hint line at 75%
                    // size. retry() then resubscribes, and since the stream replays its latest
                    // filter, the request is sent again for it.
                    text.set(TextUtils.concat(SpannableString(getString(R.string.empty_search)),
                            "\n",
                            SpannableString(getString(R.string.try_another_settings)).apply {
                                setSpan(RelativeSizeSpan(0.75f), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }))
                    background.set(getColor(R.color.empty_search_result_background))
                    isShowMoreEnabled.set(false)
                }
                .retry()
                .shortSubscription {
                    // A count above zero enables the button and shows the plural text, for example
                    // the show_results plural for 3; zero shows the empty-search text and colour.
                    isShowMoreEnabled.set(it.first > 0)

                    if (it.first > 0) {
                        text.set(getPlural(R.plurals.show_results, it.first))
                        background.set(getColor(R.color.not_empty_search_result_background))
                    } else {
                        text.set(TextUtils.concat(SpannableString(getString(R.string.empty_search)),
                                "\n",
                                SpannableString(getString(R.string.try_another_settings)).apply {
                                    setSpan(RelativeSizeSpan(0.75f), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }))
                        background.set(getColor(R.color.empty_search_result_background))
                    }
                })
    }


    // Each read builds a new LinearLayoutManager.
    val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(mContext)


    // Rows are added in a fixed order: category, price, date, sort, city. The method runs once,
    // from the first filter on the stream.
    private fun fillList(filter: TempFilter = mFilter) {
        mList.add(FilterCategoryItemViewModel(FILTER_CATEGORY, prepareSelectedValue(FILTER_CATEGORY, filter)))
        mList.add(FilterCategoryItemViewModel(FILTER_PRICE, prepareSelectedValue(FILTER_PRICE, filter)))
        mList.add(FilterCategoryItemViewModel(FILTER_DATE, prepareSelectedValue(FILTER_DATE, filter)))
        mList.add(FilterCategoryItemViewModel(FILTER_SORT, prepareSelectedValue(FILTER_SORT, filter)))
        mList.add(FilterCategoryItemViewModel(FILTER_CITY, prepareSelectedValue(FILTER_CITY, filter)))
    }


    // Disposing first stops the streams from writing to rows before the rows are recycled.
    override fun onRecycle() {
        super.onRecycle()
        mCompositeDisposable.safeDispose()

        for (model in mList){
            model.onRecycle()
        }
    }

    // Stores and pushes a default filter for the current user.
    fun dropAll(): Unit? = mFilterEmitter?.run {
        // When mFilterEmitter is null nothing is stored or pushed and the call returns null.
        val filter = TempFilter.default()
        filter.setNewId(currentUserId ?: UNREGISTER_USER_ID)
        db.boxFor(TempFilter::class.java).put(filter)
        onNext(filter)
    }

    // The city request runs on its own subscription, and finish() is called without waiting for
    // it, while the Filter itself is stored synchronously first.
    fun showResult() {
        // The first selected city option, or null; listOfNotNull turns null into an empty stream,
        // so no cities request is made.
        val city = mFilter.results.firstOrNull { it.categoryType == FILTER_CITY }?.selected?.firstOrNull()

        Observable
                .fromIterable(listOfNotNull(city))
                .combineRequestAndResponse { App.appComponent.api().callCitiesRequest() }
                .map { res -> res.first.results.firstOrNull { it.city_id.toString() == res.second?.parameterTag }}
                .filter { true }
                .shortSubscription({ if (it != null) {
                    it.setNewId(currentUserId ?: UNREGISTER_USER_ID)
                    db.boxFor(City::class.java).put(it) }})

        // The working copy is converted back to a persistent Filter under the user id, the row
        // that init reads when the screen opens again.
        val filter = mFilter.getFilter()

        filter.setNewId(currentUserId ?: UNREGISTER_USER_ID)

        db.boxFor(Filter::class.java).put(filter)

        mFinisher.finish()
    }

    // Builds a row label from a category's selected options. With nothing selected, category shows
    // the all string and price, date, sort and city show no_matter. Otherwise the names are joined
    // and capitalised, so "red" and "blue" give "Red, blue".
    private fun prepareSelectedValue(category: Int, filter: TempFilter = mFilter): String {
        val array = filter.results.firstOrNull { it.categoryType == category }?.selected ?: arrayListOf()
        return when (category) {
            FILTER_CATEGORY ->
                if (array.isEmpty())
                    getString(R.string.all)
                else
                    array.map { it.parameterName }.joinToString(", ").capitalize()

            FILTER_PRICE,
            FILTER_SORT,
            FILTER_CITY ->
                if (array.isEmpty())
                    getString(R.string.no_matter)
                else
                    array.map { it.parameterName }.joinToString(", ").capitalize()

            FILTER_DATE ->
                if (array.isEmpty())
                    getString(R.string.no_matter)
                else {
                    val first = array.first()
                    // For dates, when the first option has a non-blank tag that is not in the
                    // dates_tag array, the tag itself becomes the label; otherwise the names are
                    // joined as for other categories.
                    if (first.parameterTag.isNotBlank() &&
                            !getStringArray(R.array.dates_tag)
                                    .contains(first.parameterTag))
                        array.first().parameterTag
                    else
                        array.map { it.parameterName }.joinToString(", ").capitalize()
                }

            else -> ""
        }
    }
}
