/*
 * Builds the main tab with Jetpack Compose and Voyager: MainScreen hosts a Navigator rooted at
 * Main(false), and MainScreenDefaultState lays out one scrolling column whose sections are chosen
 * by the string keys in the view model's general content list. Each section composable reads one
 * flow, list or state from MainScreenViewModel and turns taps into navigator extension calls,
 * passing the isBottomSheet flag and Tab.MAIN_TAB along. MainScreenDefaultState creates one
 * SheetState and one coroutine scope and shares them between the city picker and the sponsor info
 * sheet. A tap launches sheetState.show(), and the view model is told which sheet to fill only if
 * the sheet is visible when show() completes. A drop request from navigationState scrolls the
 * column back to the top.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.db.table.cardData.toData
import com.brimerex.gbapp.di.DropState
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.query.CompilationQuery
import com.brimerex.gbapp.ui.components.advertiser.Advertiser
import com.brimerex.gbapp.ui.components.banner.DefaultBanner
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.cards.stories.list.StoriesList
import com.brimerex.gbapp.ui.components.carousel.MainScreenCarousel
import com.brimerex.gbapp.ui.components.cell.illustration.BigImageBuilder
import com.brimerex.gbapp.ui.components.citySelect.CitySelect
import com.brimerex.gbapp.ui.components.citySelect.CitySelectViewModel
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.interests.placeholders.UserInterestsPlaceholderBuilder
import com.brimerex.gbapp.ui.components.mainScreenCollections.Collection
import com.brimerex.gbapp.ui.components.mainScreenCollections.MainScreenCollectionBase
import com.brimerex.gbapp.ui.components.progresses.CustomLoaderBuilder
import com.brimerex.gbapp.ui.components.webView.CustomWebViewBuilder
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsFilter
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsScreen
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsScreenData
import com.brimerex.gbapp.ui.compose.ui.screens.collections.CollectionsScreenData
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.AreasOfInterestsSettings
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.SelectedInterests
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.Settings
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.compose.ui.web.WebViewScreenSettings
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._28x28
import com.brimerex.gbapp.ui.resource.icons.icon.Different
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ChevronDown
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Search
import com.brimerex.gbapp.ui.resource.icons.icon.different.EmptyList
import com.brimerex.gbapp.ui.resource.icons.icon.different.ListNotReady
import com.brimerex.gbapp.ui.resource.icons.icon.different.LogoRed
import com.brimerex.gbapp.ui.resource.icons.icon.different.UserInterestsNotSelected
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.navigationState
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.setMainNavigationState
import com.brimerex.gbapp.util.extensions.setMainTopNavigationState
import com.brimerex.gbapp.util.extensions.showCatalogEvents
import com.brimerex.gbapp.util.extensions.showCollectionInfo
import com.brimerex.gbapp.util.extensions.showCollections
import com.brimerex.gbapp.util.extensions.showEventDetail
import com.brimerex.gbapp.util.extensions.showInterests
import com.brimerex.gbapp.util.extensions.showPLace
import com.brimerex.gbapp.util.extensions.showPerson
import com.brimerex.gbapp.util.extensions.showSearch
import com.brimerex.gbapp.util.extensions.showStories
import com.brimerex.gbapp.util.extensions.showTelegramMain
import com.brimerex.gbapp.util.extensions.showVkOnMainScreen
import com.brimerex.gbapp.util.extensions.showWebScreen
import com.brimerex.gbapp.util.extensions.showZen
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Gives the main content its own Voyager Navigator with Main(false) as the root, so screens pushed
 * from the sections stack above it, and CurrentScreen draws whichever screen is on top of that
 * stack.
 */
@Composable
fun MainScreen() {
    Navigator(Main(false)) {
        CurrentScreen()
    }
}

/**
 * Draws the scrolling main page for the given view models. When isBottomSheet is true the column
 * gets no bottom padding; otherwise it reserves bottomNavigationHeight. The same flag is passed to
 * every section so that their navigation calls receive it.
 */
