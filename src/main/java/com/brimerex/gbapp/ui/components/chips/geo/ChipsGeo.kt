/*
 * Renders a location chip for the city nearest to the device. ChipsGeo gets a State from the
 * nearestCityState extension, which starts at Start and is later filled by getNearestCityState;
 * that lookup restarts whenever the permission-granted flag changes. The current state decides the
 * chip's leading content, title, selection and click action. While Start it shows a loader, when
 * found it shows the city title, and when permission is missing a tap runs the permission check.
 */
package com.brimerex.gbapp.ui.components.chips.geo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.managers.LocationChangedManager
import com.brimerex.gbapp.managers.NearestCityState
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.ui.components.chips.def.ChipsDefaultBuilderBase
import com.brimerex.gbapp.ui.components.progresses.CustomLoaderBuilder
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.NavigationPointer
import com.brimerex.gbapp.util.extensions.geoPermissions
import com.brimerex.gbapp.util.extensions.locationChangedManager

@Composable
fun ChipsGeo(
    modifier: Modifier = Modifier,
    selected: City?,
    onCitySelected: (City) -> Unit,
) {
    val locationPermissionsManager = geoPermissions()
    // remember caches the State object itself, so isAllGranted.value is read on each recomposition
    // and a change in it becomes the new key for nearestCityState.
    val isAllGranted = remember {
        locationPermissionsManager.isAllGrantedState
    }

    // Re-requests the nearest city whenever the permission state changes
    val nearestCityStateState = locationChangedManager().nearestCityState(isAllGranted.value)

    // Keyed on selected, so a new City from the caller resets the saved value; otherwise the value
    // survives configuration changes.
    val selectedCityState = rememberSaveable(selected) { mutableStateOf(selected) }

    // The chip is hidden when the location could not be determined
    if (nearestCityStateState.value !is NearestCityState.LocationNotFound) {
        ChipsDefaultBuilderBase()
            .setModifier(modifier)
            .let {
                when {
                    // While the lookup is in progress the leading slot shows a size-1 loader
                    // tinted with the chip's color instead of the pointer icon.
                    nearestCityStateState.value is NearestCityState.Start -> it.setContentOnStart { color ->
                        CustomLoaderBuilder().setSize(
                            1
                        ).setColor(
                            color
                        ).build()
                    }
                    else -> it.setIconStart(Icon._20x20.NavigationPointer)
                }
            }
            .setTitle(
                when {
                    // A found state whose city is null gets an empty title, not the by-location
                    // text.
                    nearestCityStateState.value is NearestCityState.FoundCity -> {
                        (nearestCityStateState.value as NearestCityState.FoundCity).city?.title.orEmpty()
                    }
                    else -> stringResource(R.string.by_location)
                }
            )
            .setState(
                when {
                    nearestCityStateState.value is NearestCityState.FoundCity -> {
                        val nearestCityId = (nearestCityStateState.value as NearestCityState.FoundCity).city?.id

                        when {
                            // Selected state 2 needs a non-null nearest id equal to the selected
                            // id: nearest 5 and selected 5 gives 2, while selected null gives 1.
                            nearestCityId != null && selectedCityState.value?.id == nearestCityId -> 2
                            else -> 1
                        }
                    }
                    else -> 1
                }
            )
            .setOnClickListener {
                // The state is read at tap time, so the click follows the latest lookup result.
                when (nearestCityStateState.value) {
                    is NearestCityState.GeoPermissionNotGranted -> locationPermissionsManager.check()
                    is NearestCityState.FoundCity -> {
                        val nearestCity =(nearestCityStateState.value as NearestCityState.FoundCity).city

                        when (nearestCity) {
                            // A found state without a city ignores the tap.
                            null -> {}
                            else -> onCitySelected(nearestCity)
                        }
                    }
                    else -> {}
                }
            }
            .build()
    }
}

@Composable
fun LocationChangedManager.nearestCityState(
    key: Any? = null,
): State<NearestCityState> = produceState(initialValue = NearestCityState.Start as NearestCityState, key) {
    // Setting Start again on each key change brings back the loader until the new lookup finishes.
    value = NearestCityState.Start

    // The lookup runs through execBackground and its result replaces Start in the produced State.
    execBackground {
        value = this@nearestCityState.getNearestCityState()
    }
}
