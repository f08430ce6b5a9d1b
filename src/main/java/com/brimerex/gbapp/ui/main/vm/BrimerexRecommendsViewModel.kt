/*
 * Builds the recommendations block. Each Action is wrapped in an item view model inside an
 * observable list. LastAdapter binds that list to the item layout, laid out as a horizontal grid
 * of ROW_COUNT rows with edge spacing from TableEdgeDecorator. The "show all" handler switches the
 * bottom navigation and then opens the category screen. Recycling passes down to every item.
 */
package com.brimerex.gbapp.ui.main.vm

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.brimerex.gbapp.App
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.Action
import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.ui.bottomNavigation.SelectBottomNavigation
import com.brimerex.gbapp.utils.decorators.TableEdgeDecorator
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.viewModel.BaseViewModel

class BrimerexRecommendsViewModel(
  private val mActions: List<Action>
) : BaseViewModel(){

  companion object {
    /**
     * Both the grid span count and the divisor for the item image size in
     * BrimerexRecommendsItemViewModel, so tiles fit the rows.
     */
    const val ROW_COUNT = 2
  }

  private val mNavigator by lazy { App.appComponent.navigator() }

  /**
   * Filled once from mActions, so an empty input gives an empty grid.
   */
  val mList = ObservableArrayList<BaseViewModel>().apply {
    addAll(mActions.map { BrimerexRecommendsItemViewModel(it) })
  }

  /**
   * Only BrimerexRecommendsItemViewModel has a layout here, so mList must hold nothing else.
   */
  val adapter = LastAdapter(mList, BR.viewModel)
    .map<BrimerexRecommendsItemViewModel>(Type(R.layout.brimerex_recommends_item))

  val decorator = TableEdgeDecorator(
    ROW_COUNT,
    R.dimen.best_compilation_margin_start.getDimen().toInt(),
    R.dimen.best_compilation_margin_end.getDimen().toInt(),
    R.dimen.best_compilation_first_item_margin_start.getDimen().toInt(),
    R.dimen.best_compilation_last_item_margin_end.getDimen().toInt())

  /**
   * This is a getter, so every read creates a new GridLayoutManager. A LayoutManager can be
   * attached to only one RecyclerView at a time.
   */
  val layoutManager: RecyclerView.LayoutManager
    get() = GridLayoutManager(App.context, ROW_COUNT, LinearLayoutManager.HORIZONTAL, false)

  fun onShowActionsClick() {
    // Publishes the bottom-navigation selection first, keyed by the Actions class's simple name,
    // and then navigates. If eventEmitter is null, no event is sent, but navigation still happens.
    eventBus.eventEmitter?.onNext(Event(SelectBottomNavigation.Actions(), SelectBottomNavigation.Actions::class.java.simpleName))
    mNavigator.showCategory()
  }

  override fun onRecycle() {
    super.onRecycle()
    mList.forEach { it.onRecycle() }
  }
}
