package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

internal class UpdateProfileAction
    (
    private val viewModel: EditProfileScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        // A pull-to-refresh saves the profile and passes isVisibleUpdate as true.
        viewModel.updateProfile(isVisibleUpdate = true)
    }
}
