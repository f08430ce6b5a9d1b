/*
 * Immutable pair of an id and a permissionId, with value equality.
 */
package com.brimerex.gbapp.db.table.appSettings

data class AppSettingsPermissionsCrossRef(

    val id: Long,

    val permissionId: Long

)
