/*
 * Renders main-screen horizontal card rows. Each row has a header with a text title or a row of
 * icons, a lazily scrolled row of cards, an optional trailing "All" tile and a divider.
 * MainScreenCollectionBase takes its cards from a StateFlow of ResultList, and
 * MainScreenPagedCollectionBase takes them from Paging's LazyPagingItems. Both show skeleton cards
 * until data arrives, keep the row's first visible index and offset in rememberSaveable, write
 * them only after loading and restore them once on entry. The header "All" button fades out as the
 * trailing tile scrolls into view, and horizontalListMaxCount gives the threshold the flow-based
 * row uses to decide whether "All" controls appear.
 */
package com.brimerex.gbapp.ui.components.mainScreenCollections

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.ui.components.buttons.ButtonTertiaryWrapS
import com.brimerex.gbapp.ui.components.cards.MediumCollectionCard
import com.brimerex.gbapp.ui.components.cards.SmallEventCard
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.Different
import com.brimerex.gbapp.ui.resource.icons.icon.different.Blog
import com.brimerex.gbapp.ui.resource.icons.icon.different.LogoRed
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.isScrolledToTheEnd
import com.brimerex.gbapp.util.extensions.placeholders
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Draws one row from a StateFlow of ResultList. While the flow reports no response yet, it shows
 * two skeleton cards with clicks and scrolling disabled. Once loaded, it shows either the cards
 * or, when no card has a non-zero eventId, the optional emptyListView. onAllClick and onItemClick
 * receive the current list or the tapped CardData. The type selects the card composable and the
 * minimum row height.
 */
