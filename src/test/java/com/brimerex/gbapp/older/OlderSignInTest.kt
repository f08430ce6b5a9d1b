/*
 * Drives the older sign-in screens under Robolectric against the server replacement, checking both
 * the screens reached and what the app and server stored. formSent opens AuthActivity, waits for
 * the anonymous start to store a profile, then sends the form once; the tests go on from its
 * activity and binding. The code to type is read from server.store.olderSecrets, keyed by the
 * e-mail, so no test depends on a fixed code.
 */
package com.brimerex.gbapp.older

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.databinding.RecoveryPasswordFirstStepBinding
import com.brimerex.gbapp.databinding.SignInBinding
import com.brimerex.gbapp.databinding.SignUpBinding
import com.brimerex.gbapp.ui.auth.recoverPassword.RecoveryPasswordFirstStepFragment
import com.brimerex.gbapp.ui.auth.signUp.SignUpFragment
import com.brimerex.gbapp.databinding.SmsCodeBinding
import com.brimerex.gbapp.ui.auth.AuthActivity
import com.brimerex.gbapp.ui.auth.signIn.SignInFragment
import com.brimerex.gbapp.ui.auth.sms.SmsCodeDialog
import com.brimerex.gbapp.ui.selectCity.SelectCityActivity
import com.brimerex.gbapp.utils.db.getDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The older sign-in: name and e-mail, the one-time code the server sent, then the city choice of a new account. */
class OlderSignInTest : OlderTest() {
    /** The sign-in form, filled with a name and an e-mail, sent once. */
    private fun formSent(): Pair<FragmentActivity, SignInBinding> {
        // The cast gives access to supportFragmentManager, which aSecondCodeRequestSignsInOnce
        // searches for the open code dialog.
        val auth = Older.start(Intent(Start.app, AuthActivity::class.java)) as FragmentActivity
        val form = Older.binding<SignInBinding, SignInFragment>(auth)
        // The start signs the install in anonymously (its token, then its profile) before a user can type.
        assertTrue(Start.runUntil { getDb().boxFor(UserResponse::class.java).all.isNotEmpty() })
        form.name.setText("Мария")
        // The e-mail goes into the field named phone, and the same string is the key the tests
        // later read the code under.
        form.phone.setText("maria@example.org")
        form.button.performClick()
        return auth to form
    }

    @Test
    fun signInWithTheEmailedCode() {
        val (auth, _) = formSent()
        val dialog = Older.binding<SmsCodeBinding, SmsCodeDialog>(auth)
        // Nothing is tapped after typing, so entering the code is enough to move the flow on to
        // the city choice.
        dialog.code.setText(server.store.olderSecrets.getValue("maria@example.org"))
        assertEquals(SelectCityActivity::class.java, Older.next(auth).javaClass)
        // last() takes the newest token, the one this sign-in stored after the anonymous start's.
        val token = getDb().boxFor(TokenCreateResponse::class.java).all.last()
        // The server maps the access token back to its user record, so the token must belong to
        // the e-mail account and not to the anonymous one.
        assertEquals("maria@example.org", server.store.userByAccess(token.access)?.get("email"))
        assertTrue(getDb().boxFor(UserResponse::class.java).all.any { it.email == "maria@example.org" && it.first_name == "Мария" })
    }

    @Test
    fun aSecondCodeRequestSignsInOnce() {
        val (auth, form) = formSent()
        // The user closes the code dialog and asks for a code again.
        Older.binding<SmsCodeBinding, SmsCodeDialog>(auth)
        // single() fails on zero or two dialogs, and dismissNow removes the dialog at once, before
        // the second tap asks for a code again.
        auth.supportFragmentManager.fragments.filterIsInstance<SmsCodeDialog>().single().dismissNow()
        form.button.performClick()
        // A fresh lookup finds the dialog opened by the second request.
        val dialog = Older.binding<SmsCodeBinding, SmsCodeDialog>(auth)
        dialog.code.setText(server.store.olderSecrets.getValue("maria@example.org"))
        assertEquals(SelectCityActivity::class.java, Older.next(auth).javaClass)
        Start.runFor(2000)
        // Robolectric's nextStartedActivity is null when nothing else was started, so a second
        // sign-in starting SelectCityActivity again would fail here.
        assertNull(shadowOf(auth).nextStartedActivity)
    }

    @Test
    fun passwordRecoverySendsACodeToTheEmail() {
        val auth = Older.start(Intent(Start.app, AuthActivity::class.java)) as FragmentActivity
        // Recovery is reached from sign-up: the "already have account" text opens SignUpFragment,
        // whose forgotPassword opens the first recovery step.
        Older.binding<SignInBinding, SignInFragment>(auth).alreadyHaveAccountText.performClick()
        Older.binding<SignUpBinding, SignUpFragment>(auth).forgotPassword.performClick()
        val restore = Older.binding<RecoveryPasswordFirstStepBinding, RecoveryPasswordFirstStepFragment>(auth)
        restore.login.setText("user@example.org")
        restore.button.performClick()
        // Only the server side is checked: the address gets a key in olderSecrets once the server
        // has issued a code for it.
        assertTrue(Start.runUntil { server.store.olderSecrets.containsKey("user@example.org") })
    }
}
