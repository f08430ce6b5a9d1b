/*
 * Outcomes of editing a text field: either no change for a given field type, or success with its
 * new value.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField

sealed class EditTextFieldResult {
    data class NoChanges(@EditProfileFields.Type val type: Int) : EditTextFieldResult()
    data class Success(@EditProfileFields.Type val type: Int, val value: String) : EditTextFieldResult()
}
