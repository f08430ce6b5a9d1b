/*
 * Fills a lazy grid with interest-area cells: 12 skeleton placeholders while loading, otherwise
 * one cell per loaded interest. Each cell reads whether it is selected from the shared
 * SnapshotStateMap, keyed by the area id as a string. Toggling a cell adds its entry to that map
 * or removes it, which makes the grid recompose with the new selection.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.brimerex.gbapp.models.data.AreaOfInterests
import com.brimerex.gbapp.ui.components.interests.areas.AreaOfInterestsItemBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.interests.main.InterestFull
import com.brimerex.gbapp.utils.dataHolder.ResultList

class AreasOfInterestsGridContent(
    private val isSkeleton: State<Boolean>,
    private val interests: State<ResultList<InterestFull>>,
    private val selectedAreasList: SnapshotStateMap<String, Int>
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.run {
            // While loading, a fixed number of skeleton placeholders is shown
            items(
                count = if (isSkeleton.value) 12 else interests.value.list.size
            ) {

                // An index past the end of the list falls back to an empty AreaOfInterests(), as
                // in skeleton mode when fewer than 12 items are loaded.
                val item = interests.value.list.map { item -> item.area }.getOrElse(it) { AreaOfInterests() }

                // Keyed on the map and the item, so the callback is rebuilt when the cell shows a
                // different area.
                val onStateChecked = remember(selectedAreasList, item) {
                    fun(state: Boolean) {
                        if (state) {
                            selectedAreasList[item.id.toString()] = item.id
                        } else {
                            selectedAreasList.remove(item.id.toString())
                        }
                    }
                }

                AreaOfInterestsItemBuilder()
                    .setSelected(selectedAreasList.containsKey(item.id.toString()))
                    .setTitle(item.title)
                    .setImage(item.avatar)
                    .setSelectorListener(onStateChecked)
                    .setIsSkeleton(isSkeleton.value)
                    .build()
            }
        }
    }
}
