/*
 * Marks this sub-category filter row as selected in two ways: when the event bus delivers a
 * RightButtonClicked event, or when the current user's stored TempSubCategoryFilter lists this
 * row's parameter tag under FILTER_CATEGORY. Both streams are set up in init and run until
 * onRecycle disposes them. Neither path ever clears the selection.
 */
package com.brimerex.gbapp.ui.filter.viewModel

import com.brimerex.gbapp.api.responses.TempSubCategoryFilter
import com.brimerex.gbapp.ui.filter.NameWithTag
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel.Companion.FILTER_CATEGORY
import com.brimerex.gbapp.ui.toolbar.filter.RightButtonClicked
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class FilterSubCategoryItemViewModel(mPosition: Int, private val mParameterData: NameWithTag)
    : FilterParameterItemViewModel(mPosition, mParameterData, false) {

    private var mFilterSubscription: Disposable
    private var mSelectAllSubscription: Disposable

    init {
        mSelectAllSubscription = eventBus.eventObservable
                .filter { it.clazz == "RightButtonClicked" }
                .map { it.value as? RightButtonClicked }
                .filter { event -> true }
                .applySchedulers()
                .shortSubscription {
                    // Every RightButtonClicked event selects the row, whatever the event holds.
                    isSelected.set(true)
                }

        // Observes the stored sub-category filter of the current user
        mFilterSubscription = subscribeUserId()
                .switchMap { id ->
                    Observable.create<TempSubCategoryFilter> { emitter ->
                        val subscription = db.subscribe(TempSubCategoryFilter::class.java)
                                .transform {
                                    // Re-reads the record keyed by the user id each time the
                                    // TempSubCategoryFilter box changes, and switchMap drops the
                                    // old database subscription when the user id changes.
                                    db.boxFor(TempSubCategoryFilter::class.java)[id]
                                }
                                .observer {
                                    // A user with no stored filter emits nothing, so the row keeps
                                    // its current state.
                                    if (it != null && !emitter.isDisposed) {
                                        emitter.onNext(it)
                                    }
                                }
                        // Cancelling on dispose stops the database observer once switchMap moves
                        // to a new id or the subscription ends.
                        emitter.setCancellable {
                            subscription.cancel()
                        }
                    }
                }
                .applySchedulers()
                .shortSubscription {
                    // If results has no FILTER_CATEGORY entry, firstOrNull yields null and the
                    // check is false. If that entry's selected list holds a matching parameterTag,
                    // the check is true.
                    if (it.results.firstOrNull { it.categoryType == FILTER_CATEGORY }
                                    ?.selected
                                    ?.any { it.parameterTag == mParameterData.parameterTag } == true) {
                        isSelected.set(true)
                    }
                }
    }

    override fun onRecycle() {
        super.onRecycle()
        // Disposing both on recycle keeps a reused row from reacting to its previous data.
        listOf(mFilterSubscription, mSelectAllSubscription).safeDispose()
    }
}
