/*
 * Loads the user's reservations page by page into a two-column staggered list. Each load signal
 * from the inherited getLoadSubscription becomes an API request, and the page is mapped to item
 * view models and handed to updateList. The empty-state item also starts a request for active
 * compilations, which are appended to the same list. All requests share one CompositeDisposable
 * that is created in init and disposed in onRecycle.
 */
package com.brimerex.gbapp.ui.profile.tabs.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.adapterType.BaseType
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.ui.compilations.vm.CompilationItemViewModel
import com.brimerex.gbapp.ui.profile.tabs.type.EmptyReservationsType
import com.brimerex.gbapp.ui.profile.tabs.type.ReservationItemType
import com.brimerex.gbapp.utils.decorators.EdgeDecorator
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.WithRetryViewModel
import io.reactivex.disposables.CompositeDisposable

class MyReservationsViewModel : WithRetryViewModel(5) {

    private val mApi: Api by lazy { App.appComponent.api() }

    /**
     * Assigned in init; getEmptySearchViewModel and onRecycle both need init to have run before
     * they use it.
     */
    private lateinit var mRequestDisposable: CompositeDisposable

    /**
     * getDimen yields a float that toInt truncates, e.g. 12.7 becomes 12 pixels.
     */
    val decorator = EdgeDecorator(R.dimen.reservations_list_margin_top.getDimen().toInt(), 0)

    val isProgressVisible: ObservableBoolean = ObservableBoolean(false)

    /**
     * Returns null for anything else, including compilation items, whose layout is mapped in
     * buildAdapter instead.
     */
    override fun getType(any: Any): BaseType<*>? = when (any) {
        is EmptyReservationsViewModel -> EmptyReservationsType(any)
        is ReservationItemViewModel -> ReservationItemType(any)
        else -> null
    }

    /**
     * Each call builds a new manager with two vertical columns.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager =
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)

    /**
     * Side effect: asks for up to 1000 active compilations from offset 0, then wraps each one in a
     * CompilationItemViewModel and appends it to the shared list; the subscription joins
     * mRequestDisposable, so recycling cancels it.
     */
    override fun getEmptySearchViewModel(): EmptyReservationsViewModel {
        with(EmptyReservationsViewModel()) {
            mRequestDisposable.add(mApi.callCompilationsRequest("active", limit = 1000, offset = 0)
                    .applySchedulers()
                    .shortSubscription({
                        mList.addAll(it.results.map {
                            CompilationItemViewModel("Fragment.UserProfileTabs", it)
                        })
                    }))
            // Returns at once, before the compilations arrive.
            return this
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        // Disposing first stops a late response from adding items while the existing items are
        // being recycled.
        mRequestDisposable.safeDispose()
        mList.forEach { it.onRecycle() }
    }

    init {
        val disposable = CompositeDisposable()
        mRequestDisposable = disposable
        with(disposable) {
            // flatMap merges the requests, so overlapping load signals each deliver their page.
            add(getLoadSubscription()
                    .flatMap { callActionsParameter ->
                        mIsLoading = true
                        // Passing this view model as errorRetry routes failed requests through its
                        // retry handling.
                        mApi.sendUsersReservationsRequest(limit = callActionsParameter.limit, offset = callActionsParameter.offset, errorRetry = this@MyReservationsViewModel)
                    }
                    .applySchedulers()
                    .parsePreloadInfo()
                    .map { it.results.map { ReservationItemViewModel(it) } }
                    .shortSubscription({
                        updateList(it)
                    }))
        }
    }

    /**
     * Gives the adapter a layout for the compilation items added by getEmptySearchViewModel.
     */
    override fun LastAdapter.buildAdapter() = map<CompilationItemViewModel, ViewDataBinding>(R.layout.compilation_in_profile)

}
