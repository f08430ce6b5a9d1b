/*
 * Backs a filter screen that lists the parameters of one category, lets the user select them and
 * saves the choice. On creation it loads the category's parameters into mList as item view models,
 * each marked selected from the category's saved selection. It also subscribes to event-bus button
 * clicks that clear every selection, and registers itself to receive calendar results. Clicks go
 * through handleParameterClick, whose rules depend on the category type number. apply writes the
 * selected items into the user's stored TempFilter and finishes the activity, while onRecycle
 * disposes both subscriptions and unregisters the listener.
 */
package com.brimerex.gbapp.ui.filter.viewModel

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.nitrico.lastadapter.LastAdapter
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.TempFilter
import com.brimerex.gbapp.databinding.FilterParameterItemBinding
import com.brimerex.gbapp.navigation.ResultListener
import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.filter.DateParam
import com.brimerex.gbapp.ui.filter.FilterCategoryResult
import com.brimerex.gbapp.ui.filter.FilterCategorySettings
import com.brimerex.gbapp.ui.filter.NameWithTag
import com.brimerex.gbapp.ui.toolbar.filter.RightButtonClicked
import com.brimerex.gbapp.utils.db.IDb
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.getParametersList
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.getStringArray
import com.brimerex.gbapp.utils.extensions.removeWhen
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription

import io.reactivex.disposables.Disposable

