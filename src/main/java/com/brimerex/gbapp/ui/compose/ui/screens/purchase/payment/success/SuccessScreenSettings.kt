/*
 * Parcelable settings for the success screen: an event type limited by the EventFullType
 * annotation, plus an email string.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.success

import android.os.Parcelable
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EventFullType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccessScreenSettings(
    @EventFullType val type: Int,
    val email: String
) : Parcelable
