/*
 * Renders an admin menu: a pinned back bar above a scrolling column of nine buttons. Eight buttons
 * open other screens through navigator extensions, and one starts an in-app review on the host
 * activity. The isBottomSheet flag is passed to the sizing modifier, the back action and every
 * screen-opening call, so the same menu can be shown as a full screen or inside a bottom sheet.
 * The screen holds no state of its own and reads its navigators and activity from composition
 * locals on each composition.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.showAdminProfileScreen
import com.brimerex.gbapp.util.extensions.showApiScreen
import com.brimerex.gbapp.util.extensions.showAppIconsScreen
import com.brimerex.gbapp.util.extensions.showDatabaseScreen
import com.brimerex.gbapp.util.extensions.showInAppReview
import com.brimerex.gbapp.util.extensions.showLoggerScreen
import com.brimerex.gbapp.util.extensions.showNavigationDropScreen
import com.brimerex.gbapp.util.extensions.showTslScreen
import com.brimerex.gbapp.util.extensions.showTsNextScreen
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable

@Composable
fun AdminScreen(
    isBottomSheet: Boolean,
    colors: Colors.AppColors,
) {
    // LocalActivity can yield null, so the review button below checks for an activity before using
    // it.
    val activity = LocalActivity.current
    val context = LocalContext.current
    // currentOrThrow makes composition fail if no Voyager Navigator is provided above this screen.
    val navigator = LocalNavigator.currentOrThrow
    // This is used only by the back action, which gets both navigators and the isBottomSheet flag.
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    // The background is applied before the status and navigation bar padding, so the colour also
    // fills the system bar areas while the content stays inset from them.
    LazyColumn(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_level_1)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        // stickyHeader keeps the back bar pinned at the top while the buttons scroll beneath it.
        stickyHeader {
            BackAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.admin_title),
                onBackClick = { pop(isBottomSheet, navigator, bottomSheetNavigator) },
            )
        }
        // Every button uses the same builder chain with 8 dp padding. Only the label and the click
        // action differ, and most actions pass isBottomSheet on to the navigator extension.
        item {
            ButtonPrimaryFillM().setModifier(Modifier.padding(8.dp))
                .setText(stringResource(R.string.bottom_navigation_profile_title))
                .build {
                    navigator.showAdminProfileScreen(isBottomSheet)
                }
        }
        item {
            ButtonPrimaryFillM().setModifier(Modifier.padding(8.dp))
                .setText("TsNext")
                .build {
                    navigator.showTsNextScreen(isBottomSheet)
                }
        }
        item {
            ButtonPrimaryFillM().setModifier(Modifier.padding(8.dp))
                .setText("Database")
                .build {
                    navigator.showDatabaseScreen(isBottomSheet)
                }
        }
        item {
            ButtonPrimaryFillM().setModifier(Modifier.padding(8.dp))
                .setText("API")
                .build {
                    navigator.showApiScreen(isBottomSheet)
                }
        }
        item {
            ButtonPrimaryFillM().setModifier(Modifier.padding(8.dp))
                .setText("Смена иконки")
                .build {
                    navigator.showAppIconsScreen(isBottomSheet)
                }
        }
        item {
            ButtonPrimaryFillM().setModifier(Modifier.padding(8.dp))
                .setText("Сброс навигации")
                .build {
                    navigator.showNavigationDropScreen(isBottomSheet)
                }
        }
        item {
            ButtonPrimaryFillM().setModifier(Modifier.padding(8.dp))
                .setText("Логирование")
                .build {
                    navigator.showLoggerScreen(isBottomSheet)
                }
        }
        item {
            ButtonPrimaryFillM().setModifier(Modifier.padding(8.dp))
                .setText("Оценка приложения")
                .build {
                    // If no activity is available, the click does nothing. The arguments
                    // "UNDEFINED" and true are passed to showInAppReview unchanged.
                    activity?.let {
                        it.showInAppReview("UNDEFINED", true)
                    }
                }
        }
        // This is the last list item, and it uses the same navigator pattern as the other screen
        // buttons.
        item {
            ButtonPrimaryFillM().setModifier(Modifier.padding(8.dp))
                .setText("TSL")
                .build {
                    navigator.showTslScreen(isBottomSheet)
                }
        }
    }
}
