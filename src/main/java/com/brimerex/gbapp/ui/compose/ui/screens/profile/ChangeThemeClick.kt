/*
 * Click handler that opens the theme change screen through the navigator, as a bottom sheet or
 * not, only while an authorized user is present.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.util.extensions.showChangeTheme

internal class ChangeThemeClick(
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val authUser: State<AuthorizedUserIdDB?>
) : () -> Unit {

    override fun invoke() {
        // The state is read at click time, so with no authorized user the click does nothing.
        authUser.value?.let {
            navigator.showChangeTheme(
                isBottomSheet = isBottomSheet
            )
        }
    }
}
