/*
 * Parcelable events-screen settings; by default the title is the app name, ordering is empty and
 * from is fixed.
 */
package com.brimerex.gbapp.ui.main.events

import android.os.Parcelable
import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getString
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventsFragmentSettings(
    val title: String = R.string.app_name.getString(),
    val orderingType: String = "",
    val from: String = "Fragment.Main"
) : Parcelable