class FilterParametersViewModel(private val mSettings: FilterCategorySettings,
                                private val mLayoutManager: LinearLayoutManager,
                                private val mFinisher: IActivityFinisher) : FilterParameterBaseViewModel(), ResultListener {

    override val layoutManager: LinearLayoutManager
        get() = mLayoutManager

    private var mParametersDisposable: Disposable? = null
    private var mClearAllDisposable: Disposable? = null
    /**
     * Hidden because dropAll is a no-op here, so the right button's event-bus message is the only
     * way to clear selections.
     */
    override val isDropAllButtonVisible = false

    init {
        // If the category yields no parameter stream, the safe calls leave the list empty and the
        // disposable null. Each emission replaces the whole list, and the emission index becomes
        // the item's position used by click handling and by onResult.
        mParametersDisposable = mSettings.categoryType.getParametersList()?.applySchedulers()?.shortSubscription(onNext = { dataTop ->
            mList.clear()
            mList.addAll(dataTop.mapIndexed { index, data -> FilterParameterItemViewModel(index, data, isSelected(data, index)) })
        })
        // Only events whose clazz string matches are used, and they deselect all items in memory
        // without saving anything until apply runs.
        mClearAllDisposable = eventBus.eventObservable.filter { it.clazz == "RightButtonClicked" }
                .map { it.value as? RightButtonClicked }
                .filter { true }.applySchedulers().shortSubscription(onNext = {
                    mList.filterIsInstance<FilterParameterItemViewModel>().forEach { it.isSelected.set(false) }
                })
        // The listener key 2 must match the one removed in onRecycle, or a recycled model would
        // keep receiving calendar results.
        mNavigator.setResultListener(2, this)
    }

    override fun LastAdapter.buildAdapter(): LastAdapter {
        return this
                .map<FilterParameterItemViewModel, FilterParameterItemBinding>(R.layout.filter_parameter_item) {
                    onClick { it.binding.viewModel?.let { viewModel -> handleParameterClick(viewModel) } }
                }
    }

    fun handleParameterClick(viewModel: FilterParameterItemViewModel) {
        val index = viewModel.position

        // Category 2 is multi-select with item 0 exclusive. Clicking an unselected item 0 clears
        // everything and then selects it. Clicking another unselected item clears only item 0
        // before toggling itself on. Clicking an already selected item just toggles it off.
        when (mSettings.categoryType) {
            2 -> {
                when (index) {
                    0 -> if (viewModel.isSelected.get() != true) {
                        mList.filterIsInstance<FilterParameterItemViewModel>().forEach { it.isSelected.set(false) }
                    }
                    else -> {
                        if (viewModel.isSelected.get() != true) {
                            mList.filterIsInstance<FilterParameterItemViewModel>()[0].isSelected.set(false)
                        }
                    }
                }
                viewModel.invertSelection()
            }
            // Single choice that can't be emptied: clicking the selected item does nothing, while
            // clicking another clears all and selects it.
            4, 5 -> if (viewModel.isSelected.get() != true) {
                mList.filterIsInstance<FilterParameterItemViewModel>().forEach { it.isSelected.set(false) }
                viewModel.invertSelection()
            }
            3 -> {
                when (index) {
                    // Position 3 opens the calendar, and its selection is decided later in
                    // onResult.
                    3 -> {
                        mNavigator.showCalendar(DateParam())
                    }
                    else -> {
                        // Single choice that can be emptied, because clicking the selected item
                        // toggles it off.
                        if (viewModel.isSelected.get() != true) {
                            mList.filterIsInstance<FilterParameterItemViewModel>().forEach { it.isSelected.set(false) }
                        }
                        viewModel.invertSelection()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Compares tags rather than objects, so an item matches a saved entry with the same
     * parameterTag.
     */
    private fun isSelected(data: NameWithTag, index: Int): Boolean {
        return when (mSettings.categoryType) {
            2,
            4 -> mSettings.selected.map { it.parameterTag }.contains(data.parameterTag)
            3 -> {
                // A custom date outside the preset tags selects the calendar item
                mSettings.selected.map { it.parameterTag }.contains(data.parameterTag) ||
                        mSettings.selected.firstOrNull()?.parameterTag.let {
                            // Only the first saved entry is checked, so a custom date stored later
                            // in the list would not mark the calendar item.
                            it != null && it.isNotBlank() && it !in getStringArray(R.array.dates_tag) && index == 3
                        }
            }
            5 -> {
                // With nothing saved, item 0 is the default choice for category 5.
                if (mSettings.selected.isEmpty() && index == 0) {
                    true
                } else {
                    mSettings.selected.map { it.parameterTag }.contains(data.parameterTag)
                }
            }
            else -> false
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        listOf(mParametersDisposable, mClearAllDisposable).safeDispose()
        mNavigator.removeResultListener(2)
    }

    override fun onResult(resultData: Any?) {
        when (resultData) {
            is DateParam -> {
                // The result is ignored if the list has fewer than four items. A blank date
                // restores the lowercased calendar title as the label.
                mList.filterIsInstance<FilterParameterItemViewModel>().getOrNull(3)?.let {
                    it.parameterName.set(if (resultData.formattedDate.isNotBlank()) resultData.formattedDate else getString(R.string.calendar_title).lowercase())
                    it.parameterData = NameWithTag(resultData.formattedDate, resultData.formattedDate)

                    if (it.isSelected.get() != true) {
                        mList.filterIsInstance<FilterParameterItemViewModel>().forEach { it.isSelected.set(false) }
                    }

                    // A blank date selects nothing, so cancelling the calendar after others were
                    // cleared leaves no item selected.
                    if (resultData.formattedDate.isNotBlank()) {
                        it.isSelected.set(true)
                    }
                }
            }
        }
    }

    override fun apply() {
        val id = currentUserId ?: UNREGISTER_USER_ID
        // Falls back to a default filter when nothing is stored yet for this user id, including
        // the unregistered id.
        val filter = db.boxFor(TempFilter::class.java)[id] ?: TempFilter.default()

        // Removing the old result first keeps at most one result per category.
        filter.results
                .removeWhen { it.categoryType == mSettings.categoryType }

        filter.results.add(FilterCategoryResult(mSettings.categoryType,
                ArrayList<NameWithTag>().apply {
                    // The saved entries follow list order, and for the calendar item they hold the
                    // date set in onResult.
                    addAll(mList.filterIsInstance<FilterParameterItemViewModel>().filter { it.isSelected.get() == true }.map { it.parameterData })
                })
        )

        (filter as? IDb)?.setNewId(currentUserId ?: UNREGISTER_USER_ID)
        // The filter is written back before finishing, so the next screen reads the updated
        // selection.
        db.boxFor(TempFilter::class.java).put(filter)
        mFinisher.finish()
    }

    override fun dropAll() {
        // DO NOTHING
    }
}
