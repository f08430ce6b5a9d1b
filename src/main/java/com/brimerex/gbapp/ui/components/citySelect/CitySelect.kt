/*
 * Shows a city picker inside a bottom sheet and tells the caller when the sheet closes. render
 * collects the view model's selected city and passes it to CitiesList, which reports back through
 * the BottomSheet initiator. Both the left-click action and a pick hide the sheet on the caller's
 * scope, then call changeState(false).
 */
package com.brimerex.gbapp.ui.components.citySelect

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brimerex.gbapp.ui.components.bottomSheet.BottomSheetWithStatistics
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CitySelect(
    val isNeedUpdate: Boolean = false,
    val sheetState: SheetState,
    val scope: CoroutineScope,
) {

    @Composable
    fun render(
        viewModel: CitySelectViewModel,
        changeState: (isOpen: Boolean) -> Unit,
    ) {
        // Collected with lifecycle awareness, so a saved change recomposes the list with the new
        // selection.
        val selectedCity by viewModel.selectedCity.collectAsStateWithLifecycle()
        val colors by rememberColors()

        BottomSheetWithStatistics(
            "city_select_bottom_sheet",
            onDismissRequest = {
                changeState(false)
            },
            sheetState = sheetState,
            containerColor = colors.bg_level_2,
            content = {
                CitiesList(
                    modifier = Modifier.fillMaxSize(),
                    initiator = CitiesListInitiator.BottomSheet(
                        onLeftClick = debouncedClick {
                            // Hide the sheet first, then report it closed once it is no longer visible
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                // invokeOnCompletion also fires if the hide is cancelled, so the
                                // visibility check keeps the sheet from being reported closed
                                // while it still shows.
                                if (!sheetState.isVisible) {
                                    changeState(false)
                                }
                            }
                        },
                        result = { selected, city ->
                            if (selected != city) {
                                // Saves only when the two values from CitiesList differ; picking
                                // an equal value just closes the sheet.
                                viewModel.saveSelectedCity(selected)
                            }

                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                // Same guard as the left-click path: report closed only once
                                // hiding has left the sheet invisible.
                                if (!sheetState.isVisible) {
                                    changeState(false)
                                }
                            }
                        }
                    ),
                    viewModel = viewModel,
                    selected = selectedCity
                )
            },
        )
    }

}
