/*
 * Pushes the types-of-interests screen, passing the current area and type selections, the loaded
 * interest list and the origin code from the incoming settings. The selections are copied out of
 * the two state maps into new lists when the action is invoked. Later edits to the maps therefore
 * do not reach the screen that was pushed.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.ui.compose.ui.screens.interests.main.InterestFull
import com.brimerex.gbapp.ui.compose.ui.screens.interests.types.TypesOfInterests
import com.brimerex.gbapp.ui.compose.ui.screens.interests.types.TypesOfInterestsSettings
import com.brimerex.gbapp.utils.dataHolder.ResultList

class OpenTypesOfInterests(
    private val navigator: Navigator,
    private val selectedAreasList: SnapshotStateMap<String, Int>,
    private val selectedTypesList: SnapshotStateMap<String, Int>,
    private val settings: AreasOfInterestsSettings,
    private val isBottomSheet: Boolean,
    private val interests: State<ResultList<InterestFull>>
) : () -> Unit {
    override fun invoke() {
        // Only the map values, the integer ids, are forwarded and the string keys are dropped. The
        // interests list is passed as the state holds it at that moment.
        navigator.push(
            TypesOfInterests(
                TypesOfInterestsSettings(
                    selectedInterests = SelectedInterests(
                        areasIds = selectedAreasList.values.mapNotNull { it },
                        typesIds = selectedTypesList.values.mapNotNull { it }
                    ),
                    interests = interests.value.list,
                    from = settings.from
                ),
                mIsBottomSheet = isBottomSheet
            )
        )
    }
}
