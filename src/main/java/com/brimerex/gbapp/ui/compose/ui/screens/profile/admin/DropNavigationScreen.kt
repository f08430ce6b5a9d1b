/*
 * Renders an admin screen that shows and edits eight reset flags held in navigationState(): one
 * top-level flag and one nested flag for each of four tabs. Each flag's flow is collected into
 * Compose state. Every button's enabled state is recomputed from those values on recomposition, so
 * the buttons follow whatever the flows emit after a setter runs. A local newCard helper builds
 * the cards from Button entries. One general card sets or clears all eight flags at once, and each
 * tab has its own card that sets its two flags one at a time or clears both together.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.di.DropState
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.navigationState
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.setCatalogNavigationState
import com.brimerex.gbapp.util.extensions.setCatalogTopNavigationState
import com.brimerex.gbapp.util.extensions.setCollectionNavigationState
import com.brimerex.gbapp.util.extensions.setCollectionTopNavigationState
import com.brimerex.gbapp.util.extensions.setFavoritesNavigationState
import com.brimerex.gbapp.util.extensions.setFavoritesTopNavigationState
import com.brimerex.gbapp.util.extensions.setMainNavigationState
import com.brimerex.gbapp.util.extensions.setMainTopNavigationState

/**
 * isBottomSheet is used twice: it sizes the list through fillMaxSizeSuitable and is passed to pop
 * when going back. colors supplies the background and text colours for the list and the cards.
 */
