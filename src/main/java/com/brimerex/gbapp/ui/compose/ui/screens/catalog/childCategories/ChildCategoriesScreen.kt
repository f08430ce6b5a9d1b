/*
 * Shows the child categories of one parent category, either in a bottom sheet or as a full tab
 * screen, and lets the user open that parent's events with a chosen selection. A constraint layout
 * places an app bar at the top and a lazy list below it. The list starts with an "all" row,
 * followed by one row per child category. Every row opens the catalog events screen, and the rows
 * differ only in which categories they pass as selected. The screen also watches a shared catalog
 * drop state and unwinds its navigator when that state asks for it. The isBottomSheet flag affects
 * sizing, insets, back navigation and every navigation call.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.childCategories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.di.DropState
import com.brimerex.gbapp.ui.components.appBar.CustomAppBar
import com.brimerex.gbapp.ui.components.appBar.setStyle
import com.brimerex.gbapp.ui.components.cell.configurable.CellDefault
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsFilter
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsScreen
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsScreenData
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Search
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.navigationState
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.setCatalogNavigationState
import com.brimerex.gbapp.util.extensions.showCatalogEvents
import com.brimerex.gbapp.util.extensions.showSearch

/**
 * settings supplies the parent category and its children, and colors supplies the background and
 * accent text colours.
 */
@Composable
fun ChildCategoriesScreen(
    isBottomSheet: Boolean,
    settings: ChildCategoriesScreenData,
    colors: Colors.AppColors
) {
    // currentOrThrow throws when no Voyager navigator is provided, so this screen must be composed
    // inside a Navigator.
    val navigator = LocalNavigator.currentOrThrow
    // Only the up button uses this, through pop, when the screen is in bottom-sheet mode.
    val bottomSheetNavigator = LocalBottomSheetNavigator.current
    // The flow is collected with lifecycle awareness, and a fresh DropState() stands in as the
    // value until the first emission.
    val navigationCatalogDrop by navigationState().dropCatalog.collectAsStateWithLifecycle(DropState())
    // Return to the catalog root when a drop is requested, then reset the request
    LaunchedEffect(navigationCatalogDrop) {
        // A new state whose isNeed is false still restarts the effect but does nothing.
        if (navigationCatalogDrop.isNeed) {
            navigator.popUntilRoot()
            setCatalogNavigationState()
        }
    }
    // The status bar inset applies only in tab mode. The bottom padding reserves
    // bottomNavigationHeight in tab mode and nothing inside a bottom sheet.
    ConstraintLayout(
        modifier = Modifier
            .background(colors.bg_level_2)
            .fillMaxSizeSuitable(isBottomSheet)
            .let { if (!isBottomSheet) it.statusBarsPadding() else it }
            .navigationBarsPadding()
            .padding(bottom = if (isBottomSheet) 0.dp else bottomNavigationHeight)
    ) {
        // The app bar is pinned to the top. The list runs from the app bar's bottom to the
        // parent's bottom.
        val (appBar, list) = createRefs()
        CustomAppBar.Builder(title = settings.parentCategory.title)
            .setStyle(1)
            .setModifier(
                Modifier.constrainAs(appBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
            )
            .setOnUpButtonClick { pop(isBottomSheet, navigator, bottomSheetNavigator) }
            .setSecondRightButtonIcon(Icon._24x24.Search)
            .setOnSecondRightButtonClick {
                // Search is opened under the catalog tab, in the same presentation mode as this
                // screen.
                navigator.showSearch(isBottomSheet, Tab.CATALOG_TAB)
            }
            .build()
        LazyColumn(
            modifier = Modifier.constrainAs(list) {
                top.linkTo(appBar.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                // Both dimensions use fillToConstraints, so the list takes exactly the space left
                // below the app bar and scrolls inside it.
                height = Dimension.fillToConstraints
            }
        ) {
            // This row passes settings.list as both the selection and the full list. For children
            // A, B and C, the events screen gets selected [A, B, C] and full [A, B, C], with
            // default ordering.
            item {
                CellDefault(
                    modifier = Modifier.fillMaxWidth(),
                    rightType = 4,
                    title = stringResource(R.string.all_events_categories),
                    titleColor = colors.text_accent,
                    isNeedDivider = false,
                    leftIcon = null,
                    isSelected = false,
                    rightTypeText = "",
                    onClick = {
                        navigator.showCatalogEvents(
                            CatalogEventsScreenData(
                                settings.parentCategory.title,
                                settings.parentCategory.id,
                                settings.list,
                                settings.list,
                                CatalogEventsFilter(selectedOrder = CatalogEventsScreen.ORDERING_DEFAULT)
                            ),
                            isBottomSheet,
                            Tab.CATALOG_TAB
                        )
                    }
                )
            }
            // Each child row passes only its own category as the selection but keeps the whole
            // list. Tapping B gives selected [B] and full [A, B, C]. If the list is empty, only
            // the "all" row appears.
            items(settings.list.size) { index ->
                val category = settings.list[index]
                CellDefault(
                    modifier = Modifier.fillMaxWidth(),
                    rightType = 4,
                    title = category.title,
                    isNeedDivider = false,
                    leftIcon = null,
                    isSelected = false,
                    rightTypeText = "",
                    onClick = {
                        navigator.showCatalogEvents(
                            CatalogEventsScreenData(
                                settings.parentCategory.title,
                                settings.parentCategory.id,
                                listOf(category),
                                settings.list,
                                CatalogEventsFilter(selectedOrder = CatalogEventsScreen.ORDERING_DEFAULT)
                            ),
                            isBottomSheet,
                            Tab.CATALOG_TAB
                        )
                    }
                )
            }
        }
    }
}