@Composable
fun MainScreenCollectionBase(
    modifier: Modifier = Modifier,
    title: String?,
    images: Array<ImageVector>,
    @Collection.Type type: Int,
    data: StateFlow<ResultList<CardData>>,
    from: String,
    isNeedDivider: Boolean = true,
    onAllClick: ((List<CardData>) -> Unit)? = null,
    onItemClick: (CardData) -> Unit,
    emptyListView: (@Composable () -> Unit)? = null,
    isFavoriteAvailable: Boolean = true
) {
    // The colors are read through colors.value, so the title, label and divider colors follow
    // later changes to this state.
    val colors = rememberColors()
    val collectionData by data.collectAsStateWithLifecycle()
    // Skeleton mode is derived from the flow itself: it stays true until a ResultList with
    // isResponse set is emitted. The initial value of true means the first frame always shows
    // skeletons.
    val isSkeleton by data.map {
        !it.isResponse
    }.collectAsStateWithLifecycle(initialValue = true)
    // The saved pixel offset and item index survive configuration changes and process recreation.
    // They seed the list state below and are re-applied by the restore effect after loading.
    var scrollOffset by rememberSaveable {
        mutableIntStateOf(0)
    }
    var firstVisibleItemIndex by rememberSaveable {
        mutableIntStateOf(0)
    }
    // The LazyListState is created from the saved index and offset. It is only attached to the
    // LazyRow once loading has finished.
    val scroll = rememberLazyListState(
        firstVisibleItemIndex,
        scrollOffset
    )
    // Width of the trailing "All" tile, which is also the distance used in the alpha formula
    // below.
    val itemWidth = 200.dp
    // itemWidth in pixels: the distance over which the header button fades.
    val itemWidthPx = with(LocalDensity.current) {
        itemWidth.toPx()
    }
    // Screen width in pixels, used as the right edge against which the last visible item's offset
    // is measured.
    val screenWidthPx = with(LocalDensity.current) {
        LocalConfiguration.current.screenWidthDp.dp.toPx()
    }

    // The value falls from 1 toward 0 as the last visible item, normally the trailing tile, moves
    // left of the screen edge. For example, with a 1080 px screen and a 525 px itemWidth (200 dp
    // at 2.625 density), a last-item offset of 800 gives 1 − 280/525 ≈ 0.47, and an offset of 555
    // (tile fully shown) gives 0. When the list is not at its end, the target is 1.
    val alpha: Float by animateFloatAsState(
        targetValue = if (scroll.isScrolledToTheEnd()) {
            1f - (screenWidthPx - (scroll.layoutInfo.visibleItemsInfo.lastOrNull()?.offset
                ?: 0)) / itemWidthPx
        } else {
            1f
        },
        label = "alpha",
    )

    // The threshold starts at Collection.HORIZONTAL_SCROLL_LIST_LIMIT and may be replaced by the
    // background collector. Both "All" controls compare collectionData.count against it.
    val maxCount by horizontalListMaxCount()

    // This remembered derivedStateOf object never changes identity, so the effect keyed on it
    // starts once when the row enters composition.
    val scrollableState = remember {
        derivedStateOf {
            collectionData
        }
    }

    // A zero-distance scroll is issued on the row's own state once, when the row enters
    // composition.
    LaunchedEffect(scrollableState) {
        scroll.scrollBy(0f)
    }

    // Reading the index through derivedStateOf lets the effect below restart only when the index
    // actually changes, not on every scroll frame.
    val firstVisibleIndexState = remember {
        derivedStateOf {
            scroll.firstVisibleItemIndex
        }
    }
    // Only positive indices are written, and only outside skeleton mode. The two skeleton
    // placeholders therefore never overwrite the saved position, and a value of 0 leaves the last
    // stored index in place.
    LaunchedEffect(firstVisibleIndexState.value) {
        if (!isSkeleton && scroll.firstVisibleItemIndex > 0)
            firstVisibleItemIndex = scroll.firstVisibleItemIndex
    }
    val scrollOffsetState = remember {
        derivedStateOf {
            scroll.firstVisibleItemScrollOffset
        }
    }
    // Same rule as for the index: only a positive offset seen after loading replaces the saved
    // offset.
    LaunchedEffect(scrollOffsetState.value) {
        if (!isSkeleton && scroll.firstVisibleItemScrollOffset > 0)
            scrollOffset = scroll.firstVisibleItemScrollOffset
    }

    // This is keyed on a remembered State object, not its value, so it runs once on entering
    // composition. The restore happens only if loading has already finished at that
    // moment.
    LaunchedEffect(
        key1 = remember {
            derivedStateOf {
                isSkeleton
            }
        }
    ) {
        // By the time this runs, the saved values may have come from rememberSaveable after
        // recreation. scrollToItem jumps there without animation.
        if (!isSkeleton)
            scroll.scrollToItem(firstVisibleItemIndex, scrollOffset)
    }

    // Cards with eventId 0 count as absent. For example, a loaded list of two default CardData
    // objects takes this branch, and with no emptyListView nothing is drawn at all. During loading
    // this check is skipped, so skeletons always render.
    if (!isSkeleton && (collectionData.list.filter { card -> card.eventId != 0 }.isEmpty())) {
        emptyListView?.let {
            it()
        }
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //region Title
            Row(
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Заголовок
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically)
                        .weight(1f, true),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // With no title, the header shows the given images in their own small LazyRow,
                    // each with an index-based content description.
                    if (title != null) {
                        CustomText()
                            .newBuilder()
                            .setText(title)
                            .setColor(colors.value.text_primary)
                            .setFontSize(20.sp)
                            .setFontWeight(FontWeight.W600)
                            .setLineHeight(23.sp)
                            .build()
                    } else {
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            items(images.size) { index ->
                                Image(
                                    imageVector = images[index],
                                    contentDescription = "CollectionTitleImage_$index"
                                )
                            }
                        }
                    }
                }

                // Все
                onAllClick?.takeIf { collectionData.count > maxCount }?.let { all ->
                    ButtonTertiaryWrapS(
                        modifier = Modifier.graphicsLayer {
                            this.alpha = alpha
                        },
                        title = stringResource(R.string.all),
                        isEnabled = !isSkeleton,
                        onClick = debouncedClick {
                            // The callback receives the list as it is when the click fires, not as
                            // it was at composition.
                            all(collectionData.list)
                        }
                    )
                }
            }
            //endregion

            //region List
            val itemsHeight = when (type) {
                Collection.TYPE_EVENT_S -> {
                    320.dp
                }

                Collection.TYPE_M -> {
                    370.dp
                }

                else -> 0.dp
            }
            // while loading, the list uses its own state so the saved position is not overwritten
            val state = if (isSkeleton) {
                rememberLazyListState(0, 0)
            } else {
                scroll
            }
            // Scrolling by the user is disabled while skeletons show. This keeps the throwaway
            // state in place and blocks the effects above from recording a position.
            LazyRow(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .heightIn(itemsHeight),
                state = state,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                userScrollEnabled = !isSkeleton,
            ) {

                // With spacedBy(16.dp), this zero-width leading item puts a 16 dp gap before the
                // first card, lining it up with the title's 16 dp start padding.
                item {
                    Spacer(modifier = Modifier.width(0.dp))
                }
                // While loading, exactly two skeleton slots are shown whatever the list holds;
                // after that, one slot is shown per list entry.
                items(
                    if (isSkeleton) {
                        2
                    } else {
                        collectionData.list.size
                    },
                    key = { index ->
                        val itemData = collectionData.list.getOrNull(index) ?: CardData()
                        val prefix = from + "_"
                        "${prefix}_${if (isSkeleton) "skeleton_id=$index" else "noSkeleton_id=${itemData.eventId}"}}"
                    }
                ) {
                    // In skeleton mode the index can run past a shorter list, for example index 1
                    // with one or zero entries. In that case an empty CardData is drawn as a
                    // skeleton.
                    val itemData = try {
                        collectionData.list[it]
                    } catch (e: Exception) {
                        CardData()
                    }
                    // Clicks are off during loading and debounced afterwards. The tapped CardData
                    // is passed to onItemClick.
                    val modifier = Modifier.clickable(
                        enabled = !isSkeleton,
                        onClick = debouncedClick {
                            onItemClick(itemData)
                        }
                    )
                    // Any type other than the two handled ones produces an empty slot.
                    when (type) {
                        Collection.TYPE_EVENT_S -> {
                            itemData.SmallEventCard(
                                modifier = modifier,
                                isFavoriteAvailable = isFavoriteAvailable,
                                isSkeleton = isSkeleton
                            )
                        }

                        Collection.TYPE_M -> {
                            itemData.MediumCollectionCard(
                                modifier = modifier,
                                isSkeleton = isSkeleton,
                                isFavoriteAvailable = isFavoriteAvailable
                            )
                        }
                    }
                }

                // The trailing tile uses the same condition as the header button, plus being out
                // of skeleton mode. Its 200 dp width is the same itemWidth the fade formula uses.
                if (!isSkeleton && onAllClick != null && collectionData.count > maxCount) {
                    item {
                        ConstraintLayout(
                            modifier = Modifier
                                .width(itemWidth)
                                .clickable(
                                    enabled = true,
                                    onClick = debouncedClick {
                                        onAllClick(collectionData.list)
                                    }
                                )
                                .heightIn(itemsHeight)
                        ) {
                            val label = createRef()
                            Box(
                                modifier = Modifier.constrainAs(label) {
                                    centerTo(parent)
                                }
                            ) {
                                CustomText()
                                    .newBuilder()
                                    .setText(stringResource(R.string.all))
                                    .setColor(colors.value.text_primary)
                                    .build()
                            }
                        }
                    }
                } else {
                    // Without the tile, a zero-width trailing item keeps the 16 dp gap after the
                    // last card.
                    item {
                        Spacer(modifier = Modifier.width(0.dp))
                    }
                }
            }
            //endregion

            //region Divider
            if (isNeedDivider) {
                // The divider is a 0.5 dp line inset 16 dp on both sides. It gets 16 dp of extra
                // top space for medium cards.
                Box(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = if (type == Collection.TYPE_M) 16.dp else 0.dp,
                            end = 16.dp,
                            bottom = 12.dp
                        )
                        .height(0.5.dp)
                        .fillMaxWidth()
                        .background(
                            colors.value.border_primary
                        )
                )
            }
            //endregion
        }
    }
}

