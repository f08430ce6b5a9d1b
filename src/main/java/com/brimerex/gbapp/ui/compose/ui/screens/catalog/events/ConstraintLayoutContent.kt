/*
 * Composes the catalog events screen inside a ConstraintLayout scope: a collapsing toolbar
 * scaffold with the filters and the paged event list, placed below a custom app bar. All filter,
 * sheet and paging state comes in through the constructor and is shared by reference, so a value
 * changed in the filters reaches the list through the same MutableState. After each composition a
 * side effect snapshots the scope's constraints. The first snapshot is stored as both start and
 * end, and every later one is sent to the channel.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.paging.compose.LazyPagingItems
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.ui.components.appBar.CustomAppBar
import com.brimerex.gbapp.ui.components.appBar.setStyle
import com.brimerex.gbapp.ui.components.chips.def.OrderSettings
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Search
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy
import java.util.Calendar

/**
 * Pairs the layout plumbing with the screen state so that invoke needs no arguments. None of the
 * state is owned here, so every write lands in the caller's MutableState.
 */
internal class ConstraintLayoutContent(
    val contentTracker: MutableState<Unit?>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val collapsingState: CollapsingToolbarScaffoldState,
    private val settings: CatalogEventsScreenData,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val colors: Colors.AppColors,
    private val startDate: MutableState<Calendar>,
    private val endDate: MutableState<Calendar>,
    private val selectedMinPrice: MutableState<Int?>,
    private val minPrice: State<Int?>,
    private val selectedMaxPrice: MutableState<Int?>,
    private val maxPrice: State<Int?>,
    private val coroutineScope: CoroutineScope,
    private val pricesBottomSheetState: SheetState,
    private val categories: State<List<String>>,
    private val selectedCategories: MutableState<List<String>>,
    private val categoriesBottomSheetState: SheetState,
    private val isPushkinCardSelected: MutableState<Boolean>,
    private val selectedOrder: MutableState<OrderSettings?>,
    private val orderTypeBottomSheetState: SheetState,
    private val currency: MutableState<String>,
    private val showPricesBottomSheet: MutableState<Boolean>,
    private val showCategoriesBottomSheet: MutableState<Boolean>,
    private val showOrderTypeBottomSheet: MutableState<Boolean>,
    private val pagingEvents: LazyPagingItems<Any>,
    private val scroll: LazyListState,
    private val fromTab: Int
) {

    @Composable
    operator fun invoke() {
        // Writes contentTracker on every composition of this content, before any constraints are
        // declared.
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; a source that is already set is left as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous composition declared in the scope, so createRefs below starts
        // afresh instead of adding to the old references.
        scope.reset()
        // The destructuring order fixes the roles: the first reference is the app bar and the
        // second is the body.
        val references = scope.createRefs()
        val appBar = references.component1()
        val body = references.component2()

        CollapsingToolbarScaffold(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = body,
                    constrainBlock = remember<ConstrainScope.() -> Unit>(appBar) {
                        {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(appBar.bottom)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                    }
                )
            },
            state = collapsingState,
            scrollStrategy = ScrollStrategy.EnterAlwaysCollapsed,
            toolbar = {
                CatalogEventsFilters(
                    settings,
                    startDate,
                    endDate,
                    selectedMinPrice,
                    minPrice,
                    selectedMaxPrice,
                    maxPrice,
                    coroutineScope,
                    pricesBottomSheetState,
                    categories,
                    selectedCategories,
                    categoriesBottomSheetState,
                    colors,
                    isPushkinCardSelected,
                    selectedOrder,
                    orderTypeBottomSheetState,
                    currency,
                    showPricesBottomSheet,
                    showCategoriesBottomSheet,
                    showOrderTypeBottomSheet
                )
            },
            body = {
                CatalogEventsList(
                    pagingEvents,
                    isBottomSheet,
                    startDate,
                    endDate,
                    selectedMinPrice,
                    selectedMaxPrice,
                    selectedCategories,
                    isPushkinCardSelected,
                    colors,
                    scroll,
                    navigator,
                    fromTab,
                    categories
                )
            }
        )

        // The title comes from the selected order only when isNeedChangeTitle is true and that
        // order's title is non-null. A false flag, a null selection or a null title all fall
        // through the elvis to settings.title.
        var appBarBuilder = CustomAppBar.Builder(
            title = if (settings.isNeedChangeTitle) {
                val selected = selectedOrder.value

                selected?.title
            } else {
                null
            } ?: settings.title,
        )
            .setModifier(
                modifier = with(scope) {
                    // Constrains the app bar through the shared AppBarConstraint block; the body's
                    // top is linked to this reference.
                    Modifier.constrainAs(
                        ref = appBar,
                        constrainBlock = AppBarConstraint
                    )
                }
            )
            .setOnUpButtonClick(
                remember(isBottomSheet, navigator, bottomSheetNavigator) {
                    // Remembered against its three inputs, so the up-button handler keeps its
                    // identity across recompositions until one of them changes.
                    BackNavigationClick(isBottomSheet, navigator, bottomSheetNavigator)
                }
            )
        // The search button fills the second right slot only when filters are enabled; otherwise
        // the builder stays as it was created above.
        if (settings.isNeedFilters) {
            appBarBuilder = appBarBuilder
                .setSecondRightButtonIcon(Icon._24x24.Search)
                .setOnSecondRightButtonClick(
                    remember(navigator, isBottomSheet, fromTab) {
                        SearchClick(navigator, isBottomSheet, fromTab)
                    }
                )
        }
        appBarBuilder
            .setBackground(colors.bg_level_2)
            .setStyle(1)
            .setTitleTextStyle(if (settings.isSmallTitle) 13 else 4)
            .build()

        // SideEffect runs after each composition that commits, so the constraints captured here
        // are the ones declared above.
        SideEffect(
            effect = remember(scope, channel) {
                {
                    // Built from a clone of the scope's container object, not from the container
                    // itself.
                    val set = RawConstraintSet(scope.containerObject.clone())
                    // While either state is still null, as on the first pass, the set is stored as
                    // start and end. Because end then reads start.value, both hold the same
                    // object. Once both are set, each new snapshot goes to the channel instead.
                    if (start.value != null && end.value != null) {
                        // trySend does not suspend. If the channel cannot take the set it returns
                        // a failure result, and that result is ignored here.
                        channel.trySend(set)
                    } else {
                        start.value = set
                        end.value = start.value
                    }
                }
            }
        )
    }
}
