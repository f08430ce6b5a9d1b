/*
 * Loads active compilations page by page and turns each result into a row view model. In init,
 * each emission from getLoadSubscription supplies a limit and an offset. The flatMap step marks
 * loading and calls the API, passing this view model as the retry handler. Responses pass through
 * applySchedulers and parsePreloadInfo, each result is wrapped in a CompilationItemViewModel
 * tagged "Fragment.Compilation", and the rows go to updateList. onRecycle disposes this chain and
 * recycles every row.
 */
package com.brimerex.gbapp.ui.compilations.vm

import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.actions.vm.EmptySearchViewModel
import com.brimerex.gbapp.utils.decorators.EdgeDecorator
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.WithRetryViewModel
import io.reactivex.disposables.Disposable

class CompilationsFragmentViewModel : WithRetryViewModel(5) {

    val decorator = EdgeDecorator(
            R.dimen.cards_extra_padding.getDimen().toInt(),
            R.dimen.cards_extra_padding.getDimen().toInt()
    )

    private val mApi by lazy { App.appComponent.api() }

    private var mRequestDisposable: Disposable? = null

    init {
        mRequestDisposable = getLoadSubscription()
                .flatMap {
                    // Set inside flatMap, so the flag is raised again for every page request, not
                    // only the first.
                    mIsLoading = true
                    mApi.callCompilationsRequest(
                            status = "active",
                            errorRetry = this,
                            limit = it.limit,
                            offset = it.offset
                    )
                }
                .applySchedulers()
                .parsePreloadInfo()
                .map { list -> list.results.map { CompilationItemViewModel("Fragment.Compilation", it) } }
                .shortSubscription(
                        onNext = {
                            updateList(it)
                        })
    }

    override fun onRecycle() {
        super.onRecycle()
        // Disposing before recycling the rows stops a late response from adding new rows after
        // cleanup has begun.
        mRequestDisposable?.safeDispose()
        mList.forEach { it.onRecycle() }
    }

    override fun getEmptySearchViewModel() = EmptySearchViewModel()

    override fun LastAdapter.buildAdapter(): LastAdapter {
        // Binds every CompilationItemViewModel in the list to the compilation_item layout.
        return map(CompilationItemViewModel::class.java, Type<ViewDataBinding>(R.layout.compilation_item, null))
    }
}
