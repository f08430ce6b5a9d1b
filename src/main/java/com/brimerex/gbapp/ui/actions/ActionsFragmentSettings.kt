/*
 * Parcelable launch options for the events screen; a null state means no EXTRA_STATE argument is
 * written.
 */
package com.brimerex.gbapp.ui.actions

import android.os.Parcelable
import com.brimerex.gbapp.ui.bottomNavigation.PageNavigator
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionsFragmentSettings(
    @PageNavigator.Companion.ActionsState val state: Int? = null
): Parcelable
