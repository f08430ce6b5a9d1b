/*
 * Sub-category version of the same single-key filter holder: a parcelable Room entity with id
 * defaulting to 1, results stored through FilterListConverter, and default() seeded with
 * filterDefault.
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
data class TempSubCategoryFilter(
        @PrimaryKey(autoGenerate = false)
        var id: Long = 1,
        @TypeConverters(FilterListConverter::class)
        val results: ArrayList<FilterCategoryResult> = ArrayList()) : Parcelable, IDb {

        /**
         * Lets IDb callers rewrite the key after construction, so id must stay mutable.
         */
        override fun setNewId(newId: Long) {
                this.id = newId
        }

        companion object {
                fun default() = TempSubCategoryFilter(results = filterDefault)
        }
}
