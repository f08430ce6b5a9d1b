/*
 * Shows the subcategories of one parent category as a selectable list and writes the chosen ones
 * into the current user's stored sub-category filter. A reactive chain starts on construction and
 * follows the user id. It watches the stored CategoriesResponse for that user, keeps the items
 * whose parent matches the given category, and replaces the list contents with item view models.
 * Clicks toggle an item's selection. apply merges the selections into the stored filter and
 * finishes the screen, while dropAll only clears the flags in memory. onRecycle must be called to
 * stop the database watch.
 */
package com.brimerex.gbapp.ui.filter.viewModel

import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.CategoriesResponse
import com.brimerex.gbapp.api.responses.CategoryItem
import com.brimerex.gbapp.api.responses.TempSubCategoryFilter
import com.brimerex.gbapp.databinding.FilterParameterItemBinding
import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.filter.NameWithTag
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel.Companion.FILTER_CATEGORY
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.removeWhen
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class FilterSubCategoryViewModel(private val mLayoutManager: LinearLayoutManager, private val mCategory: CategoryItem, private val mFinisher: IActivityFinisher) : FilterParameterBaseViewModel() {

    private var mParametersDisposable: Disposable? = null

    init {

        // switchMap drops the previous user's inner observable when the id changes, which runs the
        // cancellable below and stops that database subscription.
        mParametersDisposable =
            subscribeUserId().switchMap { userId ->
                return@switchMap Observable.create<CategoriesResponse> { emitter ->

                    val subscription = db.subscribe(CategoriesResponse::class.java).transform { _ -> db.boxFor(CategoriesResponse::class.java).get(userId) }
                        .observer {
                            // The box lookup yields null when nothing is stored for this user;
                            // such updates are skipped rather than clearing the list.
                            if (it != null)
                                if (!emitter.isDisposed) emitter.onNext(it)
                        }

                    emitter.setCancellable { subscription.cancel() }
                }
            }.map { category->
                return@map category.results.filter {
                    it.parent == mCategory._id
                }
            }.map { category ->
                return@map category.mapIndexed { index, item ->
                    return@mapIndexed FilterSubCategoryItemViewModel(
                        index,
                        NameWithTag(item.title, item.id.toString())
                    )
                }
            }
                .applySchedulers()
                .shortSubscription { it ->
                    with(mList) {
                        // Clearing before adding makes each database update replace the list
                        // instead of appending to it.
                        clear()
                        addAll(it)
                    }
                }
    }


    override fun LastAdapter.buildAdapter(): LastAdapter {
        return this
            .map<FilterSubCategoryItemViewModel, FilterParameterItemBinding>(R.layout.filter_parameter_item) {
                onClick {
                    it.binding.viewModel?.invertSelection()
                }
            }
    }

    override val isDropAllButtonVisible: Boolean = true

    override fun apply() {
        val userId = currentUserId?:UNREGISTER_USER_ID
        val filter = db.boxFor(TempSubCategoryFilter::class.java).get(userId)?: TempSubCategoryFilter.default()

        filter.results.firstOrNull { it.categoryType == FILTER_CATEGORY }?.apply {
        // Removes only the tags that belong to this screen's subcategories, then re-adds the
        // selected ones, so choices under other parents survive. Example: stored tags are 3 and 7,
        // and the list holds 3 and 5 with only 5 checked; the result is 7 and 5. If no
        // FILTER_CATEGORY entry exists, nothing is merged, but the filter is still saved.
        this.selected?.removeWhen {el -> mList.filterIsInstance<FilterSubCategoryItemViewModel>().map { it.parameterData.parameterTag }.contains(el.parameterTag)  }
            this.selected?.addAll(mList.filterIsInstance<FilterSubCategoryItemViewModel>().filter { it.isSelected.get() == true }.map { it.parameterData })
        }

        filter.setNewId(currentUserId?:UNREGISTER_USER_ID)

        db.boxFor(TempSubCategoryFilter::class.java).put(filter)

        mFinisher.finish()
    }

    override fun dropAll() {
        mList.filterIsInstance<FilterSubCategoryItemViewModel>().forEach { it.isSelected.set(false) }
    }

    override fun onRecycle() {
        super.onRecycle()

        safeDispose(mParametersDisposable)
    }

    override val layoutManager: LinearLayoutManager get() = mLayoutManager

}
