/*
 * Keeps a paged list of item view models for a RecyclerView, along with full-screen and inline
 * loaders and retry items. Page requests go out as CallActionsParameter values through one
 * emitter, which is stored when getLoadSubscription is subscribed. Responses pass through
 * parsePreloadInfo, which updates the offset and last-page flag, and the mapped items then go to
 * updateList. updateList puts new items ahead of the loader and may request the next page at once.
 * showRetry swaps loaders for a retry item whose tap signals the error emitter.
 */
package com.brimerex.gbapp.viewModel

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.adapterType.BaseType
import com.brimerex.gbapp.adapterType.FullscreenLoaderType
import com.brimerex.gbapp.adapterType.RetryType
import com.brimerex.gbapp.adapterType.vm.FullscreenViewModel
import com.brimerex.gbapp.adapterType.vm.LoaderItemHorizontalLIstViewModel
import com.brimerex.gbapp.adapterType.vm.LoaderItemVerticalLIstViewModel
import com.brimerex.gbapp.adapterType.vm.RetryViewModel
import com.brimerex.gbapp.adapterType.vm.TinyRetryViewModel
import com.brimerex.gbapp.api.IErrorRetry
import com.brimerex.gbapp.ui.IPreload
import com.brimerex.gbapp.ui.IPreloadInfo
import com.brimerex.gbapp.ui.actions.vm.CallActionsParameter
import com.brimerex.gbapp.utils.extensions.getOffsetFromUrl
import com.brimerex.gbapp.utils.extensions.removeWhen

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.SingleEmitter

import kotlin.math.min

