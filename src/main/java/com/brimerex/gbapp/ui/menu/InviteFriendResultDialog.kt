/*
 * Shows a popup from the server after an invite-friend request. Its button only closes the dialog,
 * and newInstance applies the popup's settings to a new instance.
 */
package com.brimerex.gbapp.ui.menu

import com.brimerex.gbapp.api.responses.Popup
import com.brimerex.gbapp.ui.dialog.BaseDialogFragment
import com.brimerex.gbapp.ui.dialog.server.ServerBaseDialog

class InviteFriendResultDialog: ServerBaseDialog() {
    override fun onButtonClicked() {
        close()
    }

    companion object {
        fun newInstance(popup: Popup): BaseDialogFragment {
            return InviteFriendResultDialog().applySettings(popup)
        }
    }
}
