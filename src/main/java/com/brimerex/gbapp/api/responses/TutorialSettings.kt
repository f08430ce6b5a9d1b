/*
 * Parcelable Room entity keeping a tutorial wasShown value, zero by default, under key 1, which
 * setNewId can rewrite through IDb.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brimerex.gbapp.utils.db.IDb
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class TutorialSettings(
        @PrimaryKey(autoGenerate = false)
        var id: Long = 1,
        val wasShown: Long = 0
) : Parcelable, IDb {

        override fun setNewId(newId: Long) {
                this.id = newId
        }
}
