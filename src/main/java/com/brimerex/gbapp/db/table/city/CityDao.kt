/*
 * Keeps cities with their tags and country, linking each city to its tags through CityTagsCrossRef
 * rows. Domain City objects go through toEmbeddedDB into insertCityWithEmbedded, which writes
 * every related table. getById and subscribeAll observe results as Flows, while getAll reads once
 * synchronously.
 */
package com.brimerex.gbapp.db.table.city

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.flow.Flow

@Dao
interface CityDao : BaseDao<CityDB> {

    @Query("SELECT * FROM CityDB WHERE id = :id")
    @Transaction
    fun getById(id: Long = 0L): Flow<CityWithEmbedded?>

    @Query("SELECT * FROM  CityDB")
    @Transaction
    fun subscribeAll(): Flow<List<CityWithEmbedded>>

    @Query("SELECT * FROM  CityDB")
    @Transaction
    fun getAll(): List<CityWithEmbedded>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCityTagsCrossRef(data: CityTagsCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllCitiesTagsCrossRef(data: List<CityTagsCrossRef>)

    /**
     * Unlike the card DAO, the city row goes through upsert, and cross-refs use data.city.id with
     * each tag value, e.g. tags a and b give rows (id, a) and (id, b); a null tagsDao() skips the
     * tag write but not the cross-refs.
     */
    @Transaction
    fun insertCityWithEmbedded(data: CityWithEmbedded) {

        upsert(data.city)

        db().tagsDao()?.insertAll(data.tags)

        data.country?.let { db().countryDao()?.insert(it) }

        val refs = data.tags.map { it.value }.map {
            CityTagsCrossRef(
                data.city.id,
                it
            )
        }

        insertAllCitiesTagsCrossRef(refs)
    }

    @Transaction
    fun insertAllCitiesWithEmbedded(list: List<CityWithEmbedded>) {
        list.forEach {
            insertCityWithEmbedded(it)
        }
    }

    @Transaction
    fun insertCity(data: City) = insertCityWithEmbedded(data.toEmbeddedDB())

    @Transaction
    fun insertAllCities(data: List<City>) =
        insertAllCitiesWithEmbedded(data.map { it.toEmbeddedDB() })

    @Query("DELETE FROM CityDB")
    fun nuke()

    @Transaction
    fun replace(cities: List<City>) {
        nuke()
        insertAllCities(cities)
    }

}
