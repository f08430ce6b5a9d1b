/*
 * Drives the horizontal best compilations carousel. It makes one item view model per compilation
 * and gives every item the same title line count, so the cards stay the same height. It also
 * supplies the adapter, layout manager and edge decorator for the list. onRecycle is forwarded to
 * every item, and the show all button emits a bottom navigation event and then opens the
 * compilations screen.
 */
package com.brimerex.gbapp.ui.main.vm

import android.util.Size

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.api.responses.Compilation
import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.bottomNavigation.SelectBottomNavigation
import com.brimerex.gbapp.utils.decorators.HorizontalEdgeDecorator
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getLinesCount
import com.brimerex.gbapp.viewModel.BaseViewModel

class BestCompilationsViewModel(private val compilations: List<Compilation>) : BaseViewModel() {

    val decorator = HorizontalEdgeDecorator(R.dimen.best_compilation_margin_start.getDimen().toInt(),
            R.dimen.best_compilation_margin_end.getDimen().toInt(),
            R.dimen.best_compilation_first_item_margin_start.getDimen().toInt(),
            R.dimen.best_compilation_last_item_margin_end.getDimen().toInt())

    /**
     * This getter builds a new LinearLayoutManager on every read, because one layout manager can
     * be attached to only one RecyclerView.
     */
    val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(App.context, RecyclerView.HORIZONTAL, false)

    /**
     * Resolved on first use, so the navigator is looked up only when show all is clicked.
     */
    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    val mList = ObservableArrayList<BaseViewModel>().apply {
        // all items share the line count of the longest title
        val minLinesCount = compilations
                .map {
                    // Each title is measured at the card image width with the title text size and
                    // the regular font. If titles take 1, 3 and 2 lines, maxOrNull gives 3 for
                    // every item. An empty list gives -1, which leaves titles unconstrained.
                    it.title.getLinesCount(Size(R.dimen.best_compilation_image_width.getDimen().toInt(), 0),
                            R.dimen.best_compilation_title_text_size.getDimen(),
                    FontManager.Constants.REGULAR)
                }.maxOrNull() ?: -1

        addAll(compilations.map { BestCompilationsItemViewModel(it, minLinesCount) })
    }

    // BR.viewModel is the data-binding variable id of the item view models
    val adapter = LastAdapter(mList, BR.viewModel)
            .map<BestCompilationsItemViewModel>(Type(R.layout.best_compilations_item))

    override fun onRecycle() {
        super.onRecycle()
        // Items are held as BaseViewModel, so each gets its own onRecycle after the parent's.
        mList.forEach { it.onRecycle() }
    }

    fun onShowAllCompilationsButtonClicked() {
        val selectEvent = SelectBottomNavigation.Compilations()
        // The event is tagged with the Compilations class's simple name. It is emitted before
        // navigating so the bottom navigation selection changes along with the screen.
        eventBus.eventEmitter?.onNext(Event(selectEvent, SelectBottomNavigation.Compilations::class.java.simpleName))

        mNavigator.showCompilation()
    }
}