@Composable
fun MainScreenDefaultState(isBottomSheet: Boolean,
                           viewModel: MainScreenViewModel,
                           citySelectViewModel: CitySelectViewModel,
                           colors: Colors.AppColors) {
    // Until the drop flow emits, DropState() is the value, and collection pauses while the
    // lifecycle is below STARTED.
    val state = navigationState().dropMainTop.collectAsStateWithLifecycle(DropState())
    val navigator = LocalNavigator.currentOrThrow
    // skipPartiallyExpanded = true makes show() go straight to the expanded state. This one sheet
    // state is shared by the carousel sponsor tap, the city row and both bottom sheets below.
    val sheetState = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutine = rememberCoroutineScope()
    // The profile is read only by UserInterests, where it supplies the ids to preselect when the
    // user extends their interests.
    val profile by viewModel.profile.instance.subscribeOnProfile()
    // The content list source is fetched once and remembered across recompositions. Reading it
    // through the delegate recomposes the column when its value changes.
    val layoutList by remember { viewModel.getGeneralContentList() }
    // This scroll state is shared by the Column and the drop effect, which is why the effect can
    // reset the position.
    val scrollState = androidx.compose.foundation.rememberScrollState()
    // A requested drop of the main screen scrolls it back to the top
    LaunchedEffect(state.value) {
        // The effect restarts on every new drop state, and a state with isNeed false does nothing.
        // scrollTo suspends until the jump is done, so the two navigation-state setters run only
        // after the column is at the top, in that order.
        if (state.value.isNeed) {
            scrollState.scrollTo(0)
            setMainNavigationState()
            setMainTopNavigationState()
        }
    }


    // Padding comes before verticalScroll, so the scrolling area sits inside the system bar insets
    // and the bottom navigation space rather than scrolling under them.
    Column(
        modifier = Modifier
            .background(colors.bg_level_2)
            .fillMaxSize()
            .statusBarsPadding().navigationBarsPadding()
            .padding(bottom = if (isBottomSheet) 0.dp
            else bottomNavigationHeight)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Search is passed in as a lambda so the header needs no navigator of its own; the lambda
        // forwards isBottomSheet and Tab.MAIN_TAB.
        Header(coroutine, sheetState, { navigator.showSearch(isBottomSheet, Tab.MAIN_TAB) }, viewModel)

        Carousel(isBottomSheet, coroutine, sheetState, viewModel)

        // No separate loading flag is used here: while the layout list is empty, a loader (size 3,
        // accent on level-1 track) is shown in place of every section.
        if (layoutList.isEmpty()) {
            CustomLoaderBuilder().setModifier(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp)
            ).setSize(3).setColor(colors.bg_accent).setTrackColor(colors.bg_level_1).build()
        } else {
            // Sections render in list order, and keys with no branch render nothing. For example,
            // ["HL_EVENTS_NEW", "UNKNOWN", "WIDGET_STORIES"] shows New and then Stories, and a key
            // that appears twice renders its section twice.
            layoutList.forEach {
                when (it) {
                    "WIDGET_STORIES" -> {
                        Stories(isBottomSheet, coroutine, sheetState, viewModel)
                    }
                    "HL_COMP_LIST_TOP" -> {
                        Compilations(isBottomSheet, navigator, viewModel)
                    }
                    "HL_EVENTS_POPULAR" -> {
                        Popular(isBottomSheet, navigator, viewModel)
                    }
                    "HL_EVENTS_NEW" -> {
                        New(isBottomSheet, navigator, viewModel)
                    }
                    "HL_EVENTS_PERSONAL" -> {
                        UserInterests(isBottomSheet, navigator, viewModel, colors, profile)
                    }
                    "HL_COMP_CONTENT_NEW_RANDOM" -> {
                       LatestRandomCompilations(isBottomSheet, navigator, viewModel)
                    }
                    "WIDGET_CONTACTS" -> {
                        Banner(coroutine)
                    }
                    "HL_COMP_CONTENT_RECOMMENDED" -> {
                        Recommends(isBottomSheet, navigator, viewModel)
                    }
                    else -> {}
                }
            }
        }
    }
    // Both sheets are composed after the Column, outside the scroll, so scrolling does not move
    // them. They share sheetState and differ only in which view-model state makes them appear.
    BottomSheetCity(coroutine, sheetState, viewModel, citySelectViewModel)
        BottomSheetAdsInfo(coroutine, sheetState, viewModel)
}

