/*
 * Keeps the authorized user record, addressed by Constants.DEFAULT_ID unless another id is passed.
 * Each update reads that row, changes one field and writes it back through upsert, so the other
 * field keeps its stored value.
 */
package com.brimerex.gbapp.db.table.user

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.Constants
import com.brimerex.gbapp.db.base.SingleValueDbDao
import kotlinx.coroutines.flow.Flow

@Dao
interface AuthorizedUserIdDao: SingleValueDbDao<AuthorizedUserIdDB> {
    @Query("SELECT * FROM authorizedUserIdDB")
    fun getAll(): List<AuthorizedUserIdDB>

    @Query("SELECT * FROM authorizedUserIdDB WHERE id = :id LIMIT 1")
    fun subscribeById(id: Long = Constants.DEFAULT_ID): Flow<AuthorizedUserIdDB?>

    @Query("SELECT * FROM authorizedUserIdDB WHERE id = :id LIMIT 1")
    fun getById(id: Long = Constants.DEFAULT_ID): AuthorizedUserIdDB?

    fun updateAuthType(@Auth.Type authType: String) {
        // With no row yet, a default AuthorizedUserIdDB carrying only the new authType is written,
        // so its userId stays at the constructor default.
        upsert(
            getById()
                ?.copy(
                    authType = authType
                ) ?: AuthorizedUserIdDB().copy(
                    authType = authType
                )
        )
    }

    fun updateUserId(id: Long) {
        upsert(
            getById()
                ?.copy(
                    userId = id
                ) ?: AuthorizedUserIdDB().copy(
                    userId = id
                )
        )
    }

    @Query("DELETE FROM authorizedUserIdDB")
    fun nuke()
}
