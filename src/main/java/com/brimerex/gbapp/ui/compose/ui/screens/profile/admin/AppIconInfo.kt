/*
 * One selectable launcher icon: its annotated type constant, its title and a drawable that may be
 * null.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import android.graphics.drawable.Drawable

data class AppIconInfo(
    @com.brimerex.gbapp.util.extensions.AppIcons.Types val type: Int,
    val title: String,
    val icon: Drawable?
)