/**
 * Stacks the logo above the city and search row; both land directly in the caller's Column.
 */
@Composable
fun Header(
    scope: CoroutineScope,
    sheetState: SheetState,
    onSearchClick: () -> Unit,
    viewModel: MainScreenViewModel
) {
    MainScreenLogo()
    ChooseCity(
        scope = scope,
        sheetState = sheetState,
        onSearchClick = onSearchClick,
        viewModel = viewModel
    )
}

/**
 * Feeds the view model's slides to the carousel. A sponsor tap opens the shared sheet with the
 * sponsor info. A slide tap is routed by the slide's content_type to the matching navigator call,
 * using the id, title and image of the slide's card.
 */
@Composable
fun Carousel(
    isBottomSheet: Boolean,
    scope: CoroutineScope,
    sheetState: SheetState,
    viewModel: MainScreenViewModel
) {
    val navigator = LocalNavigator.currentOrThrow
    MainScreenCarousel(
        data = viewModel.slides,
        onAdsClicked = { sponsor ->
            scope.launch {
                // show() suspends until the sheet animation finishes or is cancelled.
                // invokeOnCompletion runs in both cases, which is why visibility is checked before
                // the sponsor is handed over.
                sheetState.show()
            }.invokeOnCompletion {
                if (sheetState.isVisible) {
                    // Only a sheet that actually became visible gets its content, so a cancelled
                    // show leaves the ads state untouched.
                    viewModel.showAdsInfo(sponsor)
                }
            }
        },
        onClicked = { slide ->
            slide.card?.toData()?.let {
                // This branch is reached only when the slide has a card and toData() yields a
                // value. Unmatched content types do nothing, and "carousel" opens event detail
                // exactly as "event" does.
                when (slide.slideDB.content_type) {
                    "compilation" -> {
                        navigator.showCollectionInfo(it.eventId,
                            it.title,
                            it.imageUrl,
                            isBottomSheet,
                            Tab.MAIN_TAB
                        )
                    }

                    "event" -> {
                        navigator.showEventDetail(it.eventId, isBottomSheet, Tab.MAIN_TAB)
                    }

                    "place" -> {
                        navigator.showPLace(it.eventId, isBottomSheet, Tab.MAIN_TAB)
                    }

                    "person" -> {
                        navigator.showPerson(it.eventId, isBottomSheet, Tab.MAIN_TAB)
                    }

                    "url" -> {
                        // For "url" slides the address comes from the slide's extraData and not
                        // from the card; the card still supplies the web screen's title.
                        val url = slide.slideDB.extraData
                        // With no URL the let block returns early, so the tap opens nothing.
                        if (url == null) { return@let }
                        // The URL goes into a CustomWebViewBuilder, and the screen name
                        // "main_slide_web_screen" is passed with it. Unlike the other branches, no
                        // Tab value is given.
                        navigator.showWebScreen(settings = WebViewScreenSettings(
                                title = it.title,
                                builder = CustomWebViewBuilder().setUrl(url),
                                screenName = "main_slide_web_screen"
                            ), isBottomSheet
                        )
                    }

                    "carousel" -> {
                        navigator.showEventDetail(it.eventId, isBottomSheet, Tab.MAIN_TAB)
                    }
                }

            }

        }
    )
}

/**
 * Lists the view model's stories across the full width and opens the tapped one by its id; the
 * "MainScreenStories" source tag goes to StoriesList.
 */
