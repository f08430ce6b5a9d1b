/*
 * Role record stored as a Room table keyed by roleId, converted to JSON by a generated Moshi
 * adapter and passable through Android bundles via Parcelize.
 */
package com.brimerex.gbapp.db.table.userResponse

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Entity
@JsonClass(generateAdapter = true)
@Parcelize
class RoleDB(

    @PrimaryKey()
    val roleId: Int = 0,

    @ColumnInfo("title")
    val title: String = "",

    ) : Parcelable