@Composable
fun DropNavigationScreen(
    isBottomSheet: Boolean,
    colors: Colors.AppColors
) {
    // currentOrThrow throws if no Voyager navigator is provided in the composition. Both
    // navigators are taken here only so they can be handed to pop from the back button.
    val navigator = LocalNavigator.currentOrThrow
    val sheetNavigator = LocalBottomSheetNavigator.current

    // Each pair of flags is read as a top-level flag and a nested flag. DropState() is the value
    // the screen sees until a flow emits. collectAsStateWithLifecycle stops collecting while the
    // lifecycle is below STARTED by default, so the button states can lag until the screen is
    // started again.
    val dropMainTopLevel = navigationState().dropMainTop.collectAsStateWithLifecycle(DropState())
    val dropMain = navigationState().dropMain.collectAsStateWithLifecycle(DropState())

    val dropCatalogTop = navigationState().dropCatalogTop.collectAsStateWithLifecycle(DropState())
    val dropCatalog = navigationState().dropCatalog.collectAsStateWithLifecycle(DropState())

    val dropCollectionTop = navigationState().dropCollectionTop.collectAsStateWithLifecycle(DropState())
    val dropCollection = navigationState().dropCollection.collectAsStateWithLifecycle(DropState())

    val dropFavoritesTop = navigationState().dropFavoritesTop.collectAsStateWithLifecycle(DropState())
    val dropFavorites = navigationState().dropFavorites.collectAsStateWithLifecycle(DropState())

    // Card with a title and, for each button, an optional description above it
    @Composable
    fun newCard(
        title: String,
        buttons: List<Button>
    ) {
        // The order of modifiers matters here. The first 8.dp padding sits outside the rounded
        // background and acts as a margin between cards. The 16.dp padding comes after the
        // background, so it insets the content inside the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .background(colors.bg_level_2, RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title's 16.dp bottom padding separates it from the first description or button
            // below it.
            CustomText()
                .newBuilder()
                .setText(title)
                .setColor(rememberColors().value.text_primary)
                .setFontSize(20.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(23.sp)
                .setColor(colors.text_primary)
                .setModifier(Modifier.padding(bottom = 16.dp))
                .build()

            // Buttons are drawn in list order. A description is drawn above its button only when
            // it is not blank, so an entry with a blank description shows just the button. The
            // 8.dp bottom padding on each button spaces it from the next entry.
            buttons.forEach { b ->
                if (b.description.isNotBlank()) {
                    CustomText()
                        .newBuilder()
                        .setText(b.description)
                        .setColor(rememberColors().value.text_primary)
                        .setFontSize(11.sp)
                        .setFontWeight(FontWeight.W400)
                        .setLineHeight(13.sp)
                        .setLetterSpacing(0.028.sp)
                        .setColor(colors.text_secondary)
                        .build()
                }

                // isEnabled is the value computed when the list was built on this composition
                // pass. The click lambda only forwards to the entry's onClick and does no checks
                // of its own.
                ButtonPrimaryFillM()
                    .setModifier(Modifier.padding(bottom = 8.dp))
                    .setIsEnabled(b.isEnabled)
                    .setText(b.title)
                    .build { b.onClick() }
            }
        }
    }

    // statusBarsPadding and navigationBarsPadding are applied after the background. As a result,
    // the background also fills the system bar insets while the content stays clear of them.
    LazyColumn(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_level_1)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        // The back bar sits in a sticky header, so it stays pinned at the top while the cards
        // scroll beneath it.
        stickyHeader {
            BackAppBar(
                Modifier
                    .fillMaxWidth(),
                title = "Сброс состояния табов",
                onBackClick = {
                    pop(isBottomSheet, navigator, sheetNavigator)
                }
            )
        }

        // The general card and the main-screen card share this one lazy item, so they are composed
        // and scrolled as a single unit. The other three tab cards each get an item of their own.
        item {
            // The reset button is enabled while at least one of the eight flags has isNeed false,
            // so it is disabled only when all eight are true. The cancel button is the mirror
            // case: it is enabled while at least one flag is true. For example, if only the
            // catalog top flag is true, both buttons are enabled, because seven flags are still
            // false and one is true. Each click writes all eight flags, so flags that already hold
            // the target value are written again anyway.
            newCard(
                title = "Общий",
                buttons = listOf(
                    Button(
                        title = "Сбросить",
                        description = "Сбросить состояние для всех экранов",
                        isEnabled = !dropMainTopLevel.value.isNeed
                                || !dropMain.value.isNeed
                                || !dropCatalogTop.value.isNeed
                                || !dropCatalog.value.isNeed
                                || !dropCollectionTop.value.isNeed
                                || !dropCollection.value.isNeed
                                || !dropFavoritesTop.value.isNeed
                                || !dropFavorites.value.isNeed,
                        onClick = {
                            setMainNavigationState(DropState(true))
                            setMainTopNavigationState(DropState(true))
                            setCatalogNavigationState(DropState(true))
                            setCatalogTopNavigationState(DropState(true))
                            setCollectionNavigationState(DropState(true))
                            setCollectionTopNavigationState(DropState(true))
                            setFavoritesNavigationState(DropState(true))
                            setFavoritesTopNavigationState(DropState(true))
                        }
                    ),
                    Button(
                        title = "Отменить",
                        description = "Отменить сброс состояния для всех экранов",
                        isEnabled = dropMainTopLevel.value.isNeed
                                || dropMain.value.isNeed
                                || dropCatalogTop.value.isNeed
                                || dropCatalog.value.isNeed
                                || dropCollectionTop.value.isNeed
                                || dropCollection.value.isNeed
                                || dropFavoritesTop.value.isNeed
                                || dropFavorites.value.isNeed,
                        onClick = {
                            setMainNavigationState(DropState(false))
                            setMainTopNavigationState(DropState(false))
                            setCatalogNavigationState(DropState(false))
                            setCatalogTopNavigationState(DropState(false))
                            setCollectionNavigationState(DropState(false))
                            setCollectionTopNavigationState(DropState(false))
                            setFavoritesNavigationState(DropState(false))
                            setFavoritesTopNavigationState(DropState(false))
                        }
                    )
                )
            )

            // The first button sets only the main top-level flag and is disabled once that flag is
            // true. The second sets only the nested flag and behaves the same way. Cancel is
            // enabled while either flag is true and writes false to both. For example, if only the
            // nested flag is true, the first button and cancel are enabled and the second button
            // is disabled.
            newCard(
                title = "Главный экран",
                buttons = listOf(
                    Button(
                        title = "Основной экран",
                        description = "Сбросить состояние главного экрана",
                        isEnabled = !dropMainTopLevel.value.isNeed,
                        onClick = {
                            setMainTopNavigationState(DropState(true))
                        }
                    ),
                    Button(
                        title = "Вложенные экраны",
                        description = "Сбросить состояние вложенных экранов",
                        isEnabled = !dropMain.value.isNeed,
                        onClick = {
                            setMainNavigationState(DropState(true))
                        }
                    ),
                    Button(
                        title = "Отмена",
                        description = "Отменить сброс",
                        isEnabled = dropMain.value.isNeed || dropMainTopLevel.value.isNeed,
                        onClick = {
                            setMainNavigationState(DropState(false))
                            setMainTopNavigationState(DropState(false))
                        }
                    )
                )
            )
        }

        // The catalog card follows the same pattern as the main card, using the catalog top-level
        // and nested flags. Cancel writes false to both flags even when only one of them was set.
        item {
            newCard(
                title = "Каталог",
                buttons = listOf(
                    Button(
                        title = "Основной экран",
                        description = "Сбросить состояние экрана каталога",
                        isEnabled = !dropCatalogTop.value.isNeed,
                        onClick = {
                            setCatalogTopNavigationState(DropState(true))
                        }
                    ),
                    Button(
                        title = "Вложенные экраны",
                        description = "Сбросить состояние вложенных экранов",
                        isEnabled = !dropCatalog.value.isNeed,
                        onClick = {
                            setCatalogNavigationState(DropState(true))
                        }
                    ),
                    Button(
                        title = "Отмена",
                        description = "Отменить сброс",
                        isEnabled = dropCatalog.value.isNeed || dropCatalogTop.value.isNeed,
                        onClick = {
                            setCatalogNavigationState(DropState(false))
                            setCatalogTopNavigationState(DropState(false))
                        }
                    )
                )
            )
        }

        // The collection card follows the same pattern, using the collection flags. Here cancel
        // clears the top-level flag before the nested one. Either way both flags end up false
        // after the click.
        item {
            newCard(
                title = "Подборки",
                buttons = listOf(
                    Button(
                        title = "Основной экран",
                        description = "Сбросить состояние экрана подборок",
                        isEnabled = !dropCollectionTop.value.isNeed,
                        onClick = {
                            setCollectionTopNavigationState(DropState(true))
                        }
                    ),
                    Button(
                        title = "Вложенные экраны",
                        description = "Сбросить состояние вложенных экранов",
                        isEnabled = !dropCollection.value.isNeed,
                        onClick = {
                            setCollectionNavigationState(DropState(true))
                        }
                    ),
                    Button(
                        title = "Отмена",
                        description = "Отменить сброс",
                        isEnabled = dropCollection.value.isNeed || dropCollectionTop.value.isNeed,
                        onClick = {
                            setCollectionTopNavigationState(DropState(false))
                            setCollectionNavigationState(DropState(false))
                        }
                    )
                )
            )
        }

        // The favorites card follows the same pattern, using the favorites flags. Cancel is
        // enabled while either favorites flag is true and writes false to both, top-level first.
        item {
            newCard(
                title = "Избранное",
                buttons = listOf(
                    Button(
                        title = "Основной экран",
                        description = "Сбросить состояние экрана избранного",
                        isEnabled = !dropFavoritesTop.value.isNeed,
                        onClick = {
                            setFavoritesTopNavigationState(DropState(true))
                        }
                    ),
                    Button(
                        title = "Вложенные экраны",
                        description = "Сбросить состояние вложенных экранов",
                        isEnabled = !dropFavorites.value.isNeed,
                        onClick = {
                            setFavoritesNavigationState(DropState(true))
                        }
                    ),
                    Button(
                        title = "Отмена",
                        description = "Отменить сброс",
                        isEnabled = dropFavorites.value.isNeed || dropFavoritesTop.value.isNeed,
                        onClick = {
                            setFavoritesTopNavigationState(DropState(false))
                            setFavoritesNavigationState(DropState(false))
                        }
                    )
                )
            )
        }
    }
}
