/*
 * Room DAO for the AppSettingsDB table, whose queries default to id 0 and treat it as one settings
 * row. Reads come as plain values or as Flows that Room re-emits when the table changes. Writes
 * are single-column UPDATEs, which touch only an existing row. The OrAdd methods check whether the
 * table holds any row, then either run that UPDATE or build a new AppSettingsDB and store it
 * through upsertWithEmbedded. Permissions live in their own table and are tied to a settings id by
 * cross-ref rows, written through the permissions and cross-ref DAOs reached via db().
 */
package com.brimerex.gbapp.db.table.appSettings

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.SingleValueDbDao
import com.brimerex.gbapp.db.table.permissions.PermissionDB
import com.brimerex.gbapp.ui.compose.ui.screens.profile.theme.ThemeScheme
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.flow.Flow

@Dao
interface AppSettingsDao : SingleValueDbDao<AppSettingsDB> {
    @Query("SELECT * FROM AppSettingsDB")
    fun getAll(): List<AppSettingsDB>

    @Transaction
    @Query("SELECT * FROM AppSettingsDB")
    fun getAppSettingsWithEmbedded(): List<AppSettingsWithEmbedded>

    @Query("SELECT * FROM AppSettingsDB WHERE id=:id")
    fun getById(id: Long = 0L): AppSettingsDB?

    @Query("SELECT token FROM AppSettingsDB WHERE id=:id")
    fun subscribePushToken(id: Long = 0L): Flow<String?>

    @Transaction
    @Query("SELECT * FROM AppSettingsDB WHERE id=:id")
    fun subscribeById(id: Long = 0L): Flow<AppSettingsDB?>

    /**
     * Room emits the first row of the result, or null while the table is empty.
     */
    @Transaction
    @Query("SELECT * FROM AppSettingsDB")
    fun subscribe(): Flow<AppSettingsDB?>

    @Query("DELETE FROM AppSettingsDB")
    fun nuke()

    /**
     * An UPDATE never creates a missing row, so with no row for id the call changes nothing;
     * updateTokenOrAdd covers that case.
     */
    @Query("UPDATE AppSettingsDB SET token=:token WHERE id=:id")
    fun updateToken(token: String? = "", id: Long = 0L)

    @Query("UPDATE AppSettingsDB SET isOnboardingPossible=:isPossible WHERE id=:id")
    fun updateOnboardingPossibility(isPossible: Boolean = false, id: Long = 0L)

    @Query("UPDATE AppSettingsDB SET themeType=:type WHERE id=:id")
    fun updateThemeType(
        @ThemeScheme.Type type: Int = 1,
        id: Long = 0L
    )

    @Query("SELECT themeType FROM AppSettingsDB WHERE id=:id")
    fun subscribeThemeType(id: Long = 0L): Flow<Int>

    @Query("SELECT themeType FROM AppSettingsDB WHERE id=:id")
    fun getThemeTypeByIad(id: Long = 0L): Int

    /**
     * The emptiness check and the chosen write run in one database transaction.
     */
    @Transaction
    fun updateOnboardingPossibilityOrAdd(
        isPossible: Boolean = false,
        id: Long = 0L
    ) {
        // Any existing row selects the UPDATE branch, whatever its id; only an empty table leads
        // to an insert.
        if (getAll().isNotEmpty()) {
            updateOnboardingPossibility(isPossible, id)
        } else {
            // The new row keeps AppSettingsDB's other constructor defaults and gets no permission
            // links.
            upsertWithEmbedded(AppSettingsDB(id = id, isOnboardingPossible = isPossible))
        }
    }

    @Transaction
    fun updateThemeTypeOrAdd(
        @ThemeScheme.Type type: Int = 1,
        id: Long = 0L
    ) {
        if (getAll().isNotEmpty()) {
            updateThemeType(type, id)
        } else {
            upsertWithEmbedded(AppSettingsDB(id = id, themeType = type))
        }
    }

    @Transaction
    fun updateTokenOrAdd(
        token: String,
        id: Long = 0L
    ) {
        if (getAll().isNotEmpty()) {
            updateToken(token, id)
        } else {
            upsertWithEmbedded(AppSettingsDB(id = id, token = token))
        }
    }

    /**
     * Mutates the passed PermissionDB objects before writing them, then upserts each one and
     * inserts one cross-ref per permission for the given id.
     */
    @Transaction
    fun addPermissionsState(permissions: List<PermissionDB>, id: Long = 0L) {
        // Returns before any write when the permissions DAO is unavailable.
        val allPermissions = db().permissionsDao()?.getAll() ?: return
        // Reuse the stored id of a permission with the same name
        permissions.forEach { currentPermissionState ->
            allPermissions.find { it.name == currentPermissionState.name }?.let {
                currentPermissionState.permissionId = it.permissionId
            }
        }

        // The Int returned by the permissions DAO's upsert becomes the link's permissionId;
        // return@map null skips an entry when that DAO is null, and filterNotNull drops it.
        val crossRefs = permissions.map { permission ->
            val permissionId = db().permissionsDao()?.upsert(permission) ?: return@map null
            AppSettingsPermissionsCrossRef(
                id = id,
                permissionId = permissionId.toLong()
            )
        }.filterNotNull()

        // Links are only added; cross-refs already stored for this id are left as they are.
        db().appSettingsPermissionsCrossRefDao()?.insertAllAppSettingsPermissionsCrossRef(crossRefs)
    }

