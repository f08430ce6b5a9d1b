/*
 * Fills one observable list that the adapter binds, so that list shows the state of a screen
 * listing a compilation's actions. It starts with a loader, which is replaced by the fetched
 * actions, an empty-state text or a retry item. On construction the view model checks the
 * compilation's event ids. If there are any, it builds an actions request from the user's stored
 * filter and city and swaps the results into the list. Every state change clears the list before
 * adding items, and onRecycle disposes the request and recycles each item.
 */
package com.brimerex.gbapp.ui.compilations.directCompilation.vm

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.TypeHandler
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.adapterType.FullscreenLoaderType
import com.brimerex.gbapp.adapterType.RetryType
import com.brimerex.gbapp.adapterType.TextViewType
import com.brimerex.gbapp.adapterType.vm.FullscreenViewModel
import com.brimerex.gbapp.adapterType.vm.RetryViewModel
import com.brimerex.gbapp.adapterType.vm.TextViewViewModel
import com.brimerex.gbapp.api.IErrorRetry
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.api.responses.Filter
import com.brimerex.gbapp.databinding.ActionItemBinding
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.actions.vm.ActionsItemViewModel
import com.brimerex.gbapp.ui.actions.vm.FavoriteTypes
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.compilations.DirectCompilationSettings
import com.brimerex.gbapp.ui.compilations.MODE_DIRECT_COMPILATION
import com.brimerex.gbapp.ui.filter.NameWithTag
import com.brimerex.gbapp.utils.db.getCurrentUserId
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.getCompilations
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.isNotEmpty
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.showActionDetail
import com.brimerex.gbapp.viewModel.BaseViewModel

import io.reactivex.Observable
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable

class DirectCompilationFragmentViewModel(private val mSettings: DirectCompilationSettings): BaseViewModel(), IErrorRetry {

    /**
     * The list starts with a fullscreen loader item, so the screen shows progress until init or
     * showRetry replaces it.
     */
    private val mList = ObservableArrayList<BaseViewModel>().apply { add(FullscreenViewModel()) }
    private val mApi by lazy { App.appComponent.api() }
    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    private var mRequestDisposable: Disposable? = null

    /**
     * Each read creates a new LinearLayoutManager rather than reusing one.
     */
    val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(App.context)

    // BR.viewModel is the data binding variable id of the item view model
    val adapter = LastAdapter(mList, BR.viewModel)
            .map<ActionsItemViewModel, ActionItemBinding>(R.layout.action_item) {
                // A click opens the clicked action's detail, passing mSettings.from; nothing opens
                // if the binding has no view model or action.
                onClick { holder ->
                    holder.binding.viewModel?.action?.showActionDetail(mSettings.from)
                }
            }
            .map<DirectCompilationDescriptionViewModel>(R.layout.direct_compilation_description)
            .handler(object : TypeHandler {
                // The loader, text and retry items get their view types here instead of through
                // map calls; any other unmapped item yields null.
                override fun getItemType(item: Any, position: Int): AbsType<*>? = when (item) {
                    is FullscreenViewModel -> FullscreenLoaderType(item)
                    is TextViewViewModel -> TextViewType(item)
                    is RetryViewModel -> RetryType(item)
                    else -> null
                }
            })!!

    override fun onRecycle() {
        super.onRecycle()
        mRequestDisposable.safeDispose()
        // The items still in the list are recycled as well.
        mList.onEach { it.onRecycle() }
    }

    init {
        // With no event ids no request is made and the empty text is shown at once.
        if (isActionsIdsEmpty()) {
            showEmptyStub()
        } else {
            mRequestDisposable = prepareActionsObservable()
                    .applySchedulers()
                    .shortSubscription({
                        // An empty result, including the empty list from getEmptyObservable, shows
                        // the same stub.
                        if (it.isEmpty()) {
                            showEmptyStub()
                        } else {
                            // Clearing removes the loader before the results are added.
                            mList.clear()

                            // mode 1 shows the compilation description above the actions
                            if (mSettings.mode == MODE_DIRECT_COMPILATION) {
                                mList.add(DirectCompilationDescriptionViewModel(mSettings.compilation))
                            }

                            mList.addAll(it)
                        }
                    })
        }
    }

    private fun showEmptyStub(): Boolean {
        mList.clear()

        // Returns the result of add, which init ignores.
        return mList.add(TextViewViewModel(getString(R.string.empty_search)))
    }

    private fun prepareActionsObservable(): Observable<List<ActionsItemViewModel>> {
        var actionsObservable: Observable<List<ActionsItemViewModel>>? = null
        mSettings.compilation.events.takeIf { it.isNotEmpty() }?.let {
            // Each event id becomes a tag whose name and value are both its string form, so event
            // 42 gives NameWithTag("42", "42").
            val tags = it.map { NameWithTag(it.toString(), it.toString()) }.toTypedArray()
            val userId = getCurrentUserId() ?: UNREGISTER_USER_ID
            // A user with no stored filter falls back to Filter.default(), and a missing user id
            // falls back to UNREGISTER_USER_ID.
            val filter = getDb().boxFor(Filter::class.java).get(userId) ?: Filter.default()


            filter.getCompilations(tags)?.let {
                // Requests up to 1000 actions from offset 0 for the current user's city id, which
                // may be null. Passing this as IErrorRetry routes failures to showRetry.
                actionsObservable = mApi.callActions(it.results, 1000, 0, "",
                        getDb().boxFor(City::class.java).get(getCurrentUserId() ?: UNREGISTER_USER_ID)?.city_id, this)
                        .map { it.results.map { ActionsItemViewModel(FavoriteTypes.EVENTS_TYPE, it) } }

            }
        }

        // The result is a single empty list when there are no events or getCompilations returns
        // null.
        return actionsObservable ?: getEmptyObservable()
    }

    private fun isActionsIdsEmpty() = mSettings.compilation.events.isEmpty()

    private fun <T : BaseViewModel> getEmptyObservable() = Observable.just(emptyList<T>())


    override fun showRetry(emitter: SingleEmitter<Boolean>) {
        mList.clear()
        // Tapping retry puts the loader back before completing the emitter with true.
        mList.add(RetryViewModel {
            mList.clear()
            mList.add(FullscreenViewModel())

            emitter?.onSuccess(true)
        })
    }


}
