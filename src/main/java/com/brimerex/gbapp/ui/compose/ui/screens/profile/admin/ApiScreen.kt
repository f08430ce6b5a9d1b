/*
 * Renders an admin screen for choosing which API environment the app talks to. The saved URL comes
 * from the view model and feeds a status line that names the matching environment. Tapping an
 * entry in the row of environment names stores a (name, url) pair in local state. The connect
 * button is enabled only when that selection's URL differs from the saved one, and the button's
 * action receives both the selection and the loader flag. While the loader flag is true, an
 * overlay with a spinner is drawn above the form.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator

import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.progresses.PanelLoader
import com.brimerex.gbapp.ui.components.sort.rememberMutableMapOf
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * isBottomSheet sets the sizing through fillMaxSizeSuitable, and it is also passed to the back
 * action along with both navigators.
 */
@Composable
fun ApiScreen(
    isBottomSheet: Boolean,
    colors: Colors.AppColors,
    viewModel: AdminScreenViewModel,
) {
    // currentOrThrow throws if no Voyager navigator is provided above this composable.
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current
    // Environment name to API base url
    val links = rememberMutableMapOf(
        mapOf(
            "prod" to "https://prod-api.example",
            "stage" to "https://stage-api.example",
            "dev" to "https://dev-api.example",
        )
    )
    // Collected only while the lifecycle is at least STARTED, so the status text and the enabled
    // check use the last value seen in that window.
    val savedApiUrl = viewModel.savedApiUrl.collectAsStateWithLifecycle()

    // Holds the tapped (environment name, url) pair; it stays null until the first tap, which
    // keeps the button disabled.
    val selected = remember { mutableStateOf<Pair<String?, String?>?>(null) }
    // Kept with remember, so it resets when the screen leaves composition.
    val isLoaderVisible = remember { mutableStateOf(false) }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_level_1)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // loaderRef is used only by the overlay, which exists only while loading.
        val (backRef, holderRef, loaderRef) = createRefs()

        // The empty constraint block leaves the bar at the layout's top-start.
        BackAppBar(
            modifier = Modifier
                .constrainAs(backRef) {
                },
            title = "Api",
            onBackClick = ApiScreenPopAction(isBottomSheet, navigator, bottomSheetNavigator)
        )

        Column(
            modifier = Modifier
                .constrainAs(holderRef) {
                    // Only the top edge is linked; the width comes from fillMaxWidth.
                    top.linkTo(backRef.bottom)
                }
                .fillMaxWidth()
                .padding(8.dp)
                .background(colors.bg_level_2, RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CustomText().newBuilder()
                .setText("Url")
                .setColor(rememberColors().value.text_primary)
                .setFontSize(20.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(23.sp)
                .setColor(colors.text_primary)
                .build()

            // Null unless the state is Obtained, so the checks below treat an unknown URL as
            // matching nothing.
            val connectedUrl = savedApiUrl.value.takeIf { it is ReadApiUrlState.Obtained }
                ?.let { (it as ReadApiUrlState.Obtained).url }

            // The shown name is the first map entry whose url string equals connectedUrl exactly;
            // for example, if the saved URL equals the "stage" value, the text names stage.
            CustomText().newBuilder()
                .setText(
                    if (savedApiUrl.value is ReadApiUrlState.Obtained) {
                        "Подключены к ${links.toList().firstOrNull {
                            connectedUrl == it.second
                        }?.first}-у ('$connectedUrl')"
                    } else {
                        "Url подключения неизвестен"
                    }
                )
                .setColor(rememberColors().value.text_primary)
                .setFontSize(12.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(14.sp)
                .setColor(colors.text_secondary)
                .build()

            LazyRow(
                modifier = Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.Absolute.SpaceBetween
            ) {
                // Each item is a (name, url) pair, and a tap stores the whole pair. Highlighting
                // compares pairs by value, so only the tapped entry uses the primary text color.
                items(links.toList()) { item ->
                    Box(modifier = Modifier.clickable { selected.value = item }) {
                        CustomText().newBuilder()
                            .setText(item.first)
                            .setColor(
                                if (selected.value == item) colors.text_primary
                                else colors.text_secondary
                            )
                            .build()
                    }
                }
            }

            // True only when something is selected and its url differs from connectedUrl. For
            // example, with dev saved, picking dev leaves the button disabled and picking prod
            // enables it; with an unknown saved URL, any selection enables it.
            val enabled = selected.value?.second?.let { it != connectedUrl } == true
            // The action gets the same state holders, so any change it makes to them recomposes
            // this screen.
            ButtonPrimaryFillM()
                .setModifier(Modifier.padding(top = 8.dp))
                .setIsEnabled(enabled)
                .setText("Подключиться")
                .build(ApiUrlChangeAction(isLoaderVisible, selected))
        }

        // The empty click handler is what consumes taps aimed at the form beneath.
        if (isLoaderVisible.value) {
            // Covers the screen and swallows clicks while loading
            Box(
                modifier = Modifier
                    .constrainAs(loaderRef) {}
                    .clickable {  },
                contentAlignment = Alignment.TopStart
            ){
                // align centers the spinner inside the overlay box.
                PanelLoader(
                    Modifier.align(Alignment.Center)
                )
            }
        }
    }

}
