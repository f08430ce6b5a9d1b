/*
 * Exposes the catalog's categories to a screen as a state flow, sorted by position and converted
 * to data models. The flow is built once, when the screen model is created, and is scoped to
 * screenModelScope.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.main

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.brimerex.gbapp.db.table.categories.toData
import com.brimerex.gbapp.di.Categories
import com.brimerex.gbapp.models.data.Category
import com.brimerex.gbapp.utils.dataHolder.ResultList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CatalogScreenViewModel @Inject constructor(
    mCategories: Categories
) : ScreenModel {

    /**
     * If getCategories() returns null, the screen gets a fixed empty ResultList that never
     * changes. Otherwise it starts empty until the first emission, and the upstream keeps being
     * collected for 5000 ms after the last subscriber leaves. Positions 3, 1, 2 come out in the
     * order 1, 2, 3.
     */
    val categories: StateFlow<ResultList<Category>> = mCategories.instance
        .getCategories()
        ?.map { it.sortedBy { it.position } }
        ?.map { ResultList(it.map { it.toData() }) }
        ?.stateIn(
            screenModelScope,
            SharingStarted.WhileSubscribed(5000),
            ResultList()
        )
        ?: MutableStateFlow(
            ResultList()
        )

    override fun onDispose() {
        super.onDispose()
    }
}
