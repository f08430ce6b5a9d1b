/*
 * Parcelable settings for the edit screen that carry which field to edit, first name by default.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditProfileTextFieldScreenData(
    @param:EditProfileFields.Type val type: Int = EditProfileFields.TYPE_FIRST_NAME
) : Parcelable