    fun getPermissions(id: Long = 0L): List<PermissionDB> {
        // Uses the first settings row and its permissions; with no row the result is an empty
        // list.
        return this.getAppSettingsWithEmbedded().firstOrNull()?.permissions ?: emptyList()
    }

    @Transaction
    fun upsertWithEmbedded(data: AppSettingsDB) {
        // The permission list is empty, so only the settings row is upserted.
        upsertWithEmbedded(AppSettingsWithEmbedded(appSettings = data, permissions = emptyList()))
    }

    @Transaction
    fun upsertWithEmbedded(
        data: AppSettingsWithEmbedded
    ) {
        // The settings row is written before the links that reference its id.
        upsert(data.appSettings)
        val crossRefs = data.permissions.map { permission ->
            val permissionId = db().permissionsDao()?.upsert(permission) ?: return@map null
            AppSettingsPermissionsCrossRef(
                id = data.appSettings.id,
                permissionId = permissionId.toLong()
            )
        }.filterNotNull()
        db().appSettingsPermissionsCrossRefDao()?.insertAllAppSettingsPermissionsCrossRef(crossRefs)
    }

    @Query("SELECT apiUrl FROM AppSettingsDB WHERE id=:id")
    fun subscribeApiUrl(id: Long = 0L): Flow<String?>

    @Query("SELECT isNeedPreselectAppIcon FROM AppSettingsDB WHERE id=:id")
    fun getPreselectedAppIconState(id: Long = 0L): Boolean?

    @Query("SELECT isNeedPreselectAppIcon FROM AppSettingsDB WHERE id=:id")
    fun subscribePreselectedAppIconState(id: Long = 0L): Flow<Boolean?>

    @Query("SELECT logLevel FROM AppSettingsDB WHERE id=:id")
    fun subscribeLogLevelState(id: Long = 0L): Flow<Int?>

    /**
     * The increment happens inside SQL, so no read-modify-write takes place in Kotlin; without a
     * matching row nothing changes.
     */
    @Query("UPDATE AppSettingsDB SET authorizedStartCount = authorizedStartCount + 1 WHERE id=:id")
    fun incrementAuthorizedStartCount(id: Long = 0L)

    @Query("UPDATE AppSettingsDB SET apiUrl=:apiUrl WHERE id=:id")
    fun updateApiUrl(apiUrl: String?, id: Long = 0L)

    @Query("UPDATE AppSettingsDB SET isNeedPreselectAppIcon=:state WHERE id=:id")
    fun updatePreselectedAppIconState(state: Boolean, id: Long = 0L)

    @Query("UPDATE AppSettingsDB SET logLevel=:level WHERE id=:id")
    fun updateLogLevelState(level: Int?, id: Long = 0L)

    @Query("UPDATE AppSettingsDB SET isAppStartReviewShowed=:isShowed WHERE id=:id")
    fun updateIsAppStartReviewShowed(isShowed: Boolean, id: Long = 0L)

    // The OrAdd forms below follow the same pattern: UPDATE when a row exists, otherwise insert one.
    @Transaction
    fun updateApiUrlOrAdd(apiUrl: String?, id: Long = 0L) {
        if (getAll().isNotEmpty()) updateApiUrl(apiUrl, id) else upsertWithEmbedded(AppSettingsDB(id = id, apiUrl = apiUrl))
    }

    @Transaction
    fun updatePreselectedAppIconStateOrAdd(state: Boolean, id: Long = 0L) {
        if (getAll().isNotEmpty()) updatePreselectedAppIconState(state, id)
        else upsertWithEmbedded(AppSettingsDB(id = id, isNeedPreselectAppIcon = state))
    }

    @Transaction
    fun updateLogLevelStateOrAdd(level: Int?, id: Long = 0L) {
        if (getAll().isNotEmpty()) updateLogLevelState(level, id) else upsertWithEmbedded(AppSettingsDB(id = id, logLevel = level))
    }

    @Transaction
    fun updateIsAppStartReviewShowedOrAdd(isShowed: Boolean, id: Long = 0L) {
        if (getAll().isNotEmpty()) updateIsAppStartReviewShowed(isShowed, id)
        else upsertWithEmbedded(AppSettingsDB(id = id, isAppStartReviewShowed = isShowed))
    }

    override fun upsert(data: AppSettingsDB): Int {
        return super.upsert(data)
    }
}
