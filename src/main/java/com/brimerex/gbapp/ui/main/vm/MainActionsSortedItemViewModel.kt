/*
 * Builds a horizontal strip of mini action cards on the main screen from a fixed list of actions,
 * plus a button that opens the full events list for the same title and ordering. The init block
 * measures each action's title, dates, price and place at the card's inner widths. It passes the
 * largest line count of each field to every item view model, so all cards in the row reserve the
 * same number of lines. The adapter binds the observable item list, and recycling this model
 * recycles each item.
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
import com.brimerex.gbapp.databinding.MiniActionItemBinding
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.actions.IAction
import com.brimerex.gbapp.ui.actions.vm.ActionsItemViewModel
import com.brimerex.gbapp.ui.actions.vm.FavoriteTypes
import com.brimerex.gbapp.ui.main.events.EventsFragmentSettings
import com.brimerex.gbapp.utils.decorators.HorizontalEdgeDecorator
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getLinesCount
import com.brimerex.gbapp.utils.extensions.getPrice
import com.brimerex.gbapp.utils.extensions.showActionDetail
import com.brimerex.gbapp.viewModel.BaseViewModel

class MainActionsSortedItemViewModel(
    val title: String,
    private val mOrderingType: String,
    private val mActionsList: List<IAction>,
    val isButtonVisible: Boolean = true
) : BaseViewModel() {

    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    /**
     * Edge offsets for the row come from dimension resources and are truncated to whole pixels by
     * toInt.
     */
    val decorator = HorizontalEdgeDecorator(
        startOffset = getDimen(R.dimen.best_compilation_margin_start).toInt(),
        endOffset = getDimen(R.dimen.best_compilation_margin_end).toInt(),
        firstItemOffset = getDimen(R.dimen.best_compilation_first_item_margin_start).toInt(),
        lastItemOffset = getDimen(R.dimen.best_compilation_last_item_margin_end).toInt()
    )

    val mList = ObservableArrayList<BaseViewModel>()

    init {
        // Text width inside a card is the card width minus the guide-line inset on both sides, so
        // 160 minus 2 × 12 gives 136; the height is left at 0.
        val size =
            Size(
                getDimen(R.dimen.mini_card_width).toInt() - getDimen(R.dimen.mini_card_guide_line_start).toInt() * 2,
                0
            )
        // Dates, price and place sit beside an icon, so their width also loses the icon size and
        // the text margin next to it.
        val iconTextSize = Size(
            size.width - getDimen(R.dimen.text_with_icon_margin_start).toInt() - getDimen(R.dimen.card_mini_icon_size).toInt(),
            0
        )
        // An empty action list makes maxOrNull return null, so the value falls back to -1.
        val titleMaxLines: Int =
            mActionsList.map {
                it.title.orEmpty().getLinesCount(size, getDimen(R.dimen.mini_card_title_text_size), FontManager.Constants.EXTRA_BOLD)
            }.maxOrNull() ?: -1

        val datesMaxLines = mActionsList.map {
            // An action without dates counts as -1, so it never raises the maximum above a
            // measured line count.
            it.dates_txt?.let { dates ->
                dates.getLinesCount(iconTextSize, getDimen(R.dimen.action_price_and_date_size), FontManager.Constants.MEDIUM)
            } ?: -1
        }.maxOrNull() ?: -1
        val priceMaxLines = mActionsList.map {
            it.getPrice().getLinesCount(iconTextSize, getDimen(R.dimen.action_price_and_date_size), FontManager.Constants.MEDIUM)
        }.maxOrNull() ?: -1
        val placeMaxLines = mActionsList.map {
            (it.place_title ?: "").getLinesCount(iconTextSize, getDimen(R.dimen.action_price_and_date_size), FontManager.Constants.MEDIUM)
        }.maxOrNull() ?: -1
        mList.addAll(mActionsList.map {
            ActionsItemViewModel(
                FavoriteTypes.EVENTS_TYPE,
                it,
                true,
                titleMaxLines,
                datesMaxLines,
                priceMaxLines,
                placeMaxLines
            )
        })
    }

    /**
     * Each read builds a new horizontal LinearLayoutManager, so every binding that reads it gets
     * its own instance.
     */
    val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(App.context, LinearLayoutManager.HORIZONTAL, false)

    val adapter = LastAdapter(mList, BR.viewModel)
        .map<ActionsItemViewModel>(Type<MiniActionItemBinding>(R.layout.mini_action_item).apply {
            // Tapping a card opens that action's detail; nothing happens if the binding has no
            // view model.
            onClick {
                it.binding.viewModel?.action?.showActionDetail("Fragment.Main")
            }
        })

    fun onShowAllButtonClicked() {
        mNavigator.showEventsFragment(
            EventsFragmentSettings(
                title,
                mOrderingType
            )
        )
    }

    override fun onRecycle() {
        super.onRecycle()

        // The item view models are created by this model in init, so they are recycled here with
        // it.
        mList.forEach {
            it.onRecycle()
        }
    }
}
