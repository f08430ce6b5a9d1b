/*
 * Renders the catalog tab: a read-only search bar above a lazy list of top-level categories,
 * driven by the view model's categories state. CatalogScreen hosts a Voyager Navigator rooted at
 * Catalog(false), and CatalogScreenDefaultState renders the list inside it. Until the categories
 * response arrives, eight skeleton cards are shown; after that, card clicks go through the
 * navigator to the events, child-categories or search screens. The isBottomSheet flag is passed to
 * each of these navigation calls and also decides whether bottom padding for the navigation bar is
 * reserved. A separate navigation-state flow can ask the list to jump back to its first item.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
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
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.R
import com.brimerex.gbapp.di.DropState
import com.brimerex.gbapp.ui.components.cards.miniCard.categotyBox.MiniCardCategoryBoxBuilder
import com.brimerex.gbapp.ui.components.search.Search
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.childCategories.ChildCategoriesScreenData
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsFilter
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsScreen
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsScreenData
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.navigationState
import com.brimerex.gbapp.util.extensions.setCatalogTopNavigationState
import com.brimerex.gbapp.util.extensions.showCatalogEvents
import com.brimerex.gbapp.util.extensions.showChildCategories
import com.brimerex.gbapp.util.extensions.showSearch
import cafe.adriel.voyager.navigator.Navigator

@Composable
fun CatalogScreen() {
    // The navigator starts with Catalog(false) on its stack, and CurrentScreen draws whichever
    // screen is on top.
    Navigator(Catalog(false)) {
        CurrentScreen()
    }
}

@Composable
fun CatalogScreenDefaultState(
    isBottomSheet: Boolean,
    viewModel: CatalogScreenViewModel,
    colors: Colors.AppColors,
) {

    // categories.isResponse chooses between skeletons and real cards and also gates user
    // scrolling; categories.list is one flat list whose entries link to their parent by id.
    val categories by viewModel.categories.collectAsStateWithLifecycle()

    val scroll = rememberLazyListState()

    // currentOrThrow throws if no navigator is present in the composition; the Navigator in
    // CatalogScreen supplies one.
    val currentNavigator = LocalNavigator.currentOrThrow

    val itemModifier = Modifier
        .padding(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 0.dp,
        )
        .fillMaxWidth()

    // DropState() is the value used until the flow first emits.
    val dropCatalogTopNavigationState by navigationState().dropCatalogTop.collectAsStateWithLifecycle(
        initialValue = DropState()
    )

    // The effect restarts whenever a new state value arrives, but it only acts when isNeed is
    // true; it scrolls to item 0 first and then calls setCatalogTopNavigationState.
    LaunchedEffect(dropCatalogTopNavigationState) {
        if (dropCatalogTopNavigationState.isNeed) {
            scroll.scrollToItem(0)
            setCatalogTopNavigationState()
        }
    }

    // Bottom padding is 0.dp inside a bottom sheet; otherwise it is bottomNavigationHeight, so the
    // last cards are not hidden behind the bottom navigation.
    ConstraintLayout(
        modifier = Modifier
            .background(colors.bg_level_2)
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(
                start = 0.dp,
                end = 0.dp,
                top = 0.dp,
                bottom = if (isBottomSheet) 0.dp else bottomNavigationHeight,
            )
    ) {

        // There are three references: the search bar, the list, and a click overlay that sits
        // exactly over the search bar.
        val (appBar, list, searchClick) = createRefs()

        // The field always shows an empty value with no-op callbacks and only displays the hint;
        // taps on it are handled by the Box drawn after it.
        Search(
            modifier = Modifier.constrainAs(appBar) {
                top.linkTo(parent.top, 8.dp)

                start.linkTo(parent.start, 16.dp)
                end.linkTo(parent.end, 16.dp)

                width = Dimension.fillToConstraints
            },
            value = "",
            onValueChange = {},
            hint = stringResource(R.string.search),
            isReadOnly = true,
            clearText = { },
        )

        // The list stretches from 4.dp below the search bar to the parent's bottom, so it takes up
        // all the remaining height.
        LazyColumn(
            modifier = Modifier.constrainAs(list) {

                top.linkTo(appBar.bottom, 4.dp)

                start.linkTo(parent.start)
                end.linkTo(parent.end)

                bottom.linkTo(parent.bottom)

                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            state = scroll,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = categories.isResponse,
        ) {

            // This empty item, together with the one at the end, adds an extra 8.dp gap at the top
            // and bottom through spacedBy.
            item { }

            if (!categories.isResponse) {
                // Eight placeholder cards are shown while the response is pending, and scrolling
                // is disabled during that time.
                items(8) {
                    MiniCardCategoryBoxBuilder()
                        .setModifier(itemModifier)
                        .setIsSkeleton(true)
                        .build()
                }
            } else {
                // Top-level categories are those with no parent whose is_index is false.
                val parentCategories = categories.list.filter {
                    return@filter it.parent == null && !it.is_index
                }

                // The leading card always comes before the per-category cards.
                item {

                    MiniCardCategoryBoxBuilder()
                        .setModifier(itemModifier)
                        .setTitle(title = stringResource(R.string.all_categories))
                        .setOnClickListener {
                            // With category null and the top-level list, the events
                            // screen opens unscoped.
                            currentNavigator.showCatalogEvents(
                                settings = CatalogEventsScreenData(
                                    title = "",
                                    mainCategory = null,
                                    selected = listOf(),
                                    list = parentCategories,
                                    filter = CatalogEventsFilter(selectedOrder = CatalogEventsScreen.ORDERING_DEFAULT),
                                ),
                                isBottomSheet = isBottomSheet,
                                Tab.CATALOG_TAB,
                            )

                        }
                        .build()

                }

                // Each top-level category gets one card, looked up by its index in
                // parentCategories.
                items(parentCategories.size) {

                    val cat = parentCategories[it]

                    MiniCardCategoryBoxBuilder()
                        .setModifier(itemModifier)
                        .setTitle(title = cat.title)
                        .setImage(image = cat.image)
                        .setOnClickListener {

                            // The direct children are the entries whose parent equals this
                            // category's id.
                            var childCategories = categories.list.filter {
                                return@filter it.parent == cat.id
                            }

                            // When a category has no children, the list falls back to the entry
                            // with the same id, which is normally the category itself, so size is
                            // usually 1.
                            if (childCategories.isEmpty()) {
                                childCategories = categories.list.filter {
                                    return@filter it.id == cat.id
                                }
                            }

                            // With zero or one entries, the events screen opens directly, and that
                            // entry is both the selection and the list. For example, a category
                            // with a single child opens events for that child, while one with
                            // three children goes to the child-categories screen instead.
                            if (childCategories.size <= 1) {
                                currentNavigator.showCatalogEvents(
                                    settings = CatalogEventsScreenData(
                                        title = cat.title,
                                        mainCategory = cat.id,
                                        selected = childCategories,
                                        list = childCategories,
                                        filter = CatalogEventsFilter(selectedOrder = CatalogEventsScreen.ORDERING_DEFAULT)
                                    ),
                                    isBottomSheet = isBottomSheet,
                                    Tab.CATALOG_TAB
                                )
                            } else {
                                // The child-categories screen receives the parent category
                                // together with all of its children.
                                currentNavigator.showChildCategories(
                                    ChildCategoriesScreenData(
                                        parentCategory = cat,
                                        list = childCategories,
                                    ),
                                    isBottomSheet = isBottomSheet,
                                )
                            }

                        }
                        .build()

                }

            }

            item { }
        }

        // The Box is declared after Search and has the same bounds, so it is drawn on top of the
        // search bar and receives its taps.
        Box(
            modifier = Modifier
                .constrainAs(searchClick) {
                    top.linkTo(appBar.top)
                    start.linkTo(appBar.start)
                    end.linkTo(appBar.end)
                    bottom.linkTo(appBar.bottom)

                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clickable(
                    onClick = debouncedClick {
                        // A tap opens the search screen under the catalog tab, passing the same
                        // bottom-sheet flag.
                        currentNavigator.showSearch(
                            isBottomSheet = isBottomSheet,
                            Tab.CATALOG_TAB
                        )
                    }
                )
        )
    }

}
