/*
 * Keeps slides together with their embedded card data and exposes them as a Flow ordered by the
 * sort column. Writes store cards first and then slide rows, both replacing rows on conflict.
 * replace clears the table and rewrites the whole list inside one transaction.
 */
package com.brimerex.gbapp.db.table.slide

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import com.brimerex.gbapp.models.data.Slide
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.flow.Flow

@Dao
interface EventSlideDao : BaseDao<SlideDB> {
    @Transaction
    @Query("SELECT * FROM slideDB ORDER BY sort")
    fun getSlideWithEmbedded(): Flow<List<SlideWithEmbedded>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSlide(data: SlideDB)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllSlides(data: List<SlideDB>)

    /**
     * A slide whose card is null adds no card row. If cardDataDao() returns null, the card step is
     * skipped and only the slide rows are written.
     */
    fun insertAllSlidesWithEmbedded(list: List<SlideWithEmbedded>) {
        db().cardDataDao()?.insertAllCardDataWithEmbedded(
            list.mapNotNull {
                it.card
            }
        )

        insertAllSlides(
            list.map { it.slideDB }
        )
    }

    fun insertSlideWithEmbedded(data: SlideWithEmbedded) {
        insertAllSlidesWithEmbedded(
            listOf(data)
        )
    }

    @Query("DELETE FROM slideDB")
    fun nuke()

    @Transaction
    fun replace(events: List<Slide>) {
        // The delete and the inserts share one transaction, so a failing insert also rolls back
        // the delete.
        nuke()
        insertAllSlidesWithEmbedded(
            events.mapIndexed { index, item ->
                item.toEmbeddedDB(index)
            }
        )
    }
}
