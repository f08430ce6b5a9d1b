/*
 * Shows the events catalog: a collapsing toolbar with an optional date picker and chips for sort
 * order, price and categories, above a paged list of events. Filter values live in saveable
 * Compose state seeded from settings.filter. The price and category sheets edit a temporary copy,
 * and only confirming writes it back into that state, while the order sheet writes its pick
 * directly. Any change to the applied state reruns the update block, which asks the view model for
 * a new events request and scrolls the list to the top; the rows come from viewModel.events.
 * toEventQuery turns the same settings into an EventQuery, and calculateStepValue sizes the price
 * slider's steps.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.calendar.datePicker.CustomDatePickerBuilder
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.components.chips.def.OrderSettings
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.ui.components.appBar.CustomAppBar
import com.brimerex.gbapp.ui.components.appBar.setStyle
import com.brimerex.gbapp.ui.components.bottomSheet.BottomSheetWithStatistics
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.cell.bottomSheet.BottomSheetTitle
import com.brimerex.gbapp.ui.components.cell.configurable.CellDefault
import com.brimerex.gbapp.ui.components.cell.configurable.Separator
import com.brimerex.gbapp.ui.components.chips.def.OrderTypeChipsBuilder
import com.brimerex.gbapp.ui.components.range.CustomRangeBuilder
import com.brimerex.gbapp.ui.components.range.RangeInfoBuilder
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.util.extensions.showSearch
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Search
import com.brimerex.gbapp.util.extensions.getCurrentLocale
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.formatPrice
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.truncate
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * Sort choices offered in the order sheet. Each value is passed as the ordering of the events
 * request.
 */
object CatalogEventsScreen {
    const val SLUG_BRIMEREX_REKOMENDUET = "brimerex-rekomenduet"

    const val ORDER_POPULAR = "-views_per_3days"
    const val ORDER_NEW = "-activated_at"
    const val ORDER_LOWER_PRICE = "filter_price"
    const val ORDER_HIGHER_PRICE = "-filter_price"
    const val ORDER_DISCOUNT = "-discount"

    /**
     * Titles are read from App.context once, when the object is first used, so they stay in the
     * language in effect at that moment.
     */
    val ORDER_POPULAR_SETTINGS = OrderSettings(
        title = R.string.ordering_popular.getString(App.context),
        value = ORDER_POPULAR
    )

    val ORDER_NEW_SETTINGS = OrderSettings(
        title = R.string.ordering_new.getString(App.context),
        value = ORDER_NEW
    )

    val ORDER_LOWER_PRICE_SETTINGS = OrderSettings(
        title = R.string.ordering_lower_price.getString(App.context),
        value = ORDER_LOWER_PRICE
    )

    val ORDER_HIGHER_PRICE_SETTINGS = OrderSettings(
        title = R.string.ordering_higher_price.getString(App.context),
        value = ORDER_HIGHER_PRICE
    )

    val ORDER_DISCOUNT_SETTINGS = OrderSettings(
        title = R.string.ordering_discount_price.getString(App.context),
        value = ORDER_DISCOUNT
    )

    /**
     * List order is the row order in the order sheet. The sheet also uses the indices to put a
     * divider after every row but the last.
     */
    val ORDERING_LIST = listOf(
        ORDER_POPULAR_SETTINGS,
        ORDER_NEW_SETTINGS,
        ORDER_LOWER_PRICE_SETTINGS,
        ORDER_HIGHER_PRICE_SETTINGS,
        ORDER_DISCOUNT_SETTINGS
    )

    val ORDERING_DEFAULT = CatalogEventsScreen.ORDER_POPULAR_SETTINGS

}

