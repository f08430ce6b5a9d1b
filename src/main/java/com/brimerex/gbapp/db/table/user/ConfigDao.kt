/*
 * Reads and writes the per-user configuration row: selected, pre-selected and location-based city
 * ids, a toggle flag, a list count and a review flag. Most queries find the row through a
 * subselect on authorizedUserIdDB. The horizontalListMaxCount and isNeedShowReview queries instead
 * read UserConfigDB, using the userId from authorizedUserIdDB row 1. City setters store the city
 * through cityDao first, then UPDATE the config column. When that UPDATE changes zero rows, they
 * insert a new row for getCurrentUserId() that holds only that value.
 */
package com.brimerex.gbapp.db.table.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomWarnings
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.UserConfigDao
import com.brimerex.gbapp.db.table.city.CityDB
import com.brimerex.gbapp.db.table.city.CityWithEmbedded
import com.brimerex.gbapp.db.table.city.toDB
import com.brimerex.gbapp.db.table.city.toEmbeddedDB
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.flow.Flow

// Queries without an id parameter work on the row of the currently authorized user.
@Dao
interface ConfigDao: UserConfigDao<UserConfigDB> {

    /**
     * The default id comes from getCurrentUserId() and is evaluated at each call. The Flow emits
     * null while no row has that user_id.
     */
    @Query("SELECT * FROM `user-configsDB` WHERE user_id = :id LIMIT 1")
    fun getById(id: Long = getCurrentUserId()): Flow<UserConfigDB?>

    @Query("SELECT * FROM `user-configsDB` WHERE user_id = (SELECT userId FROM authorizedUserIdDB) LIMIT 1")
    fun getUserConfigEmbeddedById(): UserConfigEmbedded?

    @Suppress(RoomWarnings.RELATION_TYPE_MISMATCH)
    @Transaction
    @Query("SELECT * FROM `user-configsDB` WHERE user_id = (SELECT userId FROM authorizedUserIdDB) LIMIT 1")
    fun subscribeUserConfigEmbeddedById(): Flow<UserConfigEmbedded?>

    /**
     * Because of LIMIT 1, the list holds at most one config.
     */
    @Suppress(RoomWarnings.RELATION_TYPE_MISMATCH)
    @Transaction
    @Query("SELECT * FROM `user-configsDB` WHERE user_id = (SELECT userId FROM authorizedUserIdDB) LIMIT 1")
    fun getCityWithEmbedded(): Flow<List<UserConfigEmbedded>>

    @Suppress(RoomWarnings.RELATION_TYPE_MISMATCH)
    @Transaction
    @Query("SELECT * FROM `user-configsDB`")
    fun getAllUserConfigsEmbedded(): Flow<List<UserConfigEmbedded>>

    /**
     * Emits null while the current user has no config row.
     */
    @Query("SELECT is_toggle FROM `user-configsDB` WHERE user_id = (SELECT userId FROM authorizedUserIdDB) LIMIT 1")
    fun getToggleStateById(): Flow<Boolean?>

    /**
     * Returns the number of changed rows, which is 0 when the current user has no config row.
     * Callers use that count to decide whether to insert.
     */
    @Query("UPDATE `user-configsDB` SET is_toggle = :state WHERE user_id = (SELECT userId FROM authorizedUserIdDB)")
    fun updateToggleStateId(
        state: Boolean
    ): Int

    @Query("SELECT * FROM `user-configsDB`")
    fun getAll(): Flow<List<UserConfigDB>>

    @Query("SELECT location_changed_city_id FROM `user-configsDB` WHERE user_id = (SELECT userId FROM authorizedUserIdDB) LIMIT 1")
    fun subscribeOnLocationChangedCityById(): Flow<Int?>

    @Query("SELECT selected_city_id FROM `user-configsDB` WHERE user_id = (SELECT userId FROM authorizedUserIdDB) LIMIT 1")
    fun getSelectedCityById(): Flow<Int?>

    @Query("UPDATE `user-configsDB` SET selected_city_id = :id WHERE user_id = (SELECT userId FROM authorizedUserIdDB)")
    fun updateSelectedCityId(
        id: Int?
    ): Int

    @Query("SELECT location_changed_city_id FROM `user-configsDB` WHERE user_id = (SELECT userId FROM authorizedUserIdDB) LIMIT 1")
    fun getLocationChangedCityById(): Int?

    @Query("UPDATE `user-configsDB` SET location_changed_city_id = :id WHERE user_id = (SELECT userId FROM authorizedUserIdDB)")
    fun updateLocationChangedCity(
        id: Int?
    ): Int

    /**
     * A null city inside the wrapper throws at the !!. If cityDao() returns null, the city row is
     * not stored, but its id is still written to the config.
     */
    fun updateLocationChangedCity(city: CityWithEmbedded) {
        db().cityDao()?.insert(city.city!!)

        if (updateLocationChangedCity(city.city.id) == 0) {
            insert(
                UserConfigDB(
                    id = getCurrentUserId(),
                    locationChangedCity = city.city.id
                )
            )
        }
    }

