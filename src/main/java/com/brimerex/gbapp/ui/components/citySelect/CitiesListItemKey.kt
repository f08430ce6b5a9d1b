/*
 * Builds the key for each row of the city lazy list. The key is "citySelect__" plus a suffix that
 * depends on whether the cities state holds a response, followed by a closing brace.
 */
package com.brimerex.gbapp.ui.components.citySelect

import androidx.compose.runtime.State

import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.utils.dataHolder.ResultList

// Skeleton rows are keyed by position, loaded rows by city id.
internal class CitiesListItemKey(
    private val visibleCitiesList: List<City>?,
    private val cities: State<ResultList<City>>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // A null list or an out-of-range index falls back to a default City, so that City's id is
        // used.
        val element = visibleCitiesList?.getOrElse(index) { null } ?: City()
        // For example, index 3 while loading gives "citySelect__skeleton_id=3}".
        return "citySelect__" + (!cities.value.isResponse).let { isSkeleton ->
            when {
                (isSkeleton) -> "skeleton_id=${index}"
                else -> "noSkeleton_id=${element.id}"
            }
        } + "}"
    }
}
