/*
 * Passes the dates screen's months, loading flag and view models on to DatesScreen's
 * ConstraintLayout body. Both become State objects, so the body always reads the latest values.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.PurchaseConfigurationViewModel
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.CoroutineScope

/**
 * The dates screen's content inside its ConstraintLayout: a loader while the months load, then a tab
 * for each month above a pager of that month's dates.
 */
@Composable
internal fun ConstraintLayoutScope.DatesContent(
    months: ResultList<EventMonthCalendar>,
    isLoading: Boolean,
    settings: DatesScreenSettings,
    isBottomSheet: Boolean,
    scope: CoroutineScope,
    viewModel: DatesScreenViewModel,
    configurationViewModel: PurchaseConfigurationViewModel,
) {
    // Keyed on settings and isBottomSheet, so a new DatesScreen is built only when one of them
    // changes. Every other recomposition reuses the same instance.
    val screen = remember(settings, isBottomSheet) { DatesScreen(settings, isBottomSheet) }
    // The body gets a fresh remembered tracker and a no-op onHelpersChanged. rememberUpdatedState
    // keeps months and isLoading current without recreating the states.
    screen.DatesScreenConstraintLayoutContent(
        contentTracker = remember { mutableStateOf(Unit) },
        scope = this,
        onHelpersChanged = {},
        months = rememberUpdatedState(months),
        coroutineScope = scope,
        monthsIsSkeleton = rememberUpdatedState(isLoading),
        viewModel = viewModel,
        configViewModel = configurationViewModel,
        screen = screen,
    )
}
