/*
 * Reads rows from the permissions table: getAll returns a one-time list, while getById and
 * getByName return a Flow that Room re-runs whenever the table changes.
 */
package com.brimerex.gbapp.db.table.permissions

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.base.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface PermissionsDao : BaseDao<PermissionDB> {

    @Query("SELECT * FROM permissions")
    fun getAll(): List<PermissionDB>

    @Query("SELECT * FROM permissions  WHERE uid = :id ")
    fun getById(
        id: Long = 0,
    ): Flow<PermissionDB>

    @Query("SELECT * FROM permissions  WHERE name = :name")
    fun getByName(
        name: String = ""
    ): Flow<PermissionDB>
}