    fun updateLocationChangedCity(city: City) {
        updateLocationChangedCity(city.toEmbeddedDB())
    }

    @Query("UPDATE `user-configsDB` SET pre_selected_city_id = :id WHERE user_id = (SELECT userId FROM authorizedUserIdDB)")
    fun updatePreSelectedCityId(
        id: Int?
    ): Int

    /**
     * A null city stores no city row and sets pre_selected_city_id to NULL, or inserts a row with
     * that column empty.
     */
    fun updatePreSelectedCity(city: CityWithEmbedded?) {
        if (city != null) {
            db().cityDao()?.insert(city.city!!)
        }

        if (updatePreSelectedCityId(city?.city?.id) == 0) {
            insert(
                UserConfigDB(
                    id = getCurrentUserId(),
                    preSelectedCity = city?.city?.id
                )
            )
        }
    }

    fun updatePreSelectedCity(city: City?) {
        updatePreSelectedCity(city?.toEmbeddedDB())
    }

    fun updateSelectedCity(city: CityDB) {
        db().cityDao()?.insert(city)

        // Example: with no config row for the current user and a city with id 7, the UPDATE
        // returns 0 and a new row with selectedCity 7 is inserted.
        if (updateSelectedCityId(city.id) == 0) {
            insert(
                UserConfigDB(
                    id = getCurrentUserId(),
                    selectedCity = city.id
                )
            )
        }
    }

    fun updateSelectedCity(city: City) {
        updateSelectedCity(city.toDB())
    }

    /**
     * Reads UserConfigDB by id rather than user_id, with the user taken from authorizedUserIdDB
     * row 1.
     */
    @Query("SELECT horizontalListMaxCount FROM UserConfigDB WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)")
    fun subscribeOnHorizontalListMaxCountById(): Flow<Int?>

    @Query("SELECT horizontalListMaxCount FROM UserConfigDB WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)")
    fun getHorizontalListMaxCountById(): Int?

    @Query("SELECT isNeedShowReview FROM UserConfigDB WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)")
    fun subscribeOnIsNeedShowReviewById(): Flow<Boolean?>

    @Query("SELECT isNeedShowReview FROM UserConfigDB WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)")
    fun getIsNeedShowReviewById(): Boolean?

    @Query("UPDATE UserConfigDB SET horizontalListMaxCount = :count WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)")
    fun updateHorizontalListMaxCount(count: Int?): Int

    @Query("UPDATE UserConfigDB SET isNeedShowReview = :state WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)")
    fun updateIsNeedShowReview(state: Boolean): Int

    // The OrAdd forms update the current user's row, or insert one when it does not exist yet.
    fun updateSelectedCityOrAdd(city: City?) {
        // A null city is ignored, so the stored selection stays as it is.
        city?.let { updateSelectedCity(it) }
    }

    fun updatePreSelectedCityOrAdd(city: City?) = updatePreSelectedCity(city)

    fun updateLocationChangedCityOrAdd(city: City?) {
        // For null, the column is cleared only on an existing row. The cast selects the Int? query
        // overload, since a bare null would also fit the city overloads.
        if (city != null) updateLocationChangedCity(city) else updateLocationChangedCity(null as Int?)
    }

    fun updateHorizontalListMaxCountOrAdd(count: Int) {
        // As with the city setters, an UPDATE that changes nothing leads to an insert carrying
        // just this count.
        if (updateHorizontalListMaxCount(count) == 0) {
            insert(UserConfigDB(id = getCurrentUserId(), horizontalListMaxCount = count))
        }
    }

    fun updateIsNeedShowReviewOrAdd(isNeedShowReview: Boolean) {
        if (updateIsNeedShowReview(isNeedShowReview) == 0) {
            insert(UserConfigDB(id = getCurrentUserId(), isNeedShowReview = isNeedShowReview))
        }
    }

    fun updateIsSubscriptionToggleSelectedOrAdd(isSelected: Boolean) {
        if (updateToggleStateId(isSelected) == 0) {
            insert(UserConfigDB(id = getCurrentUserId(), isSubscriptionToggleSelected = isSelected))
        }
    }

    @Transaction
    fun upsertWithEmbedded(data: UserConfigDB?) {
        // A null config is ignored; otherwise the row is written through the base upsert.
        data?.let { upsert(it) }
    }

    // The cities go in before the config row that points at them.
    @Transaction
    fun upsertWithEmbedded(data: UserConfigEmbedded?) {
        data ?: return
        // Null city parts are dropped. Because of the transaction, a failing config upsert also
        // undoes these city inserts.
        listOfNotNull(data.selectedCity, data.preSelectedCity, data.locationChangedCity)
            .forEach { db().cityDao()?.insertCityWithEmbedded(it) }
        upsert(data.config)
    }
}
