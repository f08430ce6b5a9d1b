/*
 * Parcelable screen arguments: a required title, an up-button flag that defaults to false, and a
 * compilation query that defaults to no city and offset 0.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.collections

import android.os.Parcelable
import com.brimerex.gbapp.models.data.query.CompilationQuery
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionsScreenData(
    val isUpButtonVisible: Boolean = false,
    val query: CompilationQuery = CompilationQuery(cityId = null, offset = 0),
    val title: String,
) : Parcelable