@Composable
fun Stories(
    isBottomSheet: Boolean,
    scope: CoroutineScope,
    sheetState: SheetState,
    viewModel: MainScreenViewModel
) {
    val navigator = LocalNavigator.currentOrThrow
    StoriesList(
        modifier = Modifier.fillMaxWidth(),
        data = viewModel.stories,
        from = "MainScreenStories",
        onItemClick = { story ->
            navigator.showStories(story.id, isBottomSheet, Tab.MAIN_TAB)
        }
    )
}

/**
 * Shows the popular-events row. "All" opens the event catalog with the popular order preselected.
 * The title there is resolved through App.context because onAllClick is an ordinary lambda, and
 * stringResource may only be called during composition.
 */
@Composable
fun Popular(
    isBottomSheet: Boolean,
    navigator: Navigator,
    viewModel: MainScreenViewModel
) {
    MainScreenCollectionBase(
        title = stringResource(R.string.popular),
        images = arrayOf(),
        type = Collection.TYPE_EVENT_S,
        data = viewModel.popular,
        from = "collection_popular_",
        onAllClick = {
            navigator.showCatalogEvents(
                settings = CatalogEventsScreenData(
                    title = R.string.popular.getString(App.context),
                    filter = CatalogEventsFilter(
                        selectedOrder = CatalogEventsScreen.ORDER_POPULAR_SETTINGS,
                    )
                ),
                isBottomSheet, 1)
        },
        onItemClick = { card -> navigator.showEventDetail(card.eventId, isBottomSheet, Tab.MAIN_TAB) },
    )
}

/**
 * Same layout as Popular over viewModel.events, except that "All" preselects ORDER_NEW_SETTINGS
 * and uses the fresh title.
 */
@Composable
fun New(
    isBottomSheet: Boolean,
    navigator: Navigator,
    viewModel: MainScreenViewModel
) {
    MainScreenCollectionBase(
        title = stringResource(R.string.fresh),
        images = arrayOf(),
        type = Collection.TYPE_EVENT_S,
        data = viewModel.events,
        from = "collection_new_",
        onAllClick = {
            navigator.showCatalogEvents(
                settings = CatalogEventsScreenData(
                    title = R.string.fresh.getString(App.context),
                    filter = CatalogEventsFilter(
                        selectedOrder = CatalogEventsScreen.ORDER_NEW_SETTINGS,
                    )
                ),
                isBottomSheet, 1)
        },
        onItemClick = { card -> navigator.showEventDetail(card.eventId, isBottomSheet, Tab.MAIN_TAB) },
    )
}

/**
 * Picks the personal-events section from the user-interests state. Loading shows the collection
 * frame with empty data and no-op taps. InWork shows a not-ready placeholder. No shows a prompt
 * with a button to choose interests. Completed shows the results, with an empty-list placeholder
 * that offers to extend interests. Any other state renders nothing.
 */
