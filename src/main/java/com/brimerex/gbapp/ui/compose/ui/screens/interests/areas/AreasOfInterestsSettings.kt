/*
 * Parcelable screen arguments that carry the preselected interests and an origin code annotated
 * with Settings.From.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreasOfInterestsSettings(
    val selectedInterests: SelectedInterests = SelectedInterests(),
    @Settings.From val from: Int
) : Parcelable
