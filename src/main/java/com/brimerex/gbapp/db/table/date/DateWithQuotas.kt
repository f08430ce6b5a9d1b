package com.brimerex.gbapp.db.table.date

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.brimerex.gbapp.db.table.quota.QuotaDB
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Room loads every QuotaDB that DateQuotaCrossRef links to this date. If none, the list is empty.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class DateWithQuotas(
    @Embedded val date: DateDB,
    @Relation(
        parentColumn = "dateId",
        entityColumn = "quotaID",
        associateBy = Junction(DateQuotaCrossRef::class)
    )
    val quotas: List<QuotaDB>
) : Parcelable
