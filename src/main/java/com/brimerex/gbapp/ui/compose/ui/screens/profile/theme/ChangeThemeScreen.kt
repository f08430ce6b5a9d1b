/*
 * Shows a theme settings screen with three radio rows (system, light, dark) that works either
 * full-screen or inside a bottom sheet. The selected row follows the view model's theme flow,
 * collected with lifecycle awareness and starting at SYSTEM until the flow emits. Tapping a row
 * calls setThemeType with that row's scheme. The back button hands both navigators and the
 * isBottomSheet flag to pop. The rows are stacked through ConstraintLayout references, each
 * hanging under the one above.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.cell.configurable.CellDefault
import com.brimerex.gbapp.ui.components.cell.configurable.ConfigurableCellTypes
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.pop

@Composable
fun ChangeThemeScreen(
    isBottomSheet: Boolean,
    viewModel: ChangeThemeScreenViewModel,
    colors: Colors.AppColors,
) {

    // currentOrThrow throws when no Navigator is provided in the composition, so this screen must
    // be hosted inside a Voyager Navigator.
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    // Theme type: 1 = follow system, 2 = dark, 3 = light
    val themeScheme by viewModel.theme.collectAsStateWithLifecycle(initialValue = ThemeScheme.SYSTEM)

    // Modifier order matters: size comes first, then status-bar padding (full-screen only), then
    // navigation-bar padding. Background comes last, so it is drawn inside the padded area rather
    // than behind the system bars.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .let {
                if (!isBottomSheet) {
                    it.statusBarsPadding()
                } else {
                    it
                }
            }
            .navigationBarsPadding()
            .background(colors.bg_level_2)
    ) {
        // Each of the four references must be bound by exactly one constrainAs call below.
        val (
            toolbar,
            system,
            light,
            dark
        ) = createRefs()

        BackAppBar(
            modifier = Modifier
                .constrainAs(toolbar) {
                    // Top is pinned to the parent, and the start and end links center the toolbar
                    // horizontally in the layout.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            title = stringResource(R.string.theme),
            onBackClick = {
                pop(
                    isBottomSheet = isBottomSheet,
                    navigator = navigator,
                    bottomSheetNavigator = bottomSheetNavigator
                )
            }
        )

        CellDefault(
            modifier = Modifier
                .constrainAs(system) {
                    // Vertical order is fixed by these links (toolbar, system, light, dark), so
                    // reordering rows means changing the linkTo targets, not just the order of the
                    // calls.
                    top.linkTo(toolbar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            rightType = ConfigurableCellTypes.RIGHT_TYPE_RADIO,
            title = stringResource(R.string.theme_system),
            isSelected = themeScheme == ThemeScheme.SYSTEM,
            rightTypeText = "",
            isNeedDivider = true,
            onClick = {
                viewModel.setThemeType(ThemeScheme.SYSTEM)
            }
        )

        CellDefault(
            modifier = Modifier
                .constrainAs(light) {
                    top.linkTo(system.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            rightType = ConfigurableCellTypes.RIGHT_TYPE_RADIO,
            title = stringResource(R.string.theme_light),
            isSelected = themeScheme == ThemeScheme.LIGHT,
            rightTypeText = "",
            isNeedDivider = true,
            onClick = {
                viewModel.setThemeType(ThemeScheme.LIGHT)
            }
        )

        CellDefault(
            modifier = Modifier
                .constrainAs(dark) {
                    top.linkTo(light.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            rightType = ConfigurableCellTypes.RIGHT_TYPE_RADIO,
            title = stringResource(R.string.theme_dark),
            isSelected = themeScheme == ThemeScheme.DARK,
            rightTypeText = "",
            isNeedDivider = false,
            onClick = {
                viewModel.setThemeType(ThemeScheme.DARK)
            }
        )
    }
}
