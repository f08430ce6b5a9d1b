/*
 * Holds an optional event or place string, both null by default.
 */
package com.brimerex.gbapp.ui.eventsDetail

data class FavoriteAddData(
    val event: String? = null,
    val place: String? = null
)
