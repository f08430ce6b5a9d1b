/*
 * A screen model that saves one edited profile name field. The assisted factory supplies the field
 * type, while injection supplies the database and API. updateProfile runs in the background on the
 * screen model scope. It fills only the matching field of a fresh UserProfileResponse and passes
 * that to the inherited updateProfile overload.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField

import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.UpdateProfileViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class EditProfileTextFieldScreenViewModel @AssistedInject constructor(
    @param:EditProfileFields.Type @Assisted val type: Int,
    private val mDb: DB,
    private val mApi: Api,
) : UpdateProfileViewModel(mDb, mApi) {

    fun updateProfile(value: String) {
        screenModelScope.execBackground {
            // Only the edited field is set; the rest keep their defaults
            var profile = UserProfileResponse()
            // With an unknown type, no field is set, but the default response is still sent.
            when (type) {
                EditProfileFields.TYPE_FIRST_NAME -> profile = profile.copy(first_name = value)
                EditProfileFields.TYPE_LAST_NAME -> profile = profile.copy(last_name = value)
            }

            updateProfile(profile)
        }
    }

    @AssistedFactory
    interface Factory : ScreenModelFactory {
        fun create(@EditProfileFields.Type type: Int): EditProfileTextFieldScreenViewModel
    }
}
