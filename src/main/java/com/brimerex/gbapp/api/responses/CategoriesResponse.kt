/*
 * Parcelable wrapper around a CategoriesList that implements IDb, so its id can be replaced
 * through setNewId.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcelable

import com.brimerex.gbapp.utils.db.IDb

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoriesResponse(
        var id: Long = 1,
        val results: CategoriesList = CategoriesList()
) : Parcelable, IDb {

    /**
     * Overwrites id in place; since id is in the constructor, equals and hashCode change with it.
     */
    override fun setNewId(newId: Long) {
        this.id = newId
    }
}
