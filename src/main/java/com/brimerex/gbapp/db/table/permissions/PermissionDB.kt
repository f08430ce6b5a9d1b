/*
 * Room entity for the permissions table, also Parcelable and Moshi-serialized; permissionId 0 lets
 * Room assign the id on insert, and isGranted may stay null.
 */
package com.brimerex.gbapp.db.table.permissions

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "permissions")
@JsonClass(generateAdapter = true)
data class PermissionDB(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "permission_id")
    var permissionId: Long = 0L,
    val name: String = "",
    val isGranted: Boolean? = null,
) : Parcelable
