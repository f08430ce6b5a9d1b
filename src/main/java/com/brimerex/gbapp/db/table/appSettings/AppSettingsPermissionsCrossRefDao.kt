/*
 * Room DAO for join rows that pair an app settings id with a permission id; AppSettingsDao inserts
 * batches of them after upserting permissions, and getAll reads every pair back.
 */
package com.brimerex.gbapp.db.table.appSettings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.brimerex.gbapp.db.base.BaseDao

@Dao
interface AppSettingsPermissionsCrossRefDao : BaseDao<AppSettingsPermissionsCrossRef> {
    @Query("SELECT * FROM AppSettingsPermissionsCrossRef")
    fun getAll(): List<AppSettingsPermissionsCrossRef>

    @Insert
    fun insertAllAppSettingsPermissionsCrossRef(data: List<AppSettingsPermissionsCrossRef>)

    override fun upsert(data: AppSettingsPermissionsCrossRef): Int {
        return super.upsert(data)
    }
}
