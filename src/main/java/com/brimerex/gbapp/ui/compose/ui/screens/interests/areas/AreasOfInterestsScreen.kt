/*
 * Shows a grid of interest areas the user picks from, keeps the picked area and type ids in two
 * maps keyed by each id's string form, and enables the Next button only once enough areas are
 * picked. Areas come from the shared view model's interests flow; a skeleton is shown until a
 * response arrives. Back handling depends on where the screen was opened from: the system back
 * button pops the parent navigator or restores the tab navigation, and the up button pops the
 * parent navigator. When the types screen sends back a result, it replaces both selection maps, so
 * the user's choices survive going there and back.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.sort.rememberMutableMapOf
import com.brimerex.gbapp.ui.compose.ui.screens.interests.main.InterestsScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.interests.types.TypesOfInterests
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.UpdateEffect
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.util.extensions.showTabNavigation
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.flow.map

@Composable
fun AreasOfInterestsScreen(
    isBottomSheet: Boolean,
    colors: Colors.AppColors,
    settings: AreasOfInterestsSettings,
) {

    // The current Voyager navigator both owns the screen model and gives access to the parent
    // navigator used for leaving the screen; it throws if no navigator is in scope.
    val viewModelStoreOwner = LocalNavigator.currentOrThrow
    val navigationResultExtension = rememberNavigationResultExtension()
    val viewModel = viewModelStoreOwner.rememberNavigatorScreenModel { InterestsScreenViewModel() }
    // Stays null until the types screen, found by its key, delivers a one-shot result; the effect
    // below reacts to it.
    val types: SelectedInterests? by navigationResultExtension.getOneShotResult(
        TypesOfInterests(mIsBottomSheet = isBottomSheet).key
    )

    // Each id is stored under its string form, so a duplicate id in the settings collapses into
    // one entry, and the map size counts distinct picked areas.
    val selectedAreasIds =
        rememberMutableMapOf(settings.selectedInterests.areasIds.associateBy { it.toString() })

    // derivedStateOf re-evaluates only when the map changes, so the button turns on as soon as the
    // minimum count is reached and turns off again if a deselection drops below it.
    val isButtonEnabled = remember { derivedStateOf { selectedAreasIds.size >= Settings.AREAS_MIN_COUNT } }

    val selectedTypesIds =
        rememberMutableMapOf(settings.selectedInterests.typesIds.associateBy { it.toString() })

    val onBackPressed by viewModel.onUpButtonClick.collectAsStateWithLifecycle()

    val interests = viewModel.interests.collectAsStateWithLifecycle()

    // Starts as true so the skeleton shows before the first emission; it turns false only when an
    // emitted value reports a response.
    val isSkeleton = viewModel.interests
        .map { !it.isResponse }
        .collectAsStateWithLifecycle(initialValue = true)

    LaunchedEffect(key1 = Unit){
        // The up button is shown only when opened from the profile or the main page. This runs
        // once per composition entry.
        viewModel.isUpButtonVisible.tryEmit(listOf(Settings.FROM_PROFILE, Settings.FROM_MAIN_PAGE).contains(settings.from))
    }

    // From onboarding, going back restores the tab navigation instead of popping. If there is no
    // parent navigator, nothing happens.
    val onBackPress = {
        if (settings.from == Settings.FROM_ONBOARDING) {
            viewModelStoreOwner.parent?.showTabNavigation(isBottomSheet)
        } else {
            viewModelStoreOwner.parent?.pop()
        }
    }

    BackHandler {
        // The system back press goes through the same branch logic as onBackPress, so it never
        // pops this screen directly.
        onBackPress.invoke()
    }

    // Leaves the screen after an up button click when opened from the profile or the main page
    UpdateEffect(key = onBackPressed) { clickTime ->
        if (listOf(Settings.FROM_PROFILE, Settings.FROM_MAIN_PAGE).contains(settings.from) && clickTime > 0) {
            // The check above ignores the initial non-positive click value, so the screen leaves
            // only after a real up-button click.
            viewModelStoreOwner.parent?.pop()
        }
    }

    // Runs again whenever a new types result arrives. Both maps are cleared before refilling, so
    // ids the user dropped on the types screen do not stay selected here; keys use the same string
    // form as the initial maps.
    LaunchedEffect(types) {
        types?.let {
            selectedAreasIds.clear()
            selectedAreasIds.putAll(it.areasIds.map { id -> id.toString() to id }.toMutableStateMap())

            selectedTypesIds.clear()
            selectedTypesIds.putAll(it.typesIds.map { id -> id.toString() to id }.toMutableStateMap())
        }
    }

    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .background(colors.bg_level_2)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {

        // References let the grid sit between subtitle and button while the title, subtitle and
        // button are horizontally centred in the parent.
        val (title, subtitle, grid, button) = createRefs()

        val titleText = stringResource(id = R.string.select_categories_of_interests)
        val titleColors by rememberColors()
        CustomText().newBuilder()
            .setText(titleText)
            .setColor(titleColors.text_primary)
            .setFontSize(20.sp)
            .setFontWeight(FontWeight.SemiBold)
            .setLineHeight(23.sp)
            .setModifier(
                Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
            .setTextAlign(TextAlign.Center)
            .build()

        // The first count picks the plural form, and the trailing count fills the number into the
        // text.
        val subtitleText = pluralStringResource(
            id = R.plurals.choose_at_least_X_categories,
            count = Settings.AREAS_MIN_COUNT,
            Settings.AREAS_MIN_COUNT
        )
        val subtitleColors by rememberColors()
        CustomText().newBuilder()
            .setText(subtitleText)
            .setColor(subtitleColors.text_primary)
            .setFontSize(14.sp)
            .setFontWeight(FontWeight.Normal)
            .setLineHeight(18.sp)
            .setModifier(
                Modifier.constrainAs(subtitle) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
            .setTextAlign(TextAlign.Center)
            .setColor(colors.text_secondary)
            .build()


        // Columns are a fixed 96 dp wide, with as many as fit and centred as a block.
        // fillToConstraints gives the grid exactly the height left between subtitle and button, so
        // it scrolls within that space. The grid content receives the same selectedAreasIds map
        // that isButtonEnabled reads.
        LazyVerticalGrid(
            columns = GridCells.FixedSize(96.dp),
            modifier = Modifier.constrainAs(grid) {
                top.linkTo(subtitle.bottom)
                bottom.linkTo(button.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                height = Dimension.fillToConstraints
            },
            contentPadding = PaddingValues(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalArrangement = Arrangement.Center,
            content = AreasOfInterestsGridContent(isSkeleton, interests, selectedAreasIds)
        )

        // The Next button's build takes OpenTypesOfInterests, built from the navigator, both live
        // selection maps, the settings, the bottom-sheet flag and the interests state, so the
        // types screen starts from the current selections.
        ButtonPrimaryFillM()
            .setModifier(
                Modifier.constrainAs(button) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
            .setText(text = stringResource(id = R.string.next))
            .setIsEnabled(isButtonEnabled.value)
            .build(
                OpenTypesOfInterests(
                    viewModelStoreOwner, selectedAreasIds, selectedTypesIds, settings, isBottomSheet, interests
                )
            )
    }
}