/**
 * isBottomSheet switches the layout between a full screen with status-bar and bottom-navigation
 * padding and a sheet without them. fromTab is passed on to search and to the list rows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CatalogEventsScreen(
    isBottomSheet: Boolean,
    settings: CatalogEventsScreenData,
    viewModel: CatalogEventsScreenViewModel,
    colors: Colors.AppColors,
    @Tab.Name fromTab: Int,
) {
    val scope = rememberCoroutineScope()

    val state = rememberCollapsingToolbarScaffoldState()
    val scroll = rememberLazyListState()
    val verticalScroll = rememberScrollState()
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    // Applied filter values are seeded once from settings.filter and survive recreation through
    // rememberSaveable. Changing any of them reruns the update block.
    var startDate by rememberSaveable { mutableStateOf(settings.filter.startDate) }
    var endDate by rememberSaveable { mutableStateOf(settings.filter.endDate) }
    var selectedNameQuery by rememberSaveable { mutableStateOf(settings.filter.slug) }

    var selectedOrder by rememberSaveable {
        mutableStateOf(
            settings.filter.selectedOrder
        )
    }

    // Sheet visibility flags use plain remember, so after the activity is recreated every sheet
    // starts closed.
    var showOrderTypeBottomSheet by remember { mutableStateOf(false) }
    val orderTypeBottomSheetState = rememberModalBottomSheetState()

    // The State object itself is kept, not only its delegate, because CategoriesSheetApply is
    // given this State along with the selection states.
    val showCategoriesBottomSheetState = remember { mutableStateOf(false) }
    var showCategoriesBottomSheet by showCategoriesBottomSheetState
    val categoriesBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    var showPricesBottomSheet by remember { mutableStateOf(false) }
    val pricesBottomSheetState = rememberModalBottomSheetState()

    // Applied categories are keyed by id so a tap can toggle one in a single lookup. If
    // settings.selected holds the same id twice, associateBy keeps the last entry.
    val selectedCategoriesState = rememberSaveable {
        mutableStateOf(
            settings.selected.associateBy { it.id }
        )
    }
    val selectedCategories by selectedCategoriesState

    // Working copy of the selection edited in the categories sheet; reset each time the sheet is toggled
    val tempSelectedCategoriesState = rememberSaveable(showCategoriesBottomSheet) {
        mutableStateOf(selectedCategories)
    }
    var tempSelectedCategories by tempSelectedCategoriesState

    var isPushkinCardSelected by rememberSaveable { mutableStateOf(settings.filter.isPushkinCardSelected) }

    // Title of the sheet's header action. It is recomputed whenever the temporary selection
    // changes, and it is null while nothing is picked.
    var categoriesSelectFieldTitle by remember(tempSelectedCategories) {
        mutableStateOf<String?>(
            if (tempSelectedCategories.isEmpty()) null else R.string.drop.getString(App.context)
        )
    }

    val categories by viewModel.categories.collectAsStateWithLifecycle()

    // Compares only counts. For example, with 6 categories loaded and 6 ticked it is true, and so
    // is the case of 0 loaded and 0 ticked.
    var allCategoriesSelected by remember(
        tempSelectedCategories,
        categories
    ) {
        mutableStateOf(
            tempSelectedCategories.size == categories.list.size
        )
    }

    // Price bounds come from the view model and define both ends of the slider.
    val minPrice by viewModel.minPrice.collectAsStateWithLifecycle()
    val maxPrice by viewModel.maxPrice.collectAsStateWithLifecycle()
    // Starts unknown and is filled from the first loaded event by the LaunchedEffect below.
    var currency by remember { mutableStateOf<String?>(null) }

    var selectedMinPrice by rememberSaveable { mutableStateOf<Double?>(settings.filter.selectedMinPrice) }
    // Slider values shown in the prices sheet; reset each time the sheet is toggled
    var tempMinPrice by remember(showPricesBottomSheet) {
        // Opens at the applied price, or at the full bound when none is applied.
        mutableDoubleStateOf(selectedMinPrice ?: minPrice)
    }
    var selectedMaxPrice by rememberSaveable { mutableStateOf<Double?>(settings.filter.selectedMaxPrice) }
    var tempMaxPrice by remember(showPricesBottomSheet) {
        mutableDoubleStateOf(selectedMaxPrice ?: maxPrice)
    }

    // Compares the sheet values with the applied ones, falling back to the bound where nothing is
    // applied. For example, with bounds 0 to 5000 and nothing applied, moving the left thumb to
    // 500 gives 500 != 0, which is true.
    var isPriceChanged by remember(tempMinPrice, tempMaxPrice, selectedMinPrice, selectedMaxPrice) {
        mutableStateOf(tempMinPrice != (selectedMinPrice ?: minPrice) || tempMaxPrice != (selectedMaxPrice ?: maxPrice))
    }

    // Re-sends the events request whenever a filter changes and scrolls the list back to the top
    val update by rememberSaveable(
        startDate,
        endDate,
        selectedOrder,
        selectedCategories,
        isPushkinCardSelected,
        selectedMinPrice,
        selectedMaxPrice,
        selectedNameQuery
    ) {
        // Categories fall back in order: the picked ids, else settings.mainCategory alone, else an
        // empty list. A price equal to its bound is sent as null; for example, a selectedMaxPrice
        // of 5000 with maxPrice 5000 means no upper limit.
        val result = viewModel.sendEventsRequest(
            startDate,
            endDate,
            selectedOrder?.value,
            selectedCategories.keys.toList().ifEmpty { null }
                ?: settings.mainCategory?.let { listOf(it) }
                ?: emptyList(),
            isPushkinCardSelected,
            selectedMinPrice.takeUnless { it == minPrice },
            selectedMaxPrice.takeUnless { it == maxPrice },
            selectedNameQuery,
            settings.places,
            settings.ids
        )
        // scrollToItem is a suspend call, so it is launched in the screen's scope instead of being
        // run inside the remember block.
        scope.launch {
            scroll.scrollToItem(0)
        }
        mutableStateOf(result)
    }

    val pagingEvents = viewModel.events.state.collectAsLazyPagingItems()

    // Keyed on loadState, so it reruns after each load. Once a refresh has finished with at least
    // one item, it takes the currency of the first event; a null currency leaves the previous
    // value.
    LaunchedEffect(pagingEvents.loadState) {
        if (
            pagingEvents.loadState.refresh !is LoadState.Loading
            &&
            pagingEvents.itemCount > 0
        ) {
            pagingEvents[0]?.price_currency?.let {
                currency = it
            }
        }
    }

    // Status-bar padding and the reserved bottomNavigationHeight apply only on the full screen.
    // Navigation-bar padding applies in both modes.
    ConstraintLayout(
        modifier = Modifier
            .background(colors.bg_level_2)
            .fillMaxSizeSuitable(isBottomSheet)
            .let { if (!isBottomSheet) it.statusBarsPadding() else it }
            .navigationBarsPadding()
            .padding(bottom = if (isBottomSheet) 0.dp else bottomNavigationHeight)
            .verticalScroll(verticalScroll)
    ) {
        val (appBar, content) = createRefs()

        // EnterAlwaysCollapsed brings the toolbar back as soon as the list scrolls down, rather
        // than only at the top.
        CollapsingToolbarScaffold(
            modifier = Modifier.constrainAs(content) {
                top.linkTo(appBar.bottom)
            },
            state = state,
            scrollStrategy = ScrollStrategy.EnterAlwaysCollapsed,
            toolbar = {
                Column {
                    // The date range, as the collapsing toolbar of this screen picks it (CollapsingToolbarContent).
                    if (settings.isNeedFilters) {
                        // The picker reports both ends at once. Writing both dates lets the update
                        // block run with the new range in a single recomposition.
                        CustomDatePickerBuilder()
                            .setModifier(Modifier.fillMaxWidth())
                            .setCalendar(startDate, endDate)
                            .setOnSelectListener { start, end ->
                                startDate = start
                                endDate = end
                            }
                            .build()
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The chip is highlighted once an order is picked, and it then shows that
                        // order's title instead of the generic label.
                        FilterChip(
                            selected = selectedOrder != null,
                            onClick = { showOrderTypeBottomSheet = true },
                            label = { Text(selectedOrder?.title ?: stringResource(R.string.order_title)) },
                        )
                        // Highlighted when either end of the price range is narrowed.
                        FilterChip(
                            selected = selectedMinPrice != null || selectedMaxPrice != null,
                            onClick = { showPricesBottomSheet = true },
                            label = { Text(stringResource(R.string.cost)) },
                        )
                        // The label joins the titles of the applied categories, so it is empty
                        // while none are picked.
                        FilterChip(
                            selected = selectedCategories.isNotEmpty(),
                            onClick = { showCategoriesBottomSheet = true },
                            label = { Text(selectedCategories.values.joinToString { it.title }) },
                        )
                    }
                }
            },
        ) {
            // The list gets a fixed height of one screen, because a lazy list cannot be measured
            // with the unbounded height that the outer verticalScroll provides.
            LazyColumn(
                state = scroll,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(LocalConfiguration.current.screenHeightDp.dp),
            ) {
                // Each row is rendered by a PagingEventItem built for the current paging items,
                // navigator, mode and tab.
                items(count = pagingEvents.itemCount) { index ->
                    with(PagingEventItem(pagingEvents, navigator, isBottomSheet, fromTab)) { invoke(index) }
                }
            }
        }

        // With settings.isNeedChangeTitle set, the bar shows the picked order's title. Otherwise,
        // or while no order is picked, it shows settings.title.
        val title = (if (settings.isNeedChangeTitle) selectedOrder?.title else null) ?: settings.title

        var appBarBuilder = CustomAppBar.Builder(title = title)
            .setModifier(
                Modifier.constrainAs(appBar) {
                    top.linkTo(parent.top)
                }
            )
            .setOnUpButtonClick(PopAction(isBottomSheet, navigator, bottomSheetNavigator))
        // A search button is added only on screens that show filters.
        if (settings.isNeedFilters) {
            appBarBuilder = appBarBuilder
                .setSecondRightButtonIcon(Icon._24x24.Search)
                .setOnSecondRightButtonClick {
                    navigator.showSearch(isBottomSheet, fromTab)
                }
        }
        appBarBuilder
            .setBackground(colors.bg_level_2)
            .setStyle(1)
            .setTitleTextStyle(if (settings.isSmallTitle) 13 else 4)
            .build()
    }

    // The order sheet has no temporary copy. A tap applies the order and closes the sheet at once.
    if (showOrderTypeBottomSheet) {
        BottomSheetWithStatistics(
            "catalog_order_type_bottom_sheet",
            { showOrderTypeBottomSheet = false },
            Modifier.navigationBarsPadding(),
            orderTypeBottomSheetState,
            containerColor = colors.bg_level_3,
        ) {
            BottomSheetTitle(title = stringResource(R.string.order_title))
            for (index in CatalogEventsScreen.ORDERING_LIST.indices) {
                val order = CatalogEventsScreen.ORDERING_LIST[index]
                CellDefault(
                    Modifier,
                    1,
                    order.title,
                    isSelected = order.value == selectedOrder?.value,
                    rightTypeText = "",
                    isNeedDivider = index < CatalogEventsScreen.ORDERING_LIST.size - 1,
                    onClick = {
                        selectedOrder = order
                        showOrderTypeBottomSheet = false
                    },
                )
            }
        }
    }

    if (showPricesBottomSheet) {
        BottomSheetWithStatistics(
            "select_price_range_bottom_sheet",
            { showPricesBottomSheet = false },
            Modifier.navigationBarsPadding(),
            pricesBottomSheetState,
            containerColor = colors.bg_level_3,
        ) {
            val costTitle = stringResource(R.string.cost)
            val dropTitle = stringResource(R.string.drop)
            // The drop action appears only while the sliders differ from the full range. It resets
            // the sliders, not the applied prices.
            BottomSheetTitle(
                title = costTitle,
                rightTitleValue = if (tempMinPrice == minPrice && tempMaxPrice == maxPrice) null else dropTitle,
                onRightClick = {
                    tempMinPrice = minPrice
                    tempMaxPrice = maxPrice
                },
            )
            RangeInfoBuilder()
                .setModifier(Modifier.fillMaxWidth())
                .setLeftValue(tempMinPrice.formatPrice(currency))
                .setRightValue(tempMaxPrice.formatPrice(currency))
                .build()
            // The slider spans the full bounds. Its step is recomputed from the current thumbs, so
            // it gets finer as the range narrows: from 0 to 5000 it steps by 10, and from 100 to
            // 150 by 0.1.
            CustomRangeBuilder()
                .setModifier(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 14.dp, end = 14.dp, bottom = 12.dp)
                )
                .setMinValue(minPrice)
                .setMaxValue(maxPrice)
                .setSelectedMinValue(tempMinPrice)
                .setSelectedMaxValue(tempMaxPrice)
                .setOnValueChangedListener { newMin, newMax ->
                    tempMinPrice = newMin
                    tempMaxPrice = newMax
                }
                .setStepValue(calculateStepValue(tempMinPrice, tempMaxPrice))
                .build()
            Separator(Modifier.fillMaxWidth())
            // The label reads show results when the sliders differ from the applied prices, and
            // close otherwise.
            ButtonPrimaryFillM()
                .setText(stringResource(if (isPriceChanged) R.string.show_results else R.string.close))
                .setModifier(Modifier.padding(top = 12.dp, start = 16.dp, end = 16.dp, bottom = 12.dp))
                .build {
                    // A thumb left on its bound is stored as null, so dragging both back to the
                    // ends and confirming clears the price filter and un-highlights its chip.
                    if (isPriceChanged) {
                        selectedMinPrice = tempMinPrice.takeUnless { it == minPrice }
                        selectedMaxPrice = tempMaxPrice.takeUnless { it == maxPrice }
                    }
                    showPricesBottomSheet = false
                }
        }
    }

    if (showCategoriesBottomSheet) {
        BottomSheetWithStatistics(
            "select_categories_bottom_sheet",
            { showCategoriesBottomSheet = false },
            Modifier.navigationBarsPadding(),
            categoriesBottomSheetState,
            containerColor = colors.bg_level_3,
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                val (categoriesList, applyButton) = createRefs()

                Column(
                    modifier = Modifier.constrainAs(categoriesList) {
                        top.linkTo(parent.top)
                    }
                ) {
                    // The header has no title. Its action clears only the temporary selection, and
                    // the change takes effect after confirming.
                    BottomSheetTitle(
                        title = "",
                        rightTitleValue = categoriesSelectFieldTitle,
                        onRightClick = { tempSelectedCategories = emptyMap() },
                    )
                    // With every category ticked, all rows show as selected. A tap toggles the id
                    // by building a new map, so the state sees a new value and recomposes.
                    categories.list.forEachIndexed { index, category ->
                        CellDefault(
                            Modifier,
                            1,
                            category.title,
                            isSelected = allCategoriesSelected || tempSelectedCategories.containsKey(category.id),
                            rightTypeText = "",
                            isNeedDivider = index < categories.list.size - 1,
                            onClick = {
                                tempSelectedCategories = if (tempSelectedCategories.containsKey(category.id)) {
                                    tempSelectedCategories - category.id
                                } else {
                                    tempSelectedCategories + (category.id to category)
                                }
                            },
                        )
                    }
                }

                // The button is given the temporary and applied selection states, the sheet state
                // and the visibility flag's State, and it acts on them through
                // CategoriesSheetApply.
                ButtonPrimaryFillM()
                    .setText(stringResource(R.string.show_results))
                    .setModifier(
                        Modifier
                            .constrainAs(applyButton) {
                                top.linkTo(categoriesList.bottom)
                            }
                            .padding(16.dp)
                    )
                    .build(
                        CategoriesSheetApply(
                            scope, tempSelectedCategoriesState, selectedCategoriesState,
                            categoriesBottomSheetState, showCategoriesBottomSheetState
                        )
                    )
            }
        }
    }
}

/**
 * Builds the request from the screen settings without any UI. Dates use yyyy-MM-dd, and a missing
 * end date falls back to the start date, so a single date asks for that one day. Categories follow
 * the same fallback as the update block. Prices are sent as stored, and the price sheet already
 * stores bound values as null. An unset Pushkin flag becomes the string "null".
 */
