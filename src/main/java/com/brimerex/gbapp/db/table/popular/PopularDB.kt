/*
 * Room entity for the popular table, also Parcelable and Moshi-serialized, linking a cardId to an
 * optional position, with popularId 0 letting Room assign the key.
 */
package com.brimerex.gbapp.db.table.popular

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brimerex.gbapp.db.table.cardData.generateDbId
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "popular")
@JsonClass(generateAdapter = true)
data class PopularDB(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "popular_id")
    val popularId: Int = 0,
    @ColumnInfo(name = "card_id") val cardId: String = "",
    val position: Int? = null
) : Parcelable{
    /**
     * Shared default rows: each takes its cardId from generateDbId called with 0 on a fixed key,
     * and has a null position.
     */
    companion object{
        val EventsDefault = PopularDB(cardId = "events.event".generateDbId(0))
        val PlacesDefault = PopularDB(cardId = "events.place".generateDbId(0))
        val PersonsDefault = PopularDB(cardId = "specializations.person".generateDbId(0))
    }

}
