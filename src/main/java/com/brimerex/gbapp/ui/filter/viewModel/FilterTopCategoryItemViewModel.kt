/*
 * Builds a live label for one top-level category in the filter screen: its title plus a count of
 * selected category filters whose tag matches one of its child category ids. Two streams, both
 * keyed by the current user id, read the stored filter selections and the stored category list.
 * combineLatest recomputes the count whenever either changes, the result goes into selectedValue,
 * and the subscription is disposed in onRecycle.
 */
package com.brimerex.gbapp.ui.filter.viewModel

import androidx.databinding.ObservableField
import com.brimerex.gbapp.api.responses.CategoriesResponse
import com.brimerex.gbapp.api.responses.CategoryItem
import com.brimerex.gbapp.api.responses.TempSubCategoryFilter
import com.brimerex.gbapp.ui.filter.NameWithTag
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel.Companion.FILTER_CATEGORY
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class FilterTopCategoryItemViewModel(val topCategory: CategoryItem): BaseViewModel() {

    /**
     * Stays empty until both streams have emitted at least once.
     */
    val selectedValue = ObservableField<String>("")

    private var mFilterDisposable: Disposable? = null

    init {
        // When the user id changes, switchMap disposes the previous inner stream, which cancels
        // that user's database observer through setCancellable. A missing record for the id emits
        // nothing, so the label keeps its last value.
        val source = subscribeUserId().switchMap {id->
            Observable.create<TempSubCategoryFilter> { emitter ->
                val subscription = db.subscribe(TempSubCategoryFilter::class.java)
                        .transform { db.boxFor(TempSubCategoryFilter::class.java)[id] }
                        .observer {
                            it?.let {
                                if (!emitter.isDisposed) {
                                    emitter.onNext(it)
                                }
                            }
                        }
                emitter.setCancellable { subscription.cancel() }
            }
        }.map {
            (it.results.find { it.categoryType == FILTER_CATEGORY }?.selected) ?: arrayListOf()
        }

        val categories = subscribeUserId().switchMap {id->
            Observable.create<CategoriesResponse> { emitter ->
                val subscription = db.subscribe(CategoriesResponse::class.java)
                        .transform { db.boxFor(CategoriesResponse::class.java)[id] }
                        .observer {
                            it?.let {
                                if (!emitter.isDisposed) {
                                    emitter.onNext(it)
                                }
                            }
                        }
                emitter.setCancellable { subscription.cancel() }
            }
        }.map {
            // Child ids are turned into strings because they are matched against each selection's
            // parameterTag.
            it.results.filter { it.parent == topCategory._id }.map { it.id.toString() }
        }

        // Number of selected filters that belong to this top category's children
        val count = Observable.combineLatest(
                source,
                categories,
                BiFunction<List<NameWithTag>, List<String>, Pair<List<NameWithTag>, List<String>>> { selections, childIds ->
                    Pair(
                            selections,
                            childIds
                    )
                })
                .map {
                    // For example, selected tags "4", "9" and "12" with children "4" and "12" give
                    // a count of 2.
                    it.first.filter { filter ->
                        filter.parameterTag in it.second
                    }.size
                }.map {
                    // A count of zero gives no suffix, so the label is just the title, while 2
                    // gives " (2)".
                    if (it == 0) "" else " ($it)"
                }

        mFilterDisposable = count.applySchedulers().shortSubscription({
            selectedValue.set(topCategory.title + it)
        })

    }

    override fun onRecycle() {
        super.onRecycle()
        // Stops further writes to selectedValue once the item is recycled.
        safeDispose(mFilterDisposable)
    }

}
