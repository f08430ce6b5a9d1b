/*
 * Drives the filter's top-category list. On creation it converts the user's stored TempFilter into
 * a TempSubCategoryFilter and saves it. It then watches the stored CategoriesResponse for the
 * current user and shows each qualifying root category as a row; tapping a row opens that
 * category's sub-category screen. apply converts the TempSubCategoryFilter back into TempFilter
 * and finishes the activity, while dropAll edits only the TempSubCategoryFilter. The database
 * subscription stays open until onRecycle disposes it.
 */
package com.brimerex.gbapp.ui.filter.viewModel

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.CategoriesResponse
import com.brimerex.gbapp.api.responses.TempFilter
import com.brimerex.gbapp.api.responses.TempSubCategoryFilter
import com.brimerex.gbapp.databinding.FilterTopCategoryItemBinding
import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel.Companion.FILTER_CATEGORY
import com.brimerex.gbapp.utils.db.getCurrentUserId
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.db.IDb
import com.brimerex.gbapp.utils.extensions.getSubCategoryTemp
import com.brimerex.gbapp.utils.extensions.getTempFilter
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class FilterTopCategoryViewModel(private val mLayoutManager: LinearLayoutManager,
                                 private val mFinisher: IActivityFinisher) :
        FilterParameterBaseViewModel() {

    private lateinit var mParametersDisposable: Disposable
    override val isDropAllButtonVisible: Boolean = true

    init {
        // Users who are not signed in fall back to UNREGISTER_USER_ID, so they still get a stored
        // filter row of their own.
        val userId = getCurrentUserId() ?: UNREGISTER_USER_ID

        val filter = getDb().boxFor(TempFilter::class.java).get(userId) ?: TempFilter.default()

        // The sub-category record is rebuilt from the current TempFilter each time this view model
        // is created, so edits start from the last applied filter.
        filter.getSubCategoryTemp().apply {
            // Keying the record by user id lets apply and dropAll read it back with get(userId).
            setNewId(getCurrentUserId() ?: UNREGISTER_USER_ID)
            getDb().boxFor(TempSubCategoryFilter::class.java).put(this)
        }

        // switchMap drops the previous user's database subscription whenever the emitted user id
        // changes.
        mParametersDisposable = subscribeUserId()
                .switchMap { id ->
                    Observable.create<CategoriesResponse> { emitter ->
                        val subscription = getDb().subscribe(CategoriesResponse::class.java)
                                .transform { _ -> getDb().boxFor(CategoriesResponse::class.java).get(id) }
                                .observer { o ->
                                    if (o == null) return@observer
                                    // A missing response for this user is skipped, and nothing is
                                    // emitted once the stream has been disposed.
                                    if (!emitter.isDisposed) emitter.onNext(o)
                                }

                        // Cancelling here closes the database subscription when switchMap moves to
                        // a new user or when onRecycle disposes the chain.
                        emitter.setCancellable {
                            subscription.cancel()
                        }
                    }
                }
                .map {
                    // These are the ids named as a parent by some category, which means the
                    // categories that have children.
                    val hierarchyCategories = it.results.filter { it.parent != null }
                            .map { it.parent }

                    // Keeps root, non-index categories that have at least one child. For example,
                    // with A (root), B (parent A) and C (root, no children), only A is kept.
                    return@map it.results.filter { it.is_index.not() && it.parent == null && hierarchyCategories.contains(it._id) }
                }
                // Rebuild the list only when the set of top categories changed
                .filter { it.map { it._id } != mList.filterIsInstance<FilterTopCategoryItemViewModel>().map { it.topCategory._id } }
                .map {
                    it.map {
                        FilterTopCategoryItemViewModel(it)
                    }
                }
                .applySchedulers()
                .shortSubscription {
                    // The whole list is replaced, so rows always match the latest filtered result.
                    mList.clear()
                    mList.addAll(it)
                }
    }

    override fun LastAdapter.buildAdapter(): LastAdapter {
        // A click on a row whose binding has no view model or category does nothing.
        val type = Type<FilterTopCategoryItemBinding>(R.layout.filter_top_category_item)
                .onClick {
                    it.binding.viewModel?.topCategory?.apply {
                        mNavigator.showFilterSubCategory(this)
                    }
                }

        return map<FilterTopCategoryItemViewModel>(type)
    }

    override val layoutManager: LinearLayoutManager
        get() = mLayoutManager

    override fun apply() {
        // Reads the TempSubCategoryFilter, or a default one if none is stored, converts it with
        // getTempFilter, and stores it as the user's TempFilter before closing the screen.
        val userId = getCurrentUserId() ?: UNREGISTER_USER_ID

        (getDb().boxFor(TempSubCategoryFilter::class.java).get(userId)
                ?: TempSubCategoryFilter.default()).getTempFilter().apply {
            setNewId(getCurrentUserId() ?: UNREGISTER_USER_ID)
            getDb().boxFor(TempFilter::class.java).put(this)
        }

        mFinisher.finish()
    }

    override fun dropAll() {
        val userId = getCurrentUserId() ?: UNREGISTER_USER_ID
        val filter = getDb().boxFor(TempSubCategoryFilter::class.java).get(userId)
                ?: TempSubCategoryFilter.default()

        // Only the FILTER_CATEGORY group's selection is cleared, and nothing is cleared if that
        // group is absent.
        filter.results.firstOrNull { it.categoryType == FILTER_CATEGORY }
                ?.selected
                ?.clear()

        // The change is saved only to the TempSubCategoryFilter; TempFilter stays unchanged until
        // apply runs.
        filter.apply {
            setNewId(getCurrentUserId() ?: UNREGISTER_USER_ID)
            getDb().boxFor(TempSubCategoryFilter::class.java).put(this)
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        // init always assigns this lateinit field, so it is set by the time it is disposed here.
        mParametersDisposable.safeDispose()
    }
}
