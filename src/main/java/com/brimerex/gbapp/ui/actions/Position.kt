/*
 * Latitude and longitude pair, made Parcelable through @Parcelize so it can travel in Bundles.
 */
package com.brimerex.gbapp.ui.actions

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Position(val latitude : Double, val longitude: Double) : Parcelable
