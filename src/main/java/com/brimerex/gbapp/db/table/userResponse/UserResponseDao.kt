/*
 * Room DAO for the user profile, which is stored as a user_response row plus external ids, a cross
 * reference, and area, type and role links. embedded() splits a UserProfileResponse into the user
 * row and the external ids. upsert, delete and saveUserConfig write these through this DAO and the
 * sibling DAOs from db(). saveUserConfig empties each companion table before inserting into it.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.Constants
import com.brimerex.gbapp.db.base.UserConfigDao
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.util.extensions.db

import kotlinx.coroutines.flow.Flow

@Dao
interface UserResponseDao : UserConfigDao<UserResponseDB> {
    @Query("SELECT * FROM user_response")
    fun getAll(): List<UserWithEmbedded>

    /**
     * Matches the ID column, whereas getUserConfig matches user_uid; both default to
     * getCurrentUserId().
     */
    @Query("SELECT * FROM user_response WHERE ID = :uid")
    fun getById(uid: Long = getCurrentUserId()): UserWithEmbedded?

    @Query("DELETE FROM user_response")
    fun nukeUserResponse()

    @Insert
    fun insertRef(data: UserExternalIdsCrossRef)

    @Query("DELETE FROM user_external_ids_cross_ref")
    fun nukeRef()

    @Query("SELECT * FROM user_response WHERE user_uid = :uid LIMIT 1")
    fun getUserConfig(uid: Long = getCurrentUserId()): UserWithEmbedded?

    @Query("SELECT * FROM user_response WHERE user_uid = :uid LIMIT 1")
    fun subscribeUserConfig(uid: Long = getCurrentUserId()): Flow<UserWithEmbedded?>

    /**
     * Writes the user row and the external ids only when they are present; any sibling DAO call is
     * skipped when db() returns null for it.
     */
    fun upsert(response: UserProfileResponse) {
        val embedded = response.embedded()
        embedded.user?.let { upsert(it) }
        embedded.external_ids?.let { db().externalIdsDao()?.upsert(it) }
        // The cross reference table is emptied first, so afterwards it holds only the link built
        // from this response.
        nukeRef()
        insertRef(response.toRef())
    }

    fun delete(response: UserProfileResponse) {
        val embedded = response.embedded()
        embedded.user?.let { delete(it) }
        embedded.external_ids?.let { db().externalIdsDao()?.delete(it) }
        // Removes every cross reference row, not only the one belonging to this response.
        nukeRef()
    }

    // Replaces the stored profile, its external ids and its interest references
    suspend fun saveUserConfig(response: UserProfileResponse, userId: Long = Constants.DEFAULT_ID) {
        val embedded = response.embedded()
        // External ids are wiped even when the response carries none, which leaves the table
        // empty.
        db().externalIdsDao()?.let { dao ->
            dao.nuke()
            embedded.external_ids?.let(dao::insert)
        }
        nukeRef()
        insertRef(response.toRef())
        embedded.user?.let {
            saveUserConfig(it)
        }
        // Ids that do not parse as Int are dropped, so areas with ids "12" and "x" yield one
        // AreasCrossRef with value 12.
        insertAllAreasCrossRef(response.areas_of_interests.orEmpty().mapNotNull {
            it.id.toIntOrNull()
        }.map {
            AreasCrossRef(
                uid = response.id,
                value = it
            )
        })
        insertAllTypesCrossRef(response.types_of_interests.orEmpty().mapNotNull {
            it.id.toIntOrNull()
        }.map {
            TypesCrossRef(
                uid = response.id,
                value = it
            )
        })
        // Roles (admin role 47) are read back through RoleCrossRef into UserWithEmbedded.roles.
        db().roleDao()?.let { dao -> dao.nuke(); dao.insertAll(response.roles.orEmpty().map { RoleDB(it.id, it.title) }) }
        // After the old links are deleted, each role gets a cross reference pairing response.id
        // with that role's id.
        db().roleCrossRefDao()?.let { dao -> dao.nuke(); dao.insertAll(response.roles.orEmpty().map { RoleCrossRef(response.id, it.id) }) }
        // The areas and types tables are emptied and refilled with only the parsed ids from this
        // response.
        db().areasOfInterestDao()?.let { dao ->
            dao.nuke()
            dao.insertAll(response.areas_of_interests.orEmpty().mapNotNull {
                it.id.toIntOrNull()
            }.map {
                AreasOfInterestDB(
                    value = it
                )
            })
        }
        db().typesOfInterestDao()?.let { dao ->
            dao.nuke()
            dao.insertAll(response.types_of_interests.orEmpty().mapNotNull {
                it.id.toIntOrNull()
            }.map {
                TypesOfInterestDB(
                    value = it
                )
            })
        }
    }

    /**
     * With REPLACE, inserting a pair that already exists overwrites it instead of failing, so
     * saveUserConfig can run again with the same data.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllAreasCrossRef(data: List<AreasCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAreasCrossRef(data: AreasCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTypesCrossRef(data: TypesCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllTypesCrossRef(data: List<TypesCrossRef>)

    /**
     * Leaves the areas, types and role tables untouched.
     */
    @Transaction
    fun nuke() {
        nukeUserResponse()
        db().externalIdsDao()?.nuke()
        nukeRef()
    }
}
