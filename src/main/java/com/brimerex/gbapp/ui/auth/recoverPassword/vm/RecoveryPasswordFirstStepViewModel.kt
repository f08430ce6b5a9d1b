/*
 * Drives the first password-recovery screen: it checks the entered login as a phone number or
 * e-mail and sends a recovery request. The view binds to the observable fields. The init block
 * recomputes the text colour, background and button state from every value emitted by
 * login.likeRx(). restore() is started from the send button or the keyboard's send action, and it
 * gets a captcha token only on the phone path. onRecycle() disposes both held subscriptions.
 */
package com.brimerex.gbapp.ui.auth.recoverPassword.vm

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.longLife.CaptchaManager
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.auth.AuthRecoverySettings
import com.brimerex.gbapp.ui.auth.RecoveryPasswordFirstStepFragmentSettings
import com.brimerex.gbapp.utils.extensions.getBackground
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.getTextColor
import com.brimerex.gbapp.utils.extensions.isEmailValid
import com.brimerex.gbapp.utils.extensions.isPhoneValid
import com.brimerex.gbapp.utils.extensions.likeRx
import com.brimerex.gbapp.utils.extensions.noCodePhone
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.showShortToast
import com.brimerex.gbapp.utils.extensions.underline
import com.brimerex.gbapp.viewModel.BaseViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class RecoveryPasswordFirstStepViewModel @Inject constructor() : BaseViewModel(), TextView.OnEditorActionListener {
    val remembered: SpannableString = R.string.i_remembered_password.underline()

    /**
     * Starts false, so sending is blocked until validation has accepted a login.
     */
    val isButtonEnabled = ObservableBoolean(false)
    val loginBackground = ObservableField<Drawable>(R.mipmap.release_edittext.getDrawable())
    val loginTextColor = ObservableField(R.color.black.getColor())

    val login = ObservableField<String>()

    val inputTextFontType: Int = FontManager.Constants.BOLD
    val isProgressVisible = ObservableBoolean(false)

    /**
     * Lazy, so the app component is only resolved on first use, not at construction.
     */
    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }
    private val mApi: Api by lazy { App.appComponent.api() }
    private val mCaptcha: CaptchaManager by lazy { App.appComponent.lifeLongInstance().captchaManager }

    /**
     * Both subscriptions are kept only so onRecycle can dispose them.
     */
    private var mFieldsSubscription: Disposable? = null
    private var mRestoreRequestSubscription: Disposable? = null

    init {
        // The same validity flag drives colour, background and button state, so the three always
        // change together.
        login.likeRx()
                .map { it.isPhoneValid() || it.isEmailValid() }
                .shortSubscription(onNext = {
                    loginTextColor.set(it.getTextColor())
                    loginBackground.set(it.getBackground())
                    isButtonEnabled.set(it)
                }).let {
                    mFieldsSubscription = it
                }
    }

    fun setLogin(settings: RecoveryPasswordFirstStepFragmentSettings?) {
        login.set(settings?.login)
    }

    fun setLogin(loginName: String?) {
        login.set(loginName)
    }

    fun restore() {
        // Returns early without showing progress when login is null or is neither a valid phone
        // nor a valid e-mail. A valid phone is first reduced with noCodePhone before it is sent.
        var loginName = login.get() ?: return
        loginName = when {
            loginName.isPhoneValid() -> loginName.noCodePhone()
            loginName.isEmailValid() -> loginName
            else -> null
        } ?: return

        isProgressVisible.set(true)

        // Phone logins require a captcha token; e-mail logins go without one
        run {
            if (loginName.isPhoneValid()) mCaptcha.captchaSubscription()
            else Observable.just("")
        }
                .doOnNext { isProgressVisible.set(true) }
                .map { loginName to (if (it.isBlank()) null else it) }
                .flatMap { mApi.sendAuthRecoveryRequest(AuthRecoverySettings(it.first, it.second)) }
                .shortSubscription(onNext = {
                    isProgressVisible.set(false)
                    mNavigator.showRestorePasswordResultDialog(it.popup)
                }, onError = {
                    isProgressVisible.set(false)
                    showShortToast(R.string.general_error)
                })
                .let { mRestoreRequestSubscription = it }
    }

    fun onRememberedClick() {
        mNavigator.backToSignUp()
    }

    override fun onRecycle() {
        super.onRecycle()
        listOf(
                mFieldsSubscription,
                mRestoreRequestSubscription
        ).safeDispose()
    }

    /**
     * Every IME_ACTION_SEND is consumed and returns true, even while the button is disabled.
     * restore() runs only when the button state allows it, matching the on-screen button. Other
     * actions return false, so default handling still applies.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) = if (actionId == EditorInfo.IME_ACTION_SEND) {
        if (isButtonEnabled.get()) {
            restore()
        }

        true
    } else false
}