abstract class WithRetryViewModel(protected val mLimit: Int,
                                  private val mMaxItemsCount: Int? = null) : BaseViewModel(), IErrorRetry, IPreload {

    /**
     * The list starts with a full-screen loader, so it is shown until updateList clears the list
     * on the first results.
     */
    protected val mList = ObservableArrayList<BaseViewModel>().apply {
        add(FullscreenViewModel())
    }
    protected var mOffset = 0
    protected var mIsLoading = false
    protected var mIsLastPage = false

    /**
     * Each subscription replaces the stored emitter and at once asks for the first page at offset
     * 0, so loadMoreItems does nothing until something subscribes.
     */
    private val mActionsParametersObservable = Observable.create<CallActionsParameter> {
        mActionsParametersEmitter = it
        mActionsParametersEmitter?.onNext(CallActionsParameter(limit, 0))
    }

    private var mActionsParametersEmitter: ObservableEmitter<CallActionsParameter>? = null

    /**
     * distinct drops parameters equal to any already emitted, so each limit and offset pair is
     * requested at most once per subscription.
     */
    protected fun getLoadSubscription() = mActionsParametersObservable.distinct()

    open fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(App.context)

    val adapter: LastAdapter = LastAdapter(
        mList,
        8 // data binding variable id of the item
    )
        .map<LoaderItemVerticalLIstViewModel>(R.layout.loader_item_vertical_list_layout)
        .map<LoaderItemHorizontalLIstViewModel>(R.layout.loader_item_horizontal_list_layout)
        .map<TinyRetryViewModel>(R.layout.retry_layout)
        .handler(object : TypeHandler {
            // Full-screen loader and full-screen retry items get their types here, and every other
            // item is resolved by the subclass through getType.
            override fun getItemType(item: Any, position: Int): AbsType<*>? {
                return when (item) {
                    is FullscreenViewModel -> FullscreenLoaderType(item) as AbsType<Any>
                    is RetryViewModel -> RetryType(item) as AbsType<Any>
                    else -> this@WithRetryViewModel.getType(item) as? AbsType<Any>
                }
            }
        })
        .let {
            it.buildAdapter()
        }

    /**
     * When real content is on screen, the loader is removed and a small retry item is appended.
     * When only loaders are present, the whole list becomes a full-screen retry.
     */
    override fun showRetry(emitter: SingleEmitter<Boolean>) {

        val addRetryTypeToTheEndOfList: () -> Unit = {
            removeLoaderItem()
            mList.add(
                TinyRetryViewModel {
                    // Tapping the small retry puts a loader back at the end and signals the
                    // emitter so the caller can repeat the request.
                    mList.removeWhen { it is TinyRetryViewModel }
                    mList.add(getLoaderViewModel())
                    emitter?.onSuccess(true)
                }
            )
        }

        for (item in mList) {
            when (item) {
                is FullscreenViewModel, is LoaderItemVerticalLIstViewModel,
                is LoaderItemHorizontalLIstViewModel -> continue
                else -> {
                    addRetryTypeToTheEndOfList()
                    return
                }
            }
        }

        mList.clear()

        mList.add(RetryViewModel {
            // Retrying from full screen resets the list to the initial full-screen loader before
            // signalling.
            mList.clear()
            mList.add(FullscreenViewModel())

            emitter?.onSuccess(true)
        })
    }

    open fun getType(any: Any): BaseType<*>? {
        return null
    }

    fun removeLoaderItem() {
        mList.removeWhen { it is LoaderItemVerticalLIstViewModel || it is LoaderItemHorizontalLIstViewModel }
    }

    /**
     * Returns 0 both when there is no loader and when the loader is first, and updateList treats 0
     * as no loader.
     */
    fun findLoaderIndex(): Int {
        return mList.indexOfFirst { it is LoaderItemVerticalLIstViewModel || it is LoaderItemHorizontalLIstViewModel }
            .takeIf { it >= 0 } ?: 0
    }

    fun addLoaderItem() {
        mList.apply {
            removeLoaderItem()
            add(getLoaderViewModel())
        }
    }

    override val isLoading: Boolean get() = mIsLoading

    override val isLastPage: Boolean get() = mIsLastPage

    fun <T : IPreloadInfo> Observable<T>.parsePreloadInfo(): Observable<T> =
            doOnNext {
                // A missing next link leaves the offset at 0. With a max of 50 and a next offset
                // of 50, 50 > 49 marks the last page.
                mOffset = it.next?.getOffsetFromUrl() ?: 0
                // The last page is reached when no next link is given or, with a max count, once
                // offset passes max - 1.
                mIsLastPage = it.next == null || mMaxItemsCount?.let {
                    mOffset > mMaxItemsCount - 1
                } ?: false
                mIsLoading = false
            }
                .doOnError {
                    // The flag is cleared on error too, so isLoading does not stay true after a
                    // failed request.
                    mIsLoading = false
                }

    fun updateList(list: List<BaseViewModel>) {

        val fullscreenLoader = mList.filterIsInstance<FullscreenViewModel>()

        // A full-screen loader is dropped together with the rest of the list before the new items
        // are placed.
        if (fullscreenLoader.isNotEmpty()) mList.clear()

        val loaderIndex = findLoaderIndex()

        mList.removeWhen { it == mEmptySearchViewModel }

        // With no loader found, one is appended and the new items are inserted at index 0 ahead of
        // it. For example, [A, B, Loader] with new [C] gives loaderIndex 2 and the result [A, B,
        // C, Loader].
        if (list.isEmpty()) mList.add(mEmptySearchViewModel)
        else if (loaderIndex == 0 && !mIsLastPage) mList.add(getLoaderViewModel())

        mList.addAll(loaderIndex, list)

        // On the last page, the loader that was just added or kept is removed again.
        if (mIsLastPage) {
            removeLoaderItem()
        }

        // A short page before the last one triggers another request right away, using the offset just parsed.
        if (list.size < limit && !mIsLastPage) loadMoreItems()

    }

    /**
     * Caps the page size by the remaining allowance. mLimit 20, max 50 and offset 40 give min(20,
     * 50) = 20 and a rest of 10, so the result is 10. Once the offset passes the max, the rest is
     * negative and 20 is used, and with no max the result is mLimit.
     */
    private val limit
        get() = mMaxItemsCount?.let {
            min(mLimit, it)
                    .let { calLimit ->
                        (it - mOffset).takeIf { it >= 0 }?.let { rest -> min(calLimit, rest) } ?: calLimit
                    }
        } ?: mLimit

    override fun loadMoreItems() {
        // Sends the next page request with the offset last parsed.
        mActionsParametersEmitter?.onNext(CallActionsParameter(limit, mOffset))
    }

    abstract fun getEmptySearchViewModel(): BaseViewModel

    abstract fun LastAdapter.buildAdapter(): LastAdapter

    /**
     * The value is lazy so the same instance is reused, which lets updateList find and remove it
     * by equality.
     */
    private val mEmptySearchViewModel by lazy { getEmptySearchViewModel() }

    internal fun getLoaderViewModel(): BaseViewModel =
        when {
            (getLayoutManager() as? LinearLayoutManager)?.orientation == LinearLayoutManager.VERTICAL ->
                LoaderItemVerticalLIstViewModel()
            else -> LoaderItemHorizontalLIstViewModel()
        }

}
