/*
 * Lets the user pick types of interest within previously chosen areas, then either returns the
 * choice to the previous screen or saves it to the profile. Selections live in a map keyed by type
 * id text; it starts from the settings and changes through each item's selector listener. Back
 * presses and up-button clicks pop with a SelectedInterests result built from that map. The bottom
 * button sends areas and type ids to the view model's saveInterests. The save state that follows
 * clears the loader, then either moves the parent navigator or shows an error banner.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.types

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.AreaOfInterests
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.interests.types.TypeOfInterestsItemBuilder
import com.brimerex.gbapp.ui.components.sort.rememberMutableMapOf
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.SelectedInterests
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.Settings
import com.brimerex.gbapp.ui.compose.ui.screens.interests.main.InterestFull
import com.brimerex.gbapp.ui.compose.ui.screens.interests.main.InterestsScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.UpdateProfileResult
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.AlertCircle
import com.brimerex.gbapp.util.extensions.UpdateEffect
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.util.extensions.showBottomBanner
import com.brimerex.gbapp.util.extensions.showTabNavigation

@Composable
fun TypesOfInterestsScreen(
    isBottomSheet: Boolean,
    colors: Colors.AppColors,
    settings: TypesOfInterestsSettings,
) {

    val navigator = LocalNavigator.currentOrThrow
    val paramResultSender = rememberNavigationResultExtension()

    // The screen model is remembered at navigator level, so other screens under the same navigator
    // get the same instance and its shared flows.
    val viewModel = navigator.rememberNavigatorScreenModel { InterestsScreenViewModel() }
    val isLoading = remember { mutableStateOf(false) }
    val profileSaveState = viewModel.profileUpdateState.collectAsStateWithLifecycle()

    // Keys are the id as text and values the id itself, so a type counts as selected exactly when
    // its key is present, and selecting it twice overwrites one entry.
    val selectedTypes = rememberMutableMapOf(settings.selectedInterests.typesIds.associateBy { it.toString() })

    val upButtonClicked = viewModel.onUpButtonClick.collectAsStateWithLifecycle()

    // Only areas whose id is among the selected area ids are listed and used when saving. Types
    // from other areas can stay in selectedTypes, but the button's filter drops them.
    val interests = settings.interests.filter { settings.selectedInterests.areasIds.contains(it.area.id) }

    BackHandler {

        // The result passes every non-null selected id unfiltered, including ids outside the shown
        // areas, together with the unchanged area ids.
        paramResultSender.popWithResult(
            SelectedInterests(
                settings.selectedInterests.areasIds,
                selectedTypes.values.filterNotNull()
            ),
            navigator
        )
    }

    LaunchedEffect(null) {
        // Runs once when the screen enters composition, asking the shared view model to show the
        // up button.
        viewModel.isUpButtonVisible.tryEmit(true)
    }

    UpdateEffect(upButtonClicked.value) {
        // Values of zero or below are ignored, so only a positive click value pops with the
        // result.
        if (it > 0) {
            paramResultSender.popWithResult(
                SelectedInterests(
                    settings.selectedInterests.areasIds,
                    selectedTypes.values.filterNotNull()
                ),
                navigator
            )
        }
    }

    LaunchedEffect(profileSaveState.value) {
        // Every change of the save state clears the loader that the button click turned on,
        // including the first value collected.
        isLoading.value = false
        when (profileSaveState.value) {
            is UpdateProfileResult.Success -> {
                // From onboarding, the parent shows its tab navigation instead of being popped.
                if (settings.from == Settings.FROM_ONBOARDING) {
                    navigator.parent?.showTabNavigation(isBottomSheet)
                } else {
                    // Outside onboarding the parent navigator is popped; with no parent nothing
                    // happens.
                    navigator.parent?.pop()
                }
            }
            is UpdateProfileResult.Error -> {
                // The banner text is read through the application context rather than a composable
                // resource call, since this runs inside a coroutine.
                showBottomBanner(
                    icon = Icon._20x20.AlertCircle,
                    description = R.string.general_error.getString(App.context)
                )
            }

            else -> {}
        }
        // Called after whichever branch ran, including states that matched neither case.
        viewModel.dropProfileUpdateState()
    }

    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .background(colors.bg_level_2)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {

        val (lazyList, nextButton) = createRefs()

        LazyColumn(
            Modifier
                .constrainAs(lazyList) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // With the height filling its constraints, the list takes exactly the space
                    // from the top down to 12 dp above the button, which stays pinned at the
                    // bottom.
                    bottom.linkTo(nextButton.top, margin = 12.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        ) {

            item {
                Spacer(modifier = Modifier.size(12.dp))
            }

            item {

                CustomText()
                    .newBuilder()
                    .setText(stringResource(R.string.clarify_interests_subtitle))
                    .setColor(rememberColors().value.text_primary)
                    .setModifier(
                        Modifier
                            .padding(start = 16.dp, end = 16.dp, top = 4.dp)
                    )
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(18.sp)
                    .setColor(colors.text_secondary)
                    .setTextAlign(TextAlign.Center)
                    .build()
            }

            items(
                count = interests.size
            ) {
                // With count set to interests.size the index is always in range; an out-of-range
                // index would fall back to an empty area with no types.
                val item = if (it >= 0 && it < interests.size) interests[it] else InterestFull(AreaOfInterests(), emptyList())
                TypeOfInterestsItemBuilder()
                    .setModifier(Modifier.fillMaxWidth())
                    .setTitle(item.area.title)
                    .setImage(item.area.avatar)
                    .setItems(item.types.map { Pair(it, selectedTypes.containsKey(it.id.toString())) })
                    .setSelectorListener { type, isSelected ->
                        if (isSelected) {
                            selectedTypes[type.id.toString()] = type.id
                        } else {
                            // Removing by key undoes the insertion above, so toggling a type twice
                            // leaves the map as it was.
                            selectedTypes.remove(type.id.toString())
                        }
                    }
                    .build()
            }
        }

        ButtonPrimaryFillM()
            .setModifier(
                Modifier
                    .constrainAs(nextButton) {
                        // The button is pinned 12 dp above the bottom and spans the width less 16
                        // dp on each side.
                        bottom.linkTo(parent.bottom, margin = 12.dp)
                        start.linkTo(parent.start, margin = 16.dp)
                        end.linkTo(parent.end, margin = 16.dp)
                        width = Dimension.fillToConstraints
                    }
            )
            .setText(stringResource(id = R.string.select_events))
            .setLoaderVisible(isLoading.value)
            .build {
                // The loader stays on until the save state changes and the effect above resets it.
                isLoading.value = true
                val resultTypeIds = mutableListOf<Int>()
                // Example: area A has types 1 and 2, area B has types 3 and 4, and the map holds 1
                // and 5. The filter keeps only 1, since 5 belongs to no shown area. Area B has
                // nothing selected, so 3 and 4 are added, giving [1, 3, 4].
                val filteredData = selectedTypes.filter { (_, typeId) ->
                    interests.flatMap { it.types }
                        .map { it.id }
                        .contains(typeId)
                }.values.filterNotNull()
                resultTypeIds += filteredData
                // Areas with no selected type contribute all of their types
                resultTypeIds += interests.filter { interest ->
                    val interestTypeIds = interest.types.map { it.id }
                    interestTypeIds.none { it in filteredData }
                }.flatMap { it.types }.map { it.id }

                // Area ids go out exactly as received in settings; only the type list is rebuilt.
                viewModel.saveInterests(
                    areas_of_interests = settings.selectedInterests.areasIds,
                    types_of_interests = resultTypeIds
                )
            }
    }
}
