package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField.EditProfileFields
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField.EditProfileTextFieldScreenData
import com.brimerex.gbapp.util.extensions.showEditProfileTextField

/**
 * Opens the text field editor for the first name. It differs from OpenLastNameFieldAction only in
 * the field. isBottomSheet is passed through unchanged.
 */
internal class OpenFirstNameFieldAction
    (
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
) : () -> Unit {
    override fun invoke() {
        navigator.showEditProfileTextField(
            settings = EditProfileTextFieldScreenData(
                EditProfileFields.TYPE_FIRST_NAME,
            ),
            isBottomSheet = isBottomSheet,
        )
    }
}