@Composable
fun UserInterests(
    isBottomSheet: Boolean,
    navigator: Navigator,
    viewModel: MainScreenViewModel,
    colors: Colors.AppColors,
    profile: UserProfileResponse?
) {
    // Collected here rather than in MainScreenDefaultState, so only this section recomposes when
    // the interests state changes.
    val userInterestsState by viewModel.userInterests.collectAsStateWithLifecycle()
    when (val state = userInterestsState) {
        is UserInterestsState.Loading -> {
            // The Loading branch builds a fresh MutableStateFlow of an empty ResultList on each
            // composition, so the frame and title appear without items.
            MainScreenCollectionBase(
                title = stringResource(R.string.special_for_you),
                images = arrayOf(),
                type = Collection.TYPE_EVENT_S,
                data = MutableStateFlow(ResultList()),
                from = "user_interests_",
                onAllClick = {  },
                onItemClick = {  }
            )
        }

        is UserInterestsState.InWork -> {
            // InWork has no action: it is only a title and an image.
            UserInterestsPlaceholderBuilder()
                .setTitle(stringResource(R.string.select_stocks_title))
                    .setPainterBuilder(
                        BigImageBuilder().setImageVector(Icon.Different.ListNotReady)
                    )
                .build()
        }

        is UserInterestsState.No -> {
            // With no interests chosen, the placeholder carries an extra full-width button with 16
            // dp side and 8 dp top padding.
            UserInterestsPlaceholderBuilder()
                .setTitle(stringResource(R.string.choose_interests_title))
                    .setPainterBuilder(
                        BigImageBuilder().setImageVector(Icon.Different.UserInterestsNotSelected)
                    )
                    .setExtraView {
                        ButtonPrimaryFillM().setModifier(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                            )
                            .setText(stringResource(R.string.select_interests))
                            .build {
                                // No interests chosen: the interests flow opens from the main page
                                // with nothing preselected.
                                navigator.showInterests(
                                    AreasOfInterestsSettings(from = Settings.FROM_MAIN_PAGE),
                                    isBottomSheet = isBottomSheet)
                            }
                    }
                    .build()
        }

        is UserInterestsState.Completed -> {
            // A Completed state with a null result renders nothing; a non-null result is wrapped
            // in its own MutableStateFlow for the collection component.
            state.result?.let {
                MainScreenCollectionBase(
                    title = stringResource(R.string.special_for_you),
                    images = arrayOf(),
                    type = Collection.TYPE_EVENT_S,
                    data = MutableStateFlow(it),
                    from = "user_interests_",
                    onAllClick = {
                        execBackground {
                            // "All" here goes through execBackground to showUserInterests, unlike
                            // the rows that call the navigator directly.
                            showUserInterests(navigator, isBottomSheet)
                        }
                     },
                    onItemClick = { card ->
                        navigator.showEventDetail(card.eventId, isBottomSheet, Tab.MAIN_TAB
                        )
                    },
                    emptyListView = {
                        UserInterestsPlaceholderBuilder()
                            .setTitle(stringResource(R.string.empty_lists_of_interests_title))
                            .setPainterBuilder(
                                BigImageBuilder().setImageVector(Icon.Different.EmptyList)
                            )
                            .setExtraView {
                                ButtonPrimaryFillM().setModifier(
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                                    )
                                    .setText(stringResource(R.string.extend_interests))
                                    .build {
                                        // Extending interests preselects the profile's current
                                        // choices. Each id string goes through toIntOrNull and
                                        // non-numeric ones are dropped, so "3", "x", "7" becomes
                                        // [3, 7]. A null profile or a null list gives an empty
                                        // list.
                                        navigator.showInterests(
                                            AreasOfInterestsSettings(
                                                selectedInterests = SelectedInterests(
                                                    areasIds = profile?.areas_of_interests?.map { id ->
                                                        id.id.toIntOrNull()
                                                    }?.filterNotNull() ?: listOf(),
                                                    typesIds = profile?.types_of_interests?.map { id ->
                                                        id.id.toIntOrNull()
                                                    }?.filterNotNull() ?: listOf()
                                                ), from = Settings.FROM_MAIN_PAGE
                                            ),
                                            isBottomSheet = isBottomSheet)
                                    }
                            }
                            .build()
                    }
                )
            }
        }

        else -> Unit
    }
}

/**
 * Shows the best-collections row. Because chosenCity is a delegated local, reading it inside
 * onAllClick takes the city selected at tap time, and that id scopes the collections query with
 * is_index = true.
 */
@Composable
fun Compilations(
    isBottomSheet: Boolean,
    navigator: Navigator,
    viewModel: MainScreenViewModel
) {
    val chosenCity by viewModel.selectedCity.collectAsStateWithLifecycle()
    MainScreenCollectionBase(title = stringResource(R.string.best_collections),
        data = viewModel.collections,
        images = arrayOf(),
        type = Collection.TYPE_M,
        from = "collection_compilation_",
        onAllClick = {
              navigator.showCollections(CollectionsScreenData(
                isUpButtonVisible = true,
                query = CompilationQuery(
                    cityId = chosenCity.id,
                    is_index = true
                ),
                  title = App.context.getString(R.string.best_collections)
            ), isBottomSheet, 1)
        },
        onItemClick = { card -> navigator.showCollectionInfo(card.eventId, card.title, card.imageUrl, isBottomSheet, Tab.MAIN_TAB) }
    )
}

