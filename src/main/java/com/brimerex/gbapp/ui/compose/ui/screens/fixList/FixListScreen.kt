/*
 * Shows a titled list of event cards that works both as a regular screen and inside a bottom
 * sheet. The isBottomSheet flag sets the size, the status-bar and bottom padding, and how the back
 * button pops. It is also passed on when a card is tapped. A ConstraintLayout stacks a back app
 * bar above a LazyColumn that fills the rest of the height. Each card opens event detail through
 * the navigator, carrying the card's eventId and the tab the screen was opened from.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.fixList

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.cards.SmallEventCard
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.showEventDetail

@Composable
fun FixListScreen(
    isBottomSheet: Boolean,
    data: FixListData,
    colors: Colors.AppColors,
    @Tab.Name fromTab: Int
) {
    // currentOrThrow throws if no Voyager navigator is provided in the composition, so this screen
    // must be hosted inside one.
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    // Outside a sheet, this adds status-bar padding and reserves bottomNavigationHeight at the
    // bottom. Inside a sheet, the bottom padding is 0.dp.
    val modifier = Modifier
        .background(colors.bg_level_2)
        .fillMaxSizeSuitable(isBottomSheet)
        .then(if (!isBottomSheet) Modifier.statusBarsPadding() else Modifier)
        .navigationBarsPadding()
        .padding(bottom = if (isBottomSheet) 0.dp else bottomNavigationHeight)

    ConstraintLayout(modifier) {
        val (appBar, list) = createRefs()
        BackAppBar(
            modifier = Modifier
                .constrainAs(appBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            title = data.title,
            onBackClick = {
                pop(isBottomSheet, navigator, bottomSheetNavigator)
            }
        )

        LazyColumn(
            modifier = Modifier
                .constrainAs(list) {
                    top.linkTo(appBar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    // fillToConstraints makes the list exactly as tall as the space from the app
                    // bar's bottom to the parent's bottom, so it scrolls inside that area.
                    height = Dimension.fillToConstraints
                }
        ) {
            item {
                // This leading gap is a list item, so it scrolls away with the cards.
                Spacer(Modifier.height(32.dp))
            }

            // The item count is read from the list's size. If an index has no element, getOrNull
            // falls back to a default CardData().
            items(data.list.size) { index ->
                val cardData = data.list.getOrNull(index) ?: CardData()

                cardData.SmallEventCard(
                    Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                        .clickable {
                            navigator.showEventDetail(
                                cardData.eventId,
                                isBottomSheet,
                                fromTab
                            )
                        },
                    true
                )
            }
        }
    }
}
