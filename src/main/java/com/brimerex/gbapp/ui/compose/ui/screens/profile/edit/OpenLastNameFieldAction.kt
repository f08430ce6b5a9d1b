/*
 * Wraps one navigator call as a () -> Unit object, so a click handler can open the last-name
 * editor; nothing happens until invoke is called.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField.EditProfileFields
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField.EditProfileTextFieldScreenData
import com.brimerex.gbapp.util.extensions.showEditProfileTextField

/**
 * Same as OpenFirstNameFieldAction but for the last name. isBottomSheet is passed through unchanged.
 */
internal class OpenLastNameFieldAction
    (
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
) : () -> Unit {
    override fun invoke() {
        // A new settings object is built on each call, and only the field type is set in it.
        navigator.showEditProfileTextField(
            settings = EditProfileTextFieldScreenData(
                EditProfileFields.TYPE_LAST_NAME,
            ),
            isBottomSheet = isBottomSheet,
        )
    }
}
