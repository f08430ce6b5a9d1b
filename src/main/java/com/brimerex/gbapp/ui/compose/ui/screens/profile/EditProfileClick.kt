/*
 * Click handler that opens the profile editor with the currently loaded profile, passing on
 * whether it should appear as a bottom sheet.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.EditProfileData
import com.brimerex.gbapp.util.extensions.showEditProfile

internal class EditProfileClick(
    private val profile: State<UserProfileResponse?>,
    private val authUser: State<AuthorizedUserIdDB?>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean
) : () -> Unit {

    override fun invoke() {
        // Both a loaded profile and an authorized user are required; if either is null, nothing is
        // shown.
        profile.value?.takeIf { authUser.value != null }?.let {
            navigator.showEditProfile(
                settings = EditProfileData(
                    profile = it
                ),
                isBottomSheet = isBottomSheet
            )
        }
    }
}