fun CatalogEventsScreenData.toEventQuery() = EventQuery(
    date_from = filter.startDate?.format("yyyy-MM-dd", getCurrentLocale()),
    date_to = (filter.endDate ?: filter.startDate)?.format("yyyy-MM-dd", getCurrentLocale()),
    ordering = filter.selectedOrder?.value,
    categories = (
        selected
            .associateBy { it.id }
            .keys
            .toList()
            .ifEmpty { null }
            ?: mainCategory?.let { listOf(it) }
            ?: emptyList()
        )
        .toPath("categories"),
    places = places.toPath("places"),
    filter_price__gte = filter.selectedMinPrice,
    filter_price__lte = filter.selectedMaxPrice,
    pushkin_card_payment = filter.isPushkinCardSelected.toString(),
    slug = filter.slug
)

/**
 * Picks a power of ten near one hundredth (10^stepOrder) of the gap between the two values, with
 * minStepValue as the floor; the order of the arguments does not matter. For 120 and 5000, the gap
 * 4880 / 100 = 48.8, log10 is 1.69, truncated to 1, which gives 10. For a gap of 5, 0.05 gives
 * -1.3, truncated toward zero to -1, which gives 0.1. A zero gap gives log10(0) = -Infinity, then
 * 0, and the floor 0.1 is returned.
 */
fun calculateStepValue(
    value1: Double,
    value2: Double,
    minStepValue: Double = 0.1,
    stepOrder : Int = 2
) : Double {
    val upper = max(value1, value2)
    val lower = min(value1, value2)

    return max(
        minStepValue,
        10.0.pow(
            truncate(log10((upper - lower) / (10.0.pow(stepOrder))))
        )
    )

}
