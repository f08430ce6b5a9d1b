/*
 * Backs a search-and-filter toolbar. Text set on searchPhrase is posted to the event bus and
 * decides whether the clear button shows. A per-user stream of the stored Filter sets the badge
 * count and the filter icon. Focus and keyboard callbacks show or hide the cancel button, and
 * clearFocus flips two observable flags for the view to act on. Both subscriptions start in init
 * and are disposed in onRecycle.
 */
package com.brimerex.gbapp.ui.toolbar.actions

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.Filter
import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.bottomNavigation.PageNavigator
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel.Companion.FILTER_CITY
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel.Companion.FILTER_IDS
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel.Companion.FILTER_SORT
import com.brimerex.gbapp.utils.dataBinding.IKeyboardState
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.extensions.SearchPhrase
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.likeRx
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.properties.Delegates

/**
 * changeFragment is the caller's callback; it receives selectedFragment each time onFragmentSwitch
 * runs.
 */
class ActionsToolbarViewModel(val changeFragment: (Int?) -> Unit) : BaseViewModel(), View.OnFocusChangeListener, IKeyboardState {

    private val mNavigator : INavigator by lazy {
        App.appComponent.navigator()
    }

    /**
     * Only onFocusChange writes this flag, and clearFocus does nothing while it is false.
     */
    var mIsHasFocus = false
    /**
     * Both disposables are assigned in init, so they are already set by the time onRecycle
     * disposes them.
     */
    private lateinit var mSearchPhraseDisposable: Disposable
    private lateinit var mFilterDisposable: Disposable

    val searchPhrase = ObservableField<String>()
    val searchLogo = getDrawable(R.drawable.ic_search)
    val cancelLogo = getDrawable(R.mipmap.ic_close_icon)
    val searchBackground = getDrawable(R.drawable.search_background)
    val filterLogo = ObservableField(getDrawable(R.drawable.ic_filter))
    val selectedFilterCount = ObservableField<String>()
    val isClearButtonVisible = ObservableBoolean(false)
    val isCancelButtonVisible = ObservableBoolean(false)
    val callKeyboard = ObservableBoolean()
    val clearFocus = ObservableBoolean()
    val fragmentIcon = ObservableField<Drawable?>()
    /**
     * The icon points to the other page: the list page gets the location icon and the map page
     * gets the list icon. Any other value, null included, clears the icon.
     */
    var selectedFragment : Int? by Delegates.observable<Int?>(null) { property, oldValue, newValue ->
        fragmentIcon.set(when (newValue) {
            PageNavigator.ACTIONS_LIST -> getDrawable(R.drawable.ic_location)
            PageNavigator.ACTIONS_MAP -> getDrawable(R.drawable.ic_list)
            else -> null
        })
    }

    init {
        // Each phrase reaches the bus before the blank check, so a phrase of only spaces is still
        // posted but keeps the clear button hidden.
        searchPhrase.likeRx()
                .doOnNext {
                    val phrase = SearchPhrase(it)
                    eventBus.eventEmitter?.onNext(Event(phrase, SearchPhrase::class.java.simpleName))
                }
                .map { it.isNotBlank() }
                .shortSubscription(onNext = {isClearButtonVisible.set(it)})
                .also { mSearchPhraseDisposable = it }

        // switchMap drops the previous user's database observer when the id changes, and
        // setCancellable cancels it on dispose. A null lookup emits nothing, so startWith supplies
        // the default Filter and the icon is set before any stored result arrives.
        subscribeUserId()
                .switchMap { id ->
                    Observable.create<Filter> { subscriber ->
                        getDb().subscribe(Filter::class.java)
                                .transform { getDb().boxFor(Filter::class.java).get(id) }
                                .observer { filter ->
                                    filter?.let { if (!subscriber.isDisposed) { subscriber.onNext(it) } } }
                                .run { subscriber.setCancellable { cancel() }}
                    }}
                .startWith(Filter.default())
                // category types 4, 5 and 6 are not counted as selected filters
                .map { it.results.filterNot {
                    arrayOf(FILTER_CITY, FILTER_IDS, FILTER_SORT).contains(it.categoryType)
                }}
                .applySchedulers()
                .shortSubscription(onNext = {
                    val selected = it.sumBy { it.selected.count() }
                    val logo = if (selected > 0) {
                        // Example: two selections in one category and one in another give a sum of
                        // 3, so the badge reads "3" and the indicator icon is shown.
                        selectedFilterCount.set(selected.toString())
                        getDrawable(R.mipmap.filter_with_indicator)
                    } else {
                        // An empty string hides the count when nothing is selected.
                        selectedFilterCount.set("")
                        getDrawable(R.drawable.ic_filter)
                    }
                    filterLogo.set(logo)
                })
                .also { mFilterDisposable = it }
    }

    fun showFilter() {
        mNavigator.showFilter()
    }

    fun clearFocus() {
        if (mIsHasFocus) {
            // notifyChange fires observers even when the flag already holds the value being set,
            // because a plain set notifies only on a change.
            callKeyboard.set(false).also { callKeyboard.notifyChange() }
            clearFocus.set(true).also { clearFocus.notifyChange() }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        mIsHasFocus = hasFocus
        // Losing focus never hides the cancel button here; only closed does that, and only when
        // the phrase is blank.
        if (hasFocus) isCancelButtonVisible.set(true)
    }

    fun onCancelClicked() {
        // Clearing first posts the empty phrase and hides the clear button, and only then is focus
        // dropped.
        onClearClicked()
        clearFocus()
    }

    fun onClearClicked() {
        // The empty string runs through the init pipeline like any other phrase.
        searchPhrase.set("")
    }

    override fun closed() {
       // The cancel button stays while text remains, so the user can still clear it.
       if (searchPhrase.get().isNullOrBlank()) isCancelButtonVisible.set(false)
    }

    override fun opened() {
        isCancelButtonVisible.set(true)
    }

    fun onFragmentSwitch() {
        changeFragment(selectedFragment)
    }

    override fun onRecycle() {
        super.onRecycle()
        // Stops both the search stream and the filter stream.
        listOf(mSearchPhraseDisposable, mFilterDisposable).safeDispose()
    }
}
