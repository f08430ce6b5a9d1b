package com.brimerex.gbapp.db.table.appSettings

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.brimerex.gbapp.db.table.permissions.PermissionDB

/**
 * The settings row with the permission states linked to it through AppSettingsPermissionsCrossRef.
 */
data class AppSettingsWithEmbedded(
    @Embedded
    val appSettings: AppSettingsDB,
    @Relation(
        parentColumn = "id",
        entityColumn = "permissionId",
        associateBy = Junction(AppSettingsPermissionsCrossRef::class, parentColumn = "id", entityColumn = "permissionId")
    )
    val permissions: List<PermissionDB>
)