/**
 * Shows the recommended-events row. "All" runs showRecommends through execBackground, and an item
 * tap opens that event's detail.
 */
@Composable
fun Recommends(
    isBottomSheet: Boolean,
    navigator: Navigator,
    viewModel: MainScreenViewModel
) {
    MainScreenCollectionBase(title = stringResource(R.string.recomends),
        images = arrayOf(),
        type = Collection.TYPE_EVENT_S,
        data = viewModel.recommends,
        from = "collection_recommends_",
        onAllClick = {
            execBackground {
                showRecommends(navigator, isBottomSheet)
            }
        },
        onItemClick = { card ->
            navigator.showEventDetail(card.eventId, isBottomSheet, Tab.MAIN_TAB
            )
        }
    )
}

/**
 * Same collection frame over latestRandomCompilations. Unlike Compilations, "All" sends a query
 * with a null cityId, so the selected city is not applied, and the navigation call is wrapped in
 * execBackground.
 */
@Composable
fun LatestRandomCompilations(
    isBottomSheet: Boolean,
    navigator: Navigator,
    viewModel: MainScreenViewModel
) {
    MainScreenCollectionBase(title = stringResource(R.string.fresh),
        images = arrayOf(),
        type = Collection.TYPE_EVENT_S,
        data = viewModel.latestRandomCompilations,
        from = "collection_latest_random_compilations_",
        onAllClick = {
            execBackground {
                navigator.showCollections(CollectionsScreenData(
                    isUpButtonVisible = true,
                    query = CompilationQuery(
                        cityId = null,
                        is_index = true
                    ),
                    title = App.context.getString(R.string.fresh)
                ), isBottomSheet, 1)
            }
        },
        onItemClick = { card -> navigator.showEventDetail(card.eventId, isBottomSheet, Tab.MAIN_TAB) },
    )
}

@Composable
fun Banner(scope: CoroutineScope) {
    // The padded Modifier is the receiver of the DefaultBanner extension, which gives 24 dp sides,
    // 12 dp top and 24 dp bottom. Each social link tap hands the composition's coroutine scope to
    // its show function.
    Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 24.dp).DefaultBanner(
        onZenClick = {
            showZen(scope)
        }, onVkClick = {
            showVkOnMainScreen(scope)
        }, onTelegramClick = {
            showTelegramMain(scope)
        }
    )
}

@Composable
fun BottomSheetCity(
    scope: CoroutineScope,
    sheetState: SheetState,
    viewModel: MainScreenViewModel,
    citySelectViewModel: CitySelectViewModel
    ) {
    // The visibility state is fetched once and remembered; the picker is composed only while the
    // value is true.
    val isCitySelectVisible by remember { viewModel.getCitySelectState() }
    if (isCitySelectVisible) {
        // CitySelect reuses the shared sheet state and scope, and its callback writes the new
        // visibility back to the view model, so the picker can remove itself.
        CitySelect(sheetState = sheetState, scope = scope).render(citySelectViewModel) {
            viewModel.setCitySelectState(it)
        }
    }
}

@Composable
fun BottomSheetAdsInfo(
    scope: CoroutineScope,
    sheetState: SheetState,
    viewModel: MainScreenViewModel
) {
    // The state is a pair of a visibility flag and a sponsor, obtained once and remembered.
    val adsInfoState by remember { viewModel.getAdsInfoState() }
    // The sheet is composed only when the flag is true and a sponsor is present; a true flag with
    // a null sponsor shows nothing.
    val sponsor = if (adsInfoState.first) adsInfoState.second else null
    sponsor?.let {
        // The callback returns the new state together with the same sponsor, so closing the sheet
        // keeps the pair consistent.
        Advertiser(sheetState, scope, it) { state ->
            viewModel.setAdsInfoState(state, it)
        }
    }
}




