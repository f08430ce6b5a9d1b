/*
 * Stores a list of filter category results as a parcelable Room entity whose key defaults to 1, so
 * instances built without an id share one key. Room stores the list through FilterListConverter,
 * and default() seeds it with filterDefault.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.brimerex.gbapp.ui.filter.FilterCategoryResult
import com.brimerex.gbapp.ui.filter.filterDefault
import com.brimerex.gbapp.utils.db.FilterListConverter
import com.brimerex.gbapp.utils.db.IDb
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class TempFilter(
	@PrimaryKey(autoGenerate = false)
	var id: Long = 1,
	@TypeConverters(FilterListConverter::class)
	val results: ArrayList<FilterCategoryResult> = ArrayList()) : Parcelable, IDb {

	/**
	 * Meets the IDb contract by rewriting the key in place, which is why id is a var.
	 */
	override fun setNewId(newId: Long) {
		this.id = newId
	}

	companion object {
		fun default() = TempFilter(results = filterDefault)
	}
}
