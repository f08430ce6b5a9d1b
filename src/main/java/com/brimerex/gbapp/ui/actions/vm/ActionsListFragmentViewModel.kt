/*
 * Backs a list screen of action items by turning events from a cached actions stream into item
 * view models held in one observable list, which a LastAdapter binds to layouts. The list starts
 * with a fullscreen loader, which the first updateList clears. Later updates insert items ahead of
 * a trailing loader row until the events manager reports the last page. The view model registers
 * itself as the error-retry callback and swaps in an inline or fullscreen retry row; onRecycle
 * disposes the subscription and unregisters the callback.
 */
package com.brimerex.gbapp.ui.actions.vm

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
import com.brimerex.gbapp.adapterType.vm.FullscreenViewModel
import com.brimerex.gbapp.adapterType.vm.LoaderItemVerticalLIstViewModel
import com.brimerex.gbapp.adapterType.vm.RetryViewModel
import com.brimerex.gbapp.adapterType.vm.TinyRetryViewModel
import com.brimerex.gbapp.api.IErrorRetry
import com.brimerex.gbapp.databinding.ActionItemBinding
import com.brimerex.gbapp.longLife.EventsManager
import com.brimerex.gbapp.ui.actions.ActionsCache
import com.brimerex.gbapp.utils.decorators.EdgeDecorator
import com.brimerex.gbapp.utils.extensions.ActionsCacheEvent
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.isNotEmpty
import com.brimerex.gbapp.utils.extensions.isNotificationsEnabled
import com.brimerex.gbapp.utils.extensions.observe
import com.brimerex.gbapp.utils.extensions.removeWhen
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.showActionDetail
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable

class ActionsListFragmentViewModel(val allowNotifications: () -> Unit): BaseViewModel(), IErrorRetry {
    val decorator = EdgeDecorator(R.dimen.cards_extra_padding.getDimen().toInt(), R.dimen.cards_extra_padding.getDimen().toInt())
    val eventsManager: EventsManager by lazy { App.appComponent.lifeLongInstance().eventsManager }
    private val mActionsCache: Observable<ActionsCache> by lazy { App.appComponent.actionsCacheObservable() }
    /**
     * Holding only a FullscreenViewModel at start makes the first updateList call clear the list
     * before adding items.
     */
    protected val mList: ObservableArrayList<BaseViewModel> = ObservableArrayList<BaseViewModel>().apply {
        add(FullscreenViewModel())
    }

    /**
     * Each read builds a new LinearLayoutManager, so callers should read it once per RecyclerView.
     */
    val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(App.context)

    /**
     * Layouts are looked up by the item's class, so each view model kind added to mList needs a
     * mapping here or in the handler below.
     */
    val adapter = LastAdapter(mList, BR.viewModel)
            .map<LoaderItemVerticalLIstViewModel>(R.layout.loader_item_vertical_list_layout)
            .map<TinyRetryViewModel>(R.layout.retry_layout)
            .map<ActionsItemViewModel, ActionItemBinding>(R.layout.action_item) {
                onClick { it.binding.viewModel?.action?.showActionDetail("Fragment.Category") }
            }
            .map<ActivateNotificationsViewModel>(R.layout.activate_notifications)
            .map<EmptySearchViewModel>(R.layout.empty_search)
            .handler(object: TypeHandler {
                // Fullscreen loader and retry items get adapter types built from the item instance
                // itself, unlike the fixed layout mappings above.
                override fun getItemType(item: Any, position: Int): AbsType<*>? {
                    return when (item) {
                        is FullscreenViewModel -> FullscreenLoaderType(item)
                        is RetryViewModel -> RetryType(item)
                        else -> null
                    }
                }
            })

    private lateinit var mRequestSettingsDisposable: Disposable
    private var mSearch: String = ""

