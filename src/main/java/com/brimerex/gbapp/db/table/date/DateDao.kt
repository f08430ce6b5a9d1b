/*
 * Stores dates in Room and links each date to its quotas through DateQuotaCrossRef rows.
 * insertDate turns a Date model into DateWithQuotas and passes it to insertDateWithQuotas, which
 * writes the date, then each quota through the quota DAO, then every link, all in one transaction.
 */
package com.brimerex.gbapp.db.table.date

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import com.brimerex.gbapp.models.data.Date
import com.brimerex.gbapp.util.extensions.db

import kotlinx.coroutines.flow.Flow

@Dao
interface DateDao : BaseDao<DateDB> {

    @Query("SELECT * FROM date")
    fun getAll(): List<DateDB>

    @Query("SELECT * FROM date WHERE dateId = :id")
    fun getById(id: Long = 0): DateDB?

    fun insertDate(data: Date) = insertDateWithQuotas(data.toDateWithQuotas())

    @Transaction
    @Query("SELECT * FROM date")
    fun getPlaylistsWithSongs(): Flow<List<DateWithQuotas>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDateQuotaCrossRef(data: DateQuotaCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllDateQuotaCrossRefs(list: List<DateQuotaCrossRef>)

    /**
     * Stores the date, then each of its quotas, and links them through cross references.
     */
    @Transaction
    fun insertDateWithQuotas(data: DateWithQuotas) {
        // The links below use data.date.dateId as given, not an id returned here, so the date must
        // already carry its id.
        insert(data.date)
        val refs = mutableListOf<DateQuotaCrossRef>()
        // If quotaDao() gives null, no quota is stored and an empty link list is inserted.
        db().quotaDao()?.also { quotaDAO ->
            data.quotas.forEach {
                // The value finsert returns becomes the quota side of the link.
                refs.add(DateQuotaCrossRef(data.date.dateId, quotaDAO.finsert(it)))
            }
        }
        insertAllDateQuotaCrossRefs(refs)
    }
}
