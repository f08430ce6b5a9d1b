/*
 * Parcelable payment line: only is_agent_item is optional and defaults to null, while the other
 * values must be passed.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentItem(
    val name: String,
    val quantity: Int,
    val amount: Double,
    val price: Double,
    val is_agent_item: Boolean? = null
) : Parcelable