@Composable
fun MainScreenLogo(
    modifier: Modifier = Modifier,
) {
    // The red logo vector with a 20 dp start and 12 dp top inset, aligned to the start of the
    // header.
    Image(
        modifier = modifier.padding(start = 20.dp, top = 12.dp),
        imageVector = Icon.Different.LogoRed,
        contentDescription = "Logo",
    )
}

/**
 * Builds a 56 dp header row. A tap anywhere on it opens the shared sheet and then asks the view
 * model for the city picker. The row shows the selected city's title with a chevron and an accent
 * underline, plus a separate search button at the end.
 */
@Composable
fun ChooseCity(
    modifier: Modifier = Modifier,
    scope: CoroutineScope,
    sheetState: SheetState,
    onSearchClick: () -> Unit,
    viewModel: MainScreenViewModel
) {
    // When the selected city's title is blank, the row shows the city_select prompt text instead.
    val city = viewModel.selectedCity.collectAsStateWithLifecycle()
    val colors by rememberColors()
    ConstraintLayout(
        modifier = modifier
            .padding(start = 16.dp, end = 4.dp)
            .fillMaxWidth()
            .height(56.dp)
            .clickable {
                // The same show-then-check sequence as the carousel sponsor tap: showCitySelect
                // runs only if the sheet is visible once show() completes.
                scope.launch { sheetState.show() }
                    .invokeOnCompletion {
                        if (sheetState.isVisible) {
                            viewModel.showCitySelect()
                        }
                    }
            }
    ) {
        // Four references let the chevron and the underline follow the title's measured width
        // instead of fixed offsets.
        val (title, chevron, search, line) = createRefs()

        CustomText().newBuilder()
            .setText(
                if (city.value.title.isBlank())
                    stringResource(R.string.city_select)
                else city.value.title
            )
            .setColor(colors.text_primary)
            .setFontSize(20.sp)
            .setFontWeight(FontWeight.W600)
            .setLineHeight(23.sp)
            .setModifier(
                modifier.constrainAs(title) {
                    // The title is pinned to the start and centered vertically in the 56 dp row.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            )
            .build()

        Image(
            modifier = Modifier.constrainAs(chevron) {
                // The chevron starts where the title ends, so a longer city name pushes it right;
                // it is centered on the title vertically.
                start.linkTo(title.end)
                top.linkTo(title.top)
                bottom.linkTo(title.bottom)
            },
            painter = rememberVectorPainter(Icon._24x24.ChevronDown),
            contentDescription = "ChevronDown",
            colorFilter = ColorFilter.tint(colors.icon_primary)
        )

        Image(
            modifier = Modifier
                .clickable(enabled = true, onClick = debouncedClick {
                    // The search icon's own clickable takes the tap, so touching it runs only the
                    // debounced search lambda and does not open the city sheet.
                    onSearchClick()
                })
                .constrainAs(search) {
                    // Pinned to the row's end and centered vertically. Its 10 dp padding comes
                    // after clickable, so a 28 dp icon gets a 48 dp tap area.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .padding(10.dp),
            painter = rememberVectorPainter(Icon._28x28.Search),
            contentDescription = "Search",
            colorFilter = ColorFilter.tint(colors.icon_primary)
        )

        // A 2 dp rounded underline in the accent border colour, drawn just below the title.
        Box(
            modifier = modifier.constrainAs(line) {
                top.linkTo(title.bottom)
                start.linkTo(title.start)
                end.linkTo(title.end)
                // fillToConstraints stretches the line between the title's start and end, so it
                // always matches the title's width.
                width = Dimension.fillToConstraints
            }
                .height(2.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(colors.border_accent)
        )
    }
}
