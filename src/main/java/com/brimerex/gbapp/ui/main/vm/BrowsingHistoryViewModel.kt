/*
 * Keeps an observable list of item view models in step with the stream from the browsing history
 * cache and exposes the adapter, horizontal layout manager and edge decorator that a RecyclerView
 * binds to. Cache events are turned into list edits in the init block. Every list change,
 * including the ones made there, triggers alignItems, which drops excluded ids and gives all cards
 * the same line counts for title, date, price and place. onRecycle must be called to stop the
 * subscription and detach the list callback.
 */
package com.brimerex.gbapp.ui.main.vm

import android.util.Size
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.databinding.MiniActionItemBinding
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.ui.actions.vm.ActionsItemViewModel
import com.brimerex.gbapp.ui.actions.vm.FavoriteTypes
import com.brimerex.gbapp.ui.main.history.BrowsingHistoryCache
import com.brimerex.gbapp.ui.main.history.BrowsingHistoryCacheEvent
import com.brimerex.gbapp.ui.main.history.observe
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.decorators.HorizontalEdgeDecorator
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.forceSet
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getLinesCount
import com.brimerex.gbapp.utils.extensions.getPrice
import com.brimerex.gbapp.utils.extensions.removeWhen
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.showActionDetail
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.disposables.Disposable

class BrowsingHistoryViewModel(private val mExcludedEventIds: List<Int> = listOf()) : BaseViewModel() {
    private val decorator = HorizontalEdgeDecorator(
            R.dimen.best_compilation_margin_start.getDimen().toInt(),
            R.dimen.best_compilation_margin_end.getDimen().toInt(),
            R.dimen.best_compilation_first_item_margin_start.getDimen().toInt(),
            R.dimen.best_compilation_last_item_margin_end.getDimen().toInt())

    val isSmoothScroll = ObservableBoolean()
    /**
     * Resolved lazily, but first read in init, so in practice it is fetched during construction.
     */
    private val mCache: BrowsingHistoryCache by lazy { App.appComponent.browsingHistoryCache() }
    private val mListChangeListener: ObservableList.OnListChangedCallback<ObservableArrayList<ActionsItemViewModel>>

    val mList = ObservableArrayList<ActionsItemViewModel>()

    /**
     * Binds each list entry to the mini card layout; a click opens the bound action's detail only
     * when both the view model and its action are non-null.
     */
    private val adapter = LastAdapter(mList, BR.viewModel)
            .map<ActionsItemViewModel, MiniActionItemBinding>(R.layout.mini_action_item) {
                onClick {
                    it.binding.viewModel?.action?.let {
                        it.showActionDetail("Fragment.Main")
                    }
                }
            }

    private var mBrowsingHistoryDisposable: Disposable

    init {
        // Every kind of change goes to alignItems, so alignment sees each insert, removal and
        // reset, not just additions.
        mListChangeListener = object : ObservableList.OnListChangedCallback<ObservableArrayList<ActionsItemViewModel>>() {
            override fun onChanged(sender: ObservableArrayList<ActionsItemViewModel>) {
                alignItems()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<ActionsItemViewModel>, positionStart: Int, itemCount: Int) {
                alignItems()
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<ActionsItemViewModel>, positionStart: Int, itemCount: Int) {
                alignItems()
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<ActionsItemViewModel>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                alignItems()
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<ActionsItemViewModel>, positionStart: Int, itemCount: Int) {
                alignItems()
            }
        }
        mList.addOnListChangedCallback(mListChangeListener)

        // Dump replaces the whole list. Added inserts at index 0, so new entries appear first.
        // ItemDeleted keeps only items whose action id is among the remaining ones.
        mBrowsingHistoryDisposable = mCache.observe()
                .applySchedulers()
                .shortSubscription({ event ->
                    when {
                        event is BrowsingHistoryCacheEvent.Dump -> {
                            mList.clear()
                            val list = event.list
                            mList.addAll(list.map { ActionsItemViewModel(FavoriteTypes.EVENTS_TYPE, it, true) })
                        }
                        event is BrowsingHistoryCacheEvent.Added -> {
                            val added = event.added
                            mList.addAll(0, added.map { ActionsItemViewModel(FavoriteTypes.EVENTS_TYPE, it, true) })
                        }
                        event is BrowsingHistoryCacheEvent.ItemDeleted -> {
                            val list = event.remaining.map { it.id }
                            mList.removeWhen { !list.contains(it.action.id) }
                        }
                    }
                })
    }

    fun getAdapter() = adapter

    fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(App.context, LinearLayoutManager.HORIZONTAL, false)

    fun getDecorator() = decorator