    init {
        eventsManager.setErrorRetryCallback(this)
        // Each emitted ActionsCache is flattened into its own event stream, so events from every
        // emitted cache reach the same handler.
        mRequestSettingsDisposable = mActionsCache
                .flatMap { it.observe() }
                .applySchedulers()
                .shortSubscription {
                    when (it) {
                        is ActionsCacheEvent.ListCleaned -> mList.clear()
                        is ActionsCacheEvent.PreloadSuccess -> updateList(it.preloaded.map { ActionsItemViewModel(FavoriteTypes.EVENTS_TYPE, it) })
                        is ActionsCacheEvent.Dump -> {
                            // A dump replaces the whole list, while PreloadSuccess only adds rows
                            // to what is already shown.
                            mList.clear()
                            updateList(it.list.map { ActionsItemViewModel(FavoriteTypes.EVENTS_TYPE, it) })
                        }
                        else -> {}
                    }
                }
    }

    fun updateList(list: List<BaseViewModel>) {
        val fullscreenLoaders = mList.filter { it is FullscreenViewModel }
        if (fullscreenLoaders.isNotEmpty()) {
            mList.clear()
        }

        // Example: with mList [A, B, loader], loaderIndex is 2 and new rows go in before the
        // loader; with no loader it is 0, a loader is appended first, and the rows are then
        // inserted ahead of it.
        val loaderIndex = findLoaderIndex()

        // An empty incoming list adds the empty-search row instead of a loader, so no loader is
        // appended in that case.
        if (list.isEmpty()) mList.add(emptySearchViewModel)
        else if (loaderIndex == 0 && !eventsManager.isLastPage) mList.add(LoaderItemVerticalLIstViewModel())

        mList.addAll(loaderIndex, list)

        // On the last page the trailing loader is dropped.
        if (eventsManager.isLastPage) {
            // The loader is removed after insertion because the branch above can add one even when
            // rows are also inserted.
            mList.removeWhen { it is LoaderItemVerticalLIstViewModel }
        }
    }

    //NOTE Возвращает индекс лоадера или 0, если лоадера в списке нет
    fun findLoaderIndex(): Int {
        val loaderIndex = mList.indexOfFirst { it is LoaderItemVerticalLIstViewModel }
        // Zero stands in for a missing loader, so callers cannot tell "no loader" from "loader at
        // the top".
        return if (loaderIndex < 0) 0 else loaderIndex
    }

    fun addLoaderItem() {
        // Removing first keeps at most one loader row and also drops the empty-search row.
        removeLoaderItem()
        mList.add(LoaderItemVerticalLIstViewModel())
    }

    /**
     * Each read creates a new EmptySearchViewModel instance.
     */
    val emptySearchViewModel: EmptySearchViewModel
        get() = EmptySearchViewModel()


    override fun onResume() {
        // The notification prompt is removed once notifications are on, and added only when no
        // search text is set and none is present yet.
        if (isNotificationsEnabled()) {
            mList.removeWhen { it is ActivateNotificationsViewModel }
        } else if (mSearch.isBlank() && mList.none { it is ActivateNotificationsViewModel }) {
            mList.add(ActivateNotificationsViewModel(allowNotifications))
        }
    }

    fun removeLoaderItem() {
        mList.removeWhen { it is LoaderItemVerticalLIstViewModel || it is EmptySearchViewModel }
    }

    override fun showRetry(emitter: SingleEmitter<Boolean>) {
        // Rows other than the fullscreen and trailing loaders count as shown content and decide
        // between inline and fullscreen retry.
        val hasShownItems: Boolean = mList.any { it !is FullscreenViewModel && it !is LoaderItemVerticalLIstViewModel }
        if (hasShownItems) {

            removeLoaderItem()

            mList.add(TinyRetryViewModel {
                // Tapping the inline retry replaces it with a loader row and resolves the pending
                // emitter with true.
                mList.removeWhen { it is TinyRetryViewModel }
                mList.add(LoaderItemVerticalLIstViewModel())
                emitter?.onSuccess(true)
            })
        } else {
            // Without shown content, the whole list becomes one fullscreen retry, which on tap
            // resets to the initial fullscreen loader.
            mList.clear()
            mList.add(RetryViewModel {
                mList.clear()
                mList.add(FullscreenViewModel())
                emitter?.onSuccess(true)
            })
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        // Disposing here stops cache events from changing mList after the items below are
        // recycled.
        safeDispose(listOf(mRequestSettingsDisposable))
        mList.forEach { it.onRecycle() }
        eventsManager.setErrorRetryCallback(null)
    }
}
