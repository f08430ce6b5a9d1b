/*
 * Parcelable record of a tariff name, count and price, passable through Android bundles.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TsNextTicket(
    val tariff_name: String,
    val count: Int,
    val price: Double,
) : Parcelable
