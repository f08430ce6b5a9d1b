/*
 * Outcome of a profile update: success with an optional updated field code, or failure with an
 * error code.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

sealed class UpdateProfileResult {
    class Success(@UpdatedField.Type val updatedField: Int? = null) : UpdateProfileResult()
    class Error(val errorCode: Int) : UpdateProfileResult()
}
