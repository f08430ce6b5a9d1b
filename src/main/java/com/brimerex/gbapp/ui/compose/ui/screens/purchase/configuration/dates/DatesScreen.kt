/*
 * Shows an event's dates, as a full screen or as a bottom sheet. A view model built from the event
 * id supplies the months flow. That flow is collected twice: once as the months result and once
 * through DatesScreenMapFlow as a loading flag. On start, the toolbar subhead of the shared
 * purchase configuration view model is cleared. DatesContent gets everything inside a
 * ConstraintLayout padded for the system bars.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import android.os.Parcelable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cafe.adriel.voyager.core.lifecycle.LifecycleEffect
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.hilt.getScreenModel

import com.brimerex.gbapp.util.extensions.purchaseConfigurationScreenViewModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize makes the screen Parcelable, so settings must also be a type Parcelize can write.
 */
@Parcelize
class DatesScreen(
    val settings: DatesScreenSettings,
    val isBottomSheet: Boolean,
) : Screen, Parcelable {
    @Composable
    override fun Content() {

        val viewModel = getScreenModel<DatesScreenViewModel, DatesScreenViewModel.Factory> { factory ->
            factory.create(eventId = settings.event.id)
        }
        val configurationViewModel = purchaseConfigurationScreenViewModel()

        val monthsResult by viewModel.months
            .collectAsStateWithLifecycle()
        // With initialValue true, the loading state shows until the mapped flow first emits.
        val isLoading by DatesScreenMapFlow(viewModel.months)
            .collectAsStateWithLifecycle(initialValue = true)

        // Coroutines that DatesContent launches in this scope are cancelled when Content leaves
        // the composition.
        val scope = rememberCoroutineScope()
        // tryEmit is used because this callback cannot suspend.
        LifecycleEffect(
            onStarted = {
                configurationViewModel.toolbarSubhead.tryEmit("")
            }
        )

        // A new layout for each state (loading, empty, months): the decompiled content swaps its
        // children from a nested scope that the layout's measurer does not see.
        key(isLoading, monthsResult.list.isEmpty()) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
        ) {
            DatesContent(
                months = monthsResult,
                isLoading = isLoading,
                settings = settings,
                isBottomSheet = isBottomSheet,
                scope = scope,
                viewModel = viewModel,
                configurationViewModel = configurationViewModel,
            )
        }
        }
    }

}
