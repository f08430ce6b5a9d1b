/*
 * Join row linking a user uid to a subscription, keyed by both ids together.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.annotation.Keep
import androidx.room.Entity

@Entity(primaryKeys = ["uid", "subscriptionId"])
@Keep
data class SubscriptionCrossRef(

    val uid: Int = 0,

    val subscriptionId: Int = 0
)