/**
 * The paged version of the row. Skeleton mode is tied to Paging's refresh load state, items are
 * read from LazyPagingItems, and onItemClick gets the eventId, title and imageUrl instead of the
 * whole CardData. Unlike the flow version, an empty loaded result hides the row entirely, and the
 * "All" controls do not depend on horizontalListMaxCount.
 */
@Composable
fun MainScreenPagedCollectionBase(
    modifier: Modifier = Modifier,
    title: String?,
    images: Array<Painter>,
    @Collection.Type type: Int,
    data: LazyPagingItems<CardData>,
    from: String,
    isFavoriteAvailable: Boolean = true,
    isNeedDivider: Boolean = true,
    onAllClick: (() -> Unit)? = null,
    onItemClick: (id: Int, title: String, image: String) -> Unit
) {
    val colors = rememberColors()
    // Skeleton mode lasts exactly as long as the refresh load is in the Loading state. Appending
    // later pages does not bring it back.
    val isSkeleton = data.loadState.refresh is LoadState.Loading
    var scrollOffset by rememberSaveable {
        mutableIntStateOf(0)
    }
    var firstVisibleItemIndex by rememberSaveable {
        mutableIntStateOf(0)
    }
    val scroll = rememberLazyListState(
        firstVisibleItemIndex,
        scrollOffset
    )
    val itemWidth = 200.dp
    val itemWidthPx = with(LocalDensity.current) {
        itemWidth.toPx()
    }
    val screenWidthPx = with(LocalDensity.current) {
        LocalConfiguration.current.screenWidthDp.dp.toPx()
    }

    // Same fade-out formula as in the flow version: 1 minus the gap between the last visible
    // item's offset and the screen width, divided by itemWidthPx.
    val alpha: Float by animateFloatAsState(
        targetValue = if (scroll.isScrolledToTheEnd()) {
            1f - (screenWidthPx - (scroll.layoutInfo.visibleItemsInfo.lastOrNull()?.offset
                ?: 0)) / itemWidthPx
        } else {
            1f
        },
        label = "alpha",
    )

    // The remembered derivedStateOf object keeps one identity, so the effect below starts once on
    // entering composition, not on every refresh change.
    val refresh = remember {
        derivedStateOf {
            data.loadState.refresh
        }
    }

    LaunchedEffect(refresh) {
        scroll.scrollBy(0f)
    }

    // These effects are keyed on the raw scroll values, so they restart on each index or offset
    // change. Only positive values seen outside skeleton mode are saved.
    LaunchedEffect(scroll.firstVisibleItemIndex) {
        if (!isSkeleton && scroll.firstVisibleItemIndex > 0) {
            firstVisibleItemIndex = scroll.firstVisibleItemIndex
        }
    }
    LaunchedEffect(scroll.firstVisibleItemScrollOffset) {
        if (!isSkeleton && scroll.firstVisibleItemScrollOffset > 0)
            scrollOffset = scroll.firstVisibleItemScrollOffset
    }

    // As in the flow version, the key is the remembered State object, so the restore runs once. It
    // jumps to the saved position only if refresh had already finished at that moment.
    LaunchedEffect(
        key1 = remember {
            derivedStateOf {
                isSkeleton
            }
        }
    ) {
        if (!isSkeleton)
            scroll.scrollToItem(firstVisibleItemIndex, scrollOffset)
    }

    // Once refresh has finished, zero items means the row draws nothing. There is no empty-state
    // slot here.
    if (!isSkeleton && (data.itemCount <= 0)) {
        // hidden
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //region Title
            Row(
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Заголовок
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically)
                        .weight(1f, true),
                    contentAlignment = Alignment.TopStart,
                ) {
                    if (title != null) {
                        CustomText()
                            .newBuilder()
                            .setText(title)
                            .setColor(colors.value.text_primary)
                            .setFontSize(20.sp)
                            .setFontWeight(FontWeight.W600)
                            .setLineHeight(23.sp)
                            .build()
                    } else {
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            items(images.size) { index ->
                                Image(
                                    painter = images[index],
                                    contentDescription = "CollectionTitleImage_$index"
                                )
                            }
                        }
                    }
                }

                // Все
                onAllClick?.let { all ->
                    ButtonTertiaryWrapS(
                        modifier = Modifier.graphicsLayer {
                            this.alpha = alpha
                        },
                        title = stringResource(R.string.all),
                        isEnabled = !isSkeleton,
                        onClick = debouncedClick {
                            all()
                        }
                    )
                }
            }
            //endregion

            //region List
            val itemsHeight = when (type) {
                Collection.TYPE_EVENT_S -> {
                    320.dp
                }

                Collection.TYPE_M -> {
                    370.dp
                }

                else -> 0.dp
            }
            // while loading, the list uses its own state so the saved position is not overwritten
            val state = if (isSkeleton) {
                rememberLazyListState(0, 0)
            } else {
                scroll
            }
            LazyRow(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .heightIn(itemsHeight),
                state = state,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                userScrollEnabled = !isSkeleton,
            ) {

                item {
                    Spacer(modifier = Modifier.width(0.dp))
                }
                // Items are keyed by eventId through Paging's itemKey, so eventIds must not
                // repeat. Indexing data[position] also tells the pager which item is being shown,
                // which drives loading of further pages. A null item is drawn from an empty
                // CardData.
                items(data.itemCount, key = data.itemKey { it.eventId }) { position ->
                    val itemData = data[position] ?: CardData()
                    // The click passes only eventId, title and imageUrl. A card built from an
                    // empty CardData passes that object's default values.
                    val modifier = Modifier.clickable(
                        enabled = !isSkeleton,
                        onClick = debouncedClick {
                            onItemClick(itemData.eventId, itemData.title, itemData.imageUrl)
                        }
                    )
                    when (type) {
                        Collection.TYPE_EVENT_S -> {
                            itemData.SmallEventCard(
                                modifier = modifier,
                                isFavoriteAvailable = isFavoriteAvailable,
                                isSkeleton = isSkeleton
                            )
                        }

                        Collection.TYPE_M -> {
                            itemData.MediumCollectionCard(
                                modifier = modifier,
                                isSkeleton = isSkeleton,
                                isFavoriteAvailable = isFavoriteAvailable
                            )
                        }
                    }
                }

                // The extension decides, from the paging state, when this single skeleton card or
                // the zero-width preload item is shown. The skeleton card uses a blank CardData,
                // and its click is disabled, so the callback inside is never invoked.
                placeholders(
                    paging = data,
                    skeletonItemsCount = 1,
                    skeletonItem = {
                        val itemData = CardData()
                        val modifier = Modifier.clickable(
                            enabled = false,
                            onClick = debouncedClick {
                                onItemClick(itemData.eventId, itemData.title, itemData.imageUrl)
                            }
                        )
                        when (type) {
                            Collection.TYPE_EVENT_S -> {
                                itemData.SmallEventCard(
                                    modifier = modifier,
                                    isSkeleton = true
                                )
                            }

                            Collection.TYPE_M -> {
                                itemData.MediumCollectionCard(
                                    modifier = modifier,
                                    isSkeleton = true
                                )
                            }
                        }
                    },
                    preload = {
                        Spacer(modifier = Modifier.width(0.dp))
                    }
                )

                // The trailing tile appears after refresh whenever a callback exists. Its click
                // calls onAllClick directly instead of going through debouncedClick, and no
                // trailing spacer is added when the tile is absent.
                if (!isSkeleton && onAllClick != null) {
                    item {
                        ConstraintLayout(
                            modifier = Modifier
                                .width(itemWidth)
                                .clickable(enabled = true, onClick = onAllClick)
                                .heightIn(itemsHeight)
                        ) {
                            val label = createRef()
                            Box(
                                modifier = Modifier.constrainAs(label) {
                                    centerTo(parent)
                                }
                            ) {
                                CustomText()
                                    .newBuilder()
                                    .setText(stringResource(R.string.all))
                                    .setColor(colors.value.text_primary)
                                    .build()
                            }
                        }
                    }
                }
            }
            //endregion

            //region Divider
            if (isNeedDivider) {
                // The divider matches the flow version: a 0.5 dp line with 16 dp side insets and
                // 16 dp extra top space for medium cards.
                Box(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = if (type == Collection.TYPE_M) 16.dp else 0.dp,
                            end = 16.dp,
                            bottom = 12.dp
                        )
                        .height(0.5.dp)
                        .fillMaxWidth()
                        .background(
                            colors.value.border_primary
                        )
                )
            }
            //endregion
        }
    }
}