    /**
     * Measures every card's text at the width it will really get and keeps the largest line count
     * per field. The title width is the card width minus the guide inset on both sides. Price,
     * date and place lose a further icon margin and icon size. An empty list, or a card with no
     * date, yields -1.
     */
    private fun getTitleLinesCount(): LinesCount = with(mList.map { it.action }) {
        Size(R.dimen.mini_card_width.getDimen().toInt() - (R.dimen.mini_card_guide_line_start.getDimen().toInt() * 2), 0).let { sizeForTitle ->
            Size(sizeForTitle.width - R.dimen.text_with_icon_margin_start.getDimen().toInt() - R.dimen.card_mini_icon_size.getDimen().toInt(), 0).let { sizeForPriceDate ->
                LinesCount(
                        titleLinesCount = this.map { it.title.orEmpty().getLinesCount(sizeForTitle, R.dimen.mini_card_title_text_size.getDimen(), FontManager.Constants.EXTRA_BOLD) }.maxOrNull() ?: -1,
                        dateLinesCount = this.map { it.dates_txt?.let { date -> date.getLinesCount(sizeForPriceDate, R.dimen.action_price_and_date_size.getDimen(), FontManager.Constants.MEDIUM) } ?: -1 }.maxOrNull() ?: -1,
                        priceLinesCount = this.map { it.getPrice().getLinesCount(sizeForPriceDate, R.dimen.action_price_and_date_size.getDimen(), FontManager.Constants.MEDIUM) }.maxOrNull() ?: -1,
                        placeLinesCount = this.map { (it.place_title ?: "").getLinesCount(sizeForPriceDate, R.dimen.action_price_and_date_size.getDimen(), FontManager.Constants.MEDIUM) }.maxOrNull() ?: -1)
            }
        }
    }

    private fun alignItems() {
        Logger.debug("BrowsingHistoryViewModel: alignItems start")
        // Runs one removal pass per excluded id and sums the counts each pass returns.
        val deletedCount = mExcludedEventIds.map { mList.removeWhen { vm -> vm.action.id == it } }.sum()
        Logger.debug("BrowsingHistoryViewModel: alignItems. delete count = $deletedCount")
        // Aligning is skipped on a pass that removed items. It is also skipped for zero or one
        // item, where there is nothing to match against.
        if (deletedCount == 0 && mList.size > 1) {
            isSmoothScroll.forceSet(true)
            val titleLinesCount = getTitleLinesCount()
            Logger.debug("BrowsingHistoryViewModel: align ${mList.size} items with ${App.appComponent.gson().toJson(titleLinesCount)}")
            // Example: titles measuring 1, 3 and 2 lines give 3, so every title gets min = max = 3
            // lines. The cards then keep equal height in the row.
            mList.forEach { vm ->
                titleLinesCount.titleLinesCount.let{
                    // -1 means nothing was measured: max becomes Int.MAX_VALUE and min 0, which
                    // leaves the field unconstrained.
                    vm.titleMaxLinesCount.set(if(it != -1) it else Int.MAX_VALUE)
                    vm.titleMinLinesCount.set(if(it != -1) it else 0)
                }
                titleLinesCount.dateLinesCount.let{
                    vm.dateViewModel.maxLinesCount.set(if(it != -1) it else Int.MAX_VALUE)
                    vm.dateViewModel.minLinesCount.set(if(it != -1) it else 0)
                }
                titleLinesCount.priceLinesCount.let{
                    vm.priceViewModel.maxLinesCount.set(if(it != -1) it else Int.MAX_VALUE)
                    vm.priceViewModel.minLinesCount.set(if(it != -1) it else 0)
                }
                titleLinesCount.placeLinesCount.let{
                    vm.locationViewModel.maxLinesCount.set(if(it != -1) it else Int.MAX_VALUE)
                    vm.locationViewModel.minLinesCount.set(if(it != -1) it else 0)
                }
            }
        }
    }

    /**
     * Children are recycled first. Disposing the subscription then stops further cache events from
     * editing the list, and removing the callback detaches this object from mList.
     */
    override fun onRecycle() {
        super.onRecycle()
        mList.forEach {
            it.onRecycle()
        }
        mBrowsingHistoryDisposable.safeDispose()
        mList.removeOnListChangedCallback(mListChangeListener)
    }

    /**
     * Each field holds the largest line count for one text across all cards, or -1 when there is
     * nothing to limit.
     */
    private data class LinesCount(val titleLinesCount: Int = -1, val dateLinesCount: Int = -1, val priceLinesCount: Int = -1, val placeLinesCount: Int = -1)
}
