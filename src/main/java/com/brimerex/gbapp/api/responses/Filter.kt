package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.ui.filter.FilterCategoryResult
import com.brimerex.gbapp.ui.filter.filterDefault
import com.brimerex.gbapp.utils.db.IDb

/**
 * The events filter a user applied, stored under the user's id (ObjectBox entity, see Filter_ and
 * FilterCursor). TempFilter holds the copy being edited on the filter screens.
 */
data class Filter(
    var id: Long = 1,
    val results: ArrayList<FilterCategoryResult> = ArrayList()
) : IDb {

    override fun setNewId(newId: Long) {
        this.id = newId
    }

    companion object {
        fun default() = Filter(results = filterDefault)
    }
}
