/*
 * Describes who opens the city list; each variant passes its search text and result callback to
 * the shared base properties, which consumers read without checking the subtype.
 */
package com.brimerex.gbapp.ui.components.citySelect

import com.brimerex.gbapp.models.data.City

sealed class CitiesListInitiator(
    val predefinedSearchText: String,
    val onResult: (City, City?) -> Unit
) {
    /**
     * onLeftClick defaults to a no-op and exists only on this variant.
     */
    data class BottomSheet(
        val search: String = "",
        val onLeftClick: () -> Unit = {},
        val result: (City, City?) -> Unit
    ) : CitiesListInitiator(search, result)

    data class Onboarding(
        val search: String = "",
        val result: (City, City?) -> Unit
    ) : CitiesListInitiator(search, result)
}