/**
 * Supplies the item-count threshold for horizontal rows as observable state that recomposes
 * callers when the collector updates it.
 */
@Composable
@Stable
fun horizontalListMaxCount(key: Any? = null): State<Int> {
    // The value starts at HORIZONTAL_SCROLL_LIST_LIMIT, and a new key restarts the producer.
    // Callers compare item counts against it to decide whether "All" controls appear.
    return produceState(initialValue = Collection.HORIZONTAL_SCROLL_LIST_LIMIT, key1 = key) {
        // The producer scope is passed on so the collector can write new threshold values into the
        // returned State while running in the background.
        execBackground {
            collectHorizontalListMaxCount(this@produceState)
        }
    }
}

/**
 * Shows two flow-based rows over empty data: the first with a text title, and the second with an
 * icon header built from two vector images in place of a title.
 */
@Preview
@Composable
fun Preview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MainScreenCollectionBase(
            title = "\u041f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u043e\u0435",
            images = arrayOf(),
            type = Collection.TYPE_EVENT_S,
            from = "Preview_1_",
            data = MutableStateFlow(ResultList(listOf())),
            onAllClick = {

            },
            onItemClick = {

            }
        )
        MainScreenCollectionBase(
            title = null,
            images = arrayOf(
                Icon.Different.LogoRed,
                Icon.Different.Blog
            ),
            type = Collection.TYPE_EVENT_S,
            from = "Preview_2_",
            data = MutableStateFlow(ResultList(listOf())),
            onAllClick = {

            },
            onItemClick = {

            }
        )
    }
}
