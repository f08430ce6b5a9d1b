/*
 * Loads event cards for a list screen one page at a time and shows them through a LastAdapter.
 * Each page request from the loading stream becomes an actions API call, filtered by the settings'
 * title and ordering type. The results are wrapped as row view models and passed to updateList.
 * showRetry swaps the list for a retry row. onRecycle ends the request subscription and recycles
 * the rows.
 */
package com.brimerex.gbapp.ui.main.events.vm

import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.adapterType.vm.FullscreenViewModel
import com.brimerex.gbapp.adapterType.vm.RetryViewModel
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.databinding.ActionItemBinding
import com.brimerex.gbapp.ui.actions.vm.ActionsItemViewModel
import com.brimerex.gbapp.ui.actions.vm.ActivateNotificationsViewModel
import com.brimerex.gbapp.ui.actions.vm.CallActionsParameter
import com.brimerex.gbapp.ui.actions.vm.EmptySearchViewModel
import com.brimerex.gbapp.ui.actions.vm.FavoriteTypes
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.filter.FilterCategoryResult
import com.brimerex.gbapp.ui.filter.NameWithTag
import com.brimerex.gbapp.ui.main.events.EventsFragmentSettings
import com.brimerex.gbapp.utils.db.getCurrentUserId
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.decorators.EdgeDecorator
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.showActionDetail
import com.brimerex.gbapp.viewModel.WithRetryViewModel
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable

class EventsFragmentViewModel(private val mSettings: EventsFragmentSettings) : WithRetryViewModel(5) {

    /**
     * Keeps the subscription made in init so that onRecycle can dispose it.
     */
    private var mRequestSettingsDisposable: Disposable? = null

    val decorator = EdgeDecorator(getDimen(R.dimen.cards_extra_padding).toInt(), getDimen(R.dimen.cards_extra_padding).toInt())

    /**
     * Lazy, so the app component is only asked for the API when the first page is requested.
     */
    private val mApi: Api by lazy {
        App.appComponent.api()
    }

    init {
        // Actions are requested for the user's city, or for the unregistered user's city when nobody is logged in
        mRequestSettingsDisposable = applySchedulers(getLoadSubscription()
                .flatMap {
                    // The loading flag is set before each page call goes out.
                    mIsLoading = true
                    // limit and offset come from the page info the loading stream emits. The city
                    // id comes from the City box keyed by user id and is null when no City is
                    // stored.
                    mApi
                            .callActions(arrayListOf(FilterCategoryResult(4,
                                    arrayListOf(NameWithTag(mSettings.title, mSettings.orderingType)))),
                                    it.limit, it.offset, "", getDb().boxFor(City::class.java).get(getCurrentUserId() ?: UNREGISTER_USER_ID)?.city_id, this)
                            .parsePreloadInfo()
                            .map { response ->
                                response.results.map {
                                    // Every result is tagged as an events favorite, whatever its
                                    // content.
                                    ActionsItemViewModel(FavoriteTypes.EVENTS_TYPE, it)
                                }
                            }
                }).shortSubscription { updateList(it) }
    }

    override fun LastAdapter.buildAdapter(): LastAdapter {

        val actionItemFactory: Type<ActionItemBinding> = Type<ActionItemBinding>(R.layout.action_item)
                .onClick {
                    // Uses safe calls, so tapping a row whose binding has no view model or action
                    // does nothing.
                    it.binding.viewModel?.action?.showActionDetail("Fragment.Category")
                }

        // Links each row view model class to its layout. A class with no mapping here has no
        // layout.
        return this
                .map(ActionsItemViewModel::class.java, actionItemFactory)
                .map(ActivateNotificationsViewModel::class.java, Type<ViewDataBinding>(R.layout.activate_notifications))
                .map(EmptySearchViewModel::class.java, Type<ViewDataBinding>(R.layout.empty_search))
    }

    override fun showRetry(emitter: SingleEmitter<Boolean>) {
        mList.clear()
        // Tapping retry clears the list, shows the fullscreen placeholder, and completes the
        // emitter with true.
        mList.add(RetryViewModel {
            mList.clear()
            mList.add(FullscreenViewModel())
            emitter?.onSuccess(true)
        })
    }

    override fun getEmptySearchViewModel(): EmptySearchViewModel {
        return EmptySearchViewModel()
    }

    override fun onRecycle() {
        super.onRecycle()
        // Disposes the stored request subscription.
        listOf(mRequestSettingsDisposable).safeDispose()
        // Recycles every current row, which may be retry, placeholder or item rows.
        mList.forEach { it.onRecycle() }
    }
}
