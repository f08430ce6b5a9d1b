/*
 * Server-driven popup shown after a password restore. Its button returns the user to sign-up and
 * then closes the dialog.
 */
package com.brimerex.gbapp.ui.auth.recoverPassword

import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.Popup
import com.brimerex.gbapp.ui.dialog.BaseDialogFragment
import com.brimerex.gbapp.ui.dialog.server.ServerBaseDialog

class RestorePasswordResultDialog : ServerBaseDialog() {

    override fun onButtonClicked() {
        App.appComponent.navigator().backToSignUp()
        close()
    }

    companion object {
        fun newInstance(popup: Popup): BaseDialogFragment {
            // Configures the new dialog from the popup through ServerBaseDialog's applySettings.
            return with(ServerBaseDialog) { RestorePasswordResultDialog().applySettings(popup) }
        }
    }
}
