/*
 * Describes a subscription record that can be passed between Android components as a Parcelable
 * and read from or written to JSON through a generated Moshi adapter.
 */
package com.brimerex.gbapp.db.table.userResponse

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import com.brimerex.gbapp.models.constants.UnisenderStatus
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so JSON missing a field yields subscriptionId 0, city 0 or status
 * UNDEFINED; subscriptionId is the primary key.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class SubscriptionDB(
    @PrimaryKey()
    @ColumnInfo(name = "subscriptionId")
    val subscriptionId: Int = 0,
    @ColumnInfo(name = "source")
    val source: String = "",
    @ColumnInfo(name = "city")
    val city: Int = 0,
    @UnisenderStatus
    val uniSenderStatus: String = "UNDEFINED"
) : Parcelable
