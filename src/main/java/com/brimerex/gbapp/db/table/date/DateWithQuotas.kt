package com.brimerex.gbapp.db.table.date

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import com.brimerex.gbapp.db.table.quota.QuotaDB
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Room loads every QuotaDB whose dateId equals this date's id. If none match, the list is empty.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class DateWithQuotas(
    @Embedded val date: DateDB,
    @Relation(
        parentColumn = "id",
        entityColumn = "dateId"
    )
    val quotas: List<QuotaDB>
) : Parcelable
