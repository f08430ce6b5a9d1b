/*
 * Parcelable input for the types-of-interests screen: the current selection, the available
 * interests and the entry source. Every field has a default, so an empty instance means nothing
 * selected, no interests and onboarding as the origin.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.types

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.SelectedInterests
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.Settings
import com.brimerex.gbapp.ui.compose.ui.screens.interests.main.InterestFull

@Parcelize
data class TypesOfInterestsSettings(
    val selectedInterests: SelectedInterests = SelectedInterests(),
    val interests: List<InterestFull> = emptyList(),
    @Settings.From val from: Int = Settings.FROM_ONBOARDING
) : Parcelable
