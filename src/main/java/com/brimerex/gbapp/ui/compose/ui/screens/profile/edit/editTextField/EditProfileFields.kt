/*
 * Defines the two integer codes for editable profile name fields, with an IntDef annotation that
 * limits parameters to these codes.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField

import androidx.annotation.IntDef

object EditProfileFields {

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        TYPE_FIRST_NAME,
        TYPE_LAST_NAME
    )
    annotation class Type

    const val TYPE_FIRST_NAME = 1
    const val TYPE_LAST_NAME = 2
}
