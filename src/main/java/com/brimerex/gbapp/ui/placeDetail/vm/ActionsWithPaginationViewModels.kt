/*
 * Loads actions page by page from the API for a horizontal list of mini cards and wraps each one
 * in an ActionsItemViewModel. The base class emits load parameters, and each one triggers an API
 * call using the filter params, the limit and offset, and the stored city of the current user.
 * Before the item view models are built, the title, date, price and place texts are measured to
 * find the largest line count for each. These counts are running maxima kept across pages, so they
 * never shrink. onRecycle stops the request stream and recycles the items.
 */
package com.brimerex.gbapp.ui.placeDetail.vm

import android.util.Size
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.adapterType.BaseType
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.databinding.MiniActionItemBinding
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.ui.actions.vm.ActionsItemViewModel
import com.brimerex.gbapp.ui.actions.vm.FavoriteTypes
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.favorite.vm.EmptyFavoritesType
import com.brimerex.gbapp.ui.favorite.vm.EmptyFavoritesViewModel
import com.brimerex.gbapp.ui.filter.FilterCategoryResult
import com.brimerex.gbapp.ui.main.events.EventsFragmentSettings
import com.brimerex.gbapp.utils.db.getCurrentUserId
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.decorators.HorizontalEdgeDecorator
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getLinesCount
import com.brimerex.gbapp.utils.extensions.getPrice
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.showActionDetail
import com.brimerex.gbapp.viewModel.WithRetryViewModel
import io.reactivex.disposables.Disposable

/**
 * mLimit is the page size, 5 by default; both it and mMaxCountLimit are passed straight to
 * WithRetryViewModel.
 */
