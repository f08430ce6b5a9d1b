/*
 * Carries the event for the dates screen; Parcelize makes it Parcelable, so it can be passed and
 * restored.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import android.os.Parcelable

import com.brimerex.gbapp.models.data.EventFull

import kotlinx.parcelize.Parcelize

@Parcelize
data class DatesScreenSettings(
    val event: EventFull
) : Parcelable
