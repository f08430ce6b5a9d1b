/*
 * Click handler that opens the interests editor, prefilled with the profile's current areas and
 * types of interests and marked as coming from the profile. It runs only when both the loaded
 * profile and an authorized user are present; if either is null, the click is a no-op.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.AreasOfInterestsSettings
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.SelectedInterests
import com.brimerex.gbapp.util.extensions.showInterests
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.Settings

internal class EditInterestsClick(
    private val profile: State<UserProfileResponse?>,
    private val authUser: State<AuthorizedUserIdDB?>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean
) : () -> Unit {

    override fun invoke() {
        profile.value?.takeIf { authUser.value != null }?.let {
            // Ids arrive as strings, and any that fail to parse as Int are dropped; for example
            // "3", "x", "7" give [3, 7]. A missing list becomes empty.
            val identityData = SelectedInterests(
                areasIds = it.areas_of_interests?.mapNotNull { it.id.toIntOrNull() } ?: listOf(),
                typesIds = it.types_of_interests?.mapNotNull { it.id.toIntOrNull() } ?: listOf()
            )
            navigator.showInterests(
                settings = AreasOfInterestsSettings(
                    selectedInterests = identityData,
                    from = Settings.FROM_PROFILE
                ),
                isBottomSheet = isBottomSheet
            )
        }
    }
}
