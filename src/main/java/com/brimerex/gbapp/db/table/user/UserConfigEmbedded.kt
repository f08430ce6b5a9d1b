/*
 * Pairs a UserConfigDB with optional selected, pre-selected and location-changed cities; every
 * property has a default, and the class is Parcelable.
 */
package com.brimerex.gbapp.db.table.user

import android.os.Parcelable
import com.brimerex.gbapp.db.table.city.CityWithEmbedded
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UserConfigEmbedded(
    val config: UserConfigDB = UserConfigDB(),

    val selectedCity: CityWithEmbedded? = null,

    val preSelectedCity: CityWithEmbedded? = null,

    val locationChangedCity: CityWithEmbedded? = null,
): Parcelable