class ActionsWithPaginationViewModels(
    val title: String,
    private val mOrderingType: String,
    private val mRequestParams: ArrayList<FilterCategoryResult>,
    val isButtonVisible: Boolean = true,
    mMaxCountLimit: Int? = null,
    mLimit: Int = 5
): WithRetryViewModel(mLimit, mMaxCountLimit) {

    /**
     * Lazy, so the app component is first read inside the flatMap when the first page is
     * requested.
     */
    private val mApi by lazy { App.appComponent.api() }
    private val mNavigator by lazy { App.appComponent.navigator() }

    /**
     * Kept so onRecycle can dispose the whole load stream.
     */
    private var mRequestDisposable: Disposable? = null

    /**
     * Text width in pixels for titles: the card width minus the guide line start on both sides.
     */
    private var mMaxTitleSize = 0
    /**
     * Width left for text next to an icon, derived from mMaxTitleSize.
     */
    private var mMaxTextWithIconSize = 0
    /**
     * Running maximum line counts; each new page can only raise them.
     */
    private var mMaxTitleLinesCount = 0
    private var mMaxDateLinesCount = 0
    private var mMaxPriceLinesCount = 0
    private var mMaxPlaceLinesCount = 0

    val decorator = HorizontalEdgeDecorator(
        getDimen(R.dimen.best_compilation_margin_start).toInt(),
        getDimen(R.dimen.best_compilation_margin_end).toInt(),
        getDimen(R.dimen.best_compilation_first_item_margin_start).toInt(),
        getDimen(R.dimen.best_compilation_last_item_margin_end).toInt(),
    )

    /**
     * Three counts start at -1 so the first measured page replaces them; mMaxPlaceLinesCount is
     * not reset and stays at its initial 0.
     */
    init {
        mMaxTitleLinesCount = -1
        mMaxDateLinesCount = -1
        mMaxPriceLinesCount = -1
        //request a page of actions for each emitted load parameter
        mRequestDisposable =
            getLoadSubscription()
                .flatMap {
                    // Set before each request.
                    mIsLoading = true
                    // The city id comes from the City box keyed by the current user id, or by
                    // UNREGISTER_USER_ID when there is none; it is null if no City is stored.
                    mApi.callActions(
                        mRequestParams,
                        it.limit,
                        it.offset,
                        "",
                        getDb().boxFor(City::class.java)
                            .get(getCurrentUserId() ?: UNREGISTER_USER_ID)?.city_id,
                        this,
                    )
                }
                .applySchedulers()
                .parsePreloadInfo()
                .map {
                    //here we calculate total width for all content which will be shown
                    //After that we pass the resulting line counts into view models
                    mMaxTitleSize = Size(
                        Math.max(
                            getDimen(R.dimen.mini_card_width).toInt() - getDimen(R.dimen.mini_card_guide_line_start)
                                .toInt() * 2, mMaxTitleSize
                        ), 0
                    ).width
                    // Example: title width 300, icon margin 8 and icon size 16 give 276; wrapping
                    // it in Size only returns that width.
                    mMaxTextWithIconSize = Size(
                        Math.max(
                            mMaxTitleSize - getDimen(R.dimen.text_with_icon_margin_start)
                                .toInt() - getDimen(R.dimen.card_mini_icon_size).toInt(),
                            mMaxTextWithIconSize
                        ), 0
                    ).width
                    // Each title is measured at the title width in the extra-bold font, and the
                    // largest result is kept; an empty page yields -1, which leaves the stored
                    // value unchanged.
                    mMaxTitleLinesCount =
                        Math.max(it.results.map { action ->
                            action.title.getLinesCount(
                                Size(mMaxTitleSize, 0),
                                getDimen(R.dimen.mini_card_title_text_size),
                                FontManager.Constants.EXTRA_BOLD
                            )
                        }.maxOrNull() ?: -1, mMaxTitleLinesCount)
                    // An action with null dates_txt counts as -1 lines and so never raises the
                    // maximum.
                    mMaxDateLinesCount =
                        Math.max(it.results.map { action ->
                            action.dates_txt?.getLinesCount(
                                Size(mMaxTextWithIconSize, 0),
                                getDimen(R.dimen.action_price_and_date_size),
                                FontManager.Constants.MEDIUM
                            ) ?: -1
                        }.maxOrNull() ?: -1, mMaxDateLinesCount)
                    mMaxPriceLinesCount =
                        Math.max(it.results.map { action ->
                            action.getPrice()
                                .getLinesCount(
                                    Size(mMaxTextWithIconSize, 0),
                                    getDimen(R.dimen.action_price_and_date_size),
                                    FontManager.Constants.MEDIUM
                                )
                        }.maxOrNull() ?: -1, mMaxPriceLinesCount)
                    // A null place_title is measured as an empty string.
                    mMaxPlaceLinesCount =
                        Math.max(it.results.map { action ->
                            (action.place_title ?: "")
                                .getLinesCount(
                                    Size(mMaxTextWithIconSize, 0),
                                    getDimen(R.dimen.action_price_and_date_size),
                                    FontManager.Constants.MEDIUM
                                )
                        }.maxOrNull() ?: -1, mMaxPlaceLinesCount)
                    // Items get the maxima as of this page; items from earlier pages keep the
                    // values they were built with.
                    it.results.map { action ->
                        ActionsItemViewModel(
                            FavoriteTypes.EVENTS_TYPE,
                            action,
                            true,
                            mMaxTitleLinesCount,
                            mMaxDateLinesCount,
                            mMaxPriceLinesCount,
                            mMaxPlaceLinesCount
                        )
                    }
                }
                .shortSubscription {
                    // Receives only the item view models of the newly loaded page.
                    updateList(it)
                }
    }

    /**
     * Horizontal and not reversed, so the first item is on the left.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(
        App.context, RecyclerView.HORIZONTAL, false
    )

    /**
     * Only ActionsItemViewModel is mapped; a click opens that item's action detail, passing
     * "Fragment.Main".
     */
    override fun LastAdapter.buildAdapter(): LastAdapter =
        map<ActionsItemViewModel, MiniActionItemBinding>(R.layout.mini_action_item) {
            onClick {
                it.binding.viewModel?.action?.showActionDetail("Fragment.Main")
            }
        }

    /**
     * Only the empty-state view model gets a type; any other object returns null.
     */
    override fun getType(any: Any): BaseType<*>? = if (any is EmptyFavoritesViewModel) {
        EmptyFavoritesType(
            any
        )
    } else null

    override fun getEmptySearchViewModel(): EmptyFavoritesViewModel = EmptyFavoritesViewModel()

    /**
     * The base cleanup runs first, then the result listener 6 is removed, the load stream is
     * disposed and every item is recycled.
     */
    override fun onRecycle() {
        super.onRecycle()
        mNavigator.removeResultListener(6)
        mRequestDisposable.safeDispose()
        for (item in mList) {
            item.onRecycle()
        }
    }

    /**
     * Opens the events screen with this section's title and ordering type.
     */
    fun onShowAllButtonClicked() {
        mNavigator.showEventsFragment(
            EventsFragmentSettings(
                title,
                mOrderingType
            )
        )
    }
}
