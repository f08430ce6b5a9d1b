/*
 * Holds a flat list of GeneralContendDB values, observable as a Flow or read once, and swaps the
 * whole list at once.
 */
package com.brimerex.gbapp.db.table.city

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface GeneralContendDao : BaseDao<GeneralContendDB> {

    @Transaction
    @Query("""SELECT * FROM  GeneralContendDB""")
    fun subscribe(): Flow<List<GeneralContendDB>>

    @Transaction
    @Query("""SELECT * FROM  GeneralContendDB""")
    fun getAll(): List<GeneralContendDB>

    @Query("""DELETE FROM GeneralContendDB""")
    fun nuke()

    @Transaction
    fun replace(list: List<String>) {
        nuke()
        insertAll(list.map { GeneralContendDB(value = it) })
    }

}
