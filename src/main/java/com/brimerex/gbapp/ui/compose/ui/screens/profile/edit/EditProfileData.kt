/*
 * Parcelable holder for the profile being edited; with no argument it holds a default-constructed
 * UserProfileResponse.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import android.os.Parcelable
import com.brimerex.gbapp.models.data.UserProfileResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditProfileData(
    val profile: UserProfileResponse = UserProfileResponse()
) : Parcelable
