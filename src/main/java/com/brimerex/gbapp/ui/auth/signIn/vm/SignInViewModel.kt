/*
 * Runs a sign-in screen: the name and phone-or-email fields are checked on each emitted change,
 * each field is recoloured, valid phone numbers are reformatted, and the button is enabled only
 * while both pass. authorize sends a create-user request, with a captcha token for phone logins.
 * On success it shows the SMS code dialog and waits on the event bus for a token event, then
 * loads, stores and routes the user's profile. The anonymous path clears stored tokens, registers
 * anonymously and uses the same route choice: main navigation if a City is stored for the current
 * user id, city selection otherwise. isProgressVisible is shared by all these flows, and every
 * subscription is kept in a field so onRecycle can dispose it.
 */
package com.brimerex.gbapp.ui.auth.signIn.vm

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.api.responses.UserCreateResponse
import com.brimerex.gbapp.api.responses.UserId
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.ui.auth.SignUpFragmentSettings
import com.brimerex.gbapp.ui.auth.SmsCodeDialogSettings
import com.brimerex.gbapp.ui.auth.UserCreateRequestData
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.utils.db.IDb
import com.brimerex.gbapp.utils.db.getCurrentUserId
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.extensions.generateUid
import com.brimerex.gbapp.utils.extensions.getBackground
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.getTextColor
import com.brimerex.gbapp.utils.extensions.formatPhoneNumber
import com.brimerex.gbapp.utils.extensions.isEmailValid
import com.brimerex.gbapp.utils.extensions.isNameValid
import com.brimerex.gbapp.utils.extensions.isPhoneValid
import com.brimerex.gbapp.utils.extensions.isValidEmail
import com.brimerex.gbapp.utils.extensions.noCodePhone
import com.brimerex.gbapp.utils.extensions.likeRx
import com.brimerex.gbapp.utils.extensions.combineRequestAndResponse
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.showShortToast
import com.brimerex.gbapp.utils.extensions.underline
import com.brimerex.gbapp.viewModel.BaseViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * Implements the focus and editor-action listener interfaces so the view can register this object
 * directly on its inputs.
 */
class SignInViewModel @Inject constructor(): BaseViewModel(), View.OnFocusChangeListener, TextView.OnEditorActionListener {

    val alreadyHaveAccountText = R.string.already_have_account.underline()
    val noRegistrationEnterText = R.string.no_registration_enter.underline()

    /**
     * Written only by the combineLatest subscription in init; onEditorAction reads it so the
     * keyboard Send action obeys the same validity rule as the button.
     */
    val isButtonEnabled = ObservableBoolean(false)

    val nameBackground = ObservableField<Drawable>(R.mipmap.release_edittext.getDrawable())
    val name = ObservableField<String>()
    val nameTextColor = ObservableField<Int>(R.color.black.getColor())

    val phoneBackground = ObservableField<Drawable>(R.mipmap.release_edittext.getDrawable())
    val phoneOrEmail = ObservableField<String>()
    val phoneTextColor = ObservableField<Int>(R.color.black.getColor())

    /**
     * Holds the current login length after a reformat, or when the phone field gains focus while
     * empty, so the bound view can place the cursor at the end.
     */
    val cursorPosition = ObservableInt()
    val inputTextFontType = FontManager.Constants.BOLD

    val isProgressVisible = ObservableBoolean(false)

    private val mNavigator           by lazy { App.appComponent.navigator() }
    private val mApi                 by lazy { App.appComponent.api() }
    private val mAuth                by lazy { App.appComponent.lifeLongInstance().auth }
    private val mCaptcha             by lazy { App.appComponent.lifeLongInstance().captchaManager }

    /**
     * Each flow keeps its own disposable so that onRecycle can cancel whichever of them is still
     * running.
     */
    private var mFieldsSubscription: Disposable? = null
    private var mAuthRegisterDisposable: Disposable? = null
    private var mApiRequestsDisposable: Disposable? = null
    private var mAnonRegisterDisposable: Disposable? = null

    init {
        val nameSubscription = name.likeRx()
            .doOnNext {
                val isValid = it.isNameValid()
                nameTextColor.set(isValid.getTextColor())
                nameBackground.set(isValid.getBackground())
            }

        val phoneSubscription = phoneOrEmail.likeRx()
            .doOnNext {
                // A login counts as valid if it passes either the phone check or the email check,
                // and the colour and background follow that result.
                val isValid = it.isPhoneValid() || it.isEmailValid()
                phoneTextColor.set(isValid.getTextColor())
                phoneBackground.set(isValid.getBackground())

                if (it.isPhoneValid()) {
                    val result = it.formatPhoneNumber()
                    // Writes back only when formatting changed the text, so an already formatted
                    // number is never set again.
                    if (it != result) {
                        phoneOrEmail.set(result)
                        setCursorToTheEnd()
                    }
                }
            }

        // The button is enabled only while both fields are valid
        mFieldsSubscription = Observable.combineLatest(nameSubscription, phoneSubscription, BiFunction<String, String, Boolean> { name, login ->
            name.isNameValid() && (login.isPhoneValid() || login.isEmailValid())
        }).shortSubscription({
            isButtonEnabled.set(it)
        })
    }

    fun authorize() {

        val login = phoneOrEmail.get() ?: return
        // For an invalid login the else branch evaluates null ?: return, which leaves the method;
        // otherwise validLogin is the login itself.
        val validLogin = if (login.isValidEmail() || login.isPhoneValid()) login else null ?: return

        val validName = name.get()?.let {
            if (it.isNameValid()) it else null
        } ?: return

        isProgressVisible.set(true)

        // A captcha is requested only for phone logins
        val captchaSubscription = if (validLogin.isPhoneValid()) {
            mCaptcha.captchaSubscription()
        } else {
            Observable.just("")
        }

        val userCreateDataSubscription = captchaSubscription.doOnNext {
            isProgressVisible.set(true)
        }.map {
            // Only one of email and phone_number is filled, depending on which check the login
            // passes, and the phone is passed through noCodePhone first.
            val userCreateData = UserCreateRequestData(
                email     = login.takeIf { it.isValidEmail() },
                phone_number = login.takeIf { it.isPhoneValid() }?.noCodePhone(),
                first_name = validName,
                token = it.takeIf { it.isNotBlank() }
            )
            userCreateData
        }

        // Any error in the chain, including a captcha failure, hides the progress indicator and
        // opens the sign-up screen with the typed login passed in its settings.
        mAuthRegisterDisposable = userCreateDataSubscription.combineRequestAndResponse { userCreateRequestData ->
            mApi.sendUserCreateRequest(userCreateRequestData)
        }.shortSubscription ({
            authNextStep(it.first)
        },{
            isProgressVisible.set(false)
            val settings = SignUpFragmentSettings(login)
            mNavigator.showSignUpScreen(settings)
        })
    }

    private fun authNextStep(tokenCreateResponse: UserCreateResponse) {

        isProgressVisible.set(false)

        //Show dialog sms code
        mNavigator.showSmsCodeDialog(SmsCodeDialogSettings(tokenCreateResponse))

        //Get user
        val userSubscription = eventBus
            .eventObservable
            .filter {
                it.clazz == "TokenCreateResponse"
            }
            .map {
                it.value as? TokenCreateResponse
            }
            .filter { true }
            .doOnNext { isProgressVisible.set(true) }
            .flatMap { mApi.sendProfileRequest() }
            .doOnNext {
                // The UserId built from the profile is stored before getCurrentUserId is read. The
                // profile's id is then set to that value, or to UNREGISTER_USER_ID when it is
                // null, before the profile itself is saved.
                val uid = it.generateUid()
                getDb().boxFor(UserId::class.java).put(UserId(userId = uid))
                (it as? IDb)?.setNewId(getCurrentUserId() ?: UNREGISTER_USER_ID)
                getDb().boxFor(UserResponse::class.java) .put(it)
            }

        // Dropping the previous subscription means a repeated successful authorize leaves only one
        // event-bus listener active.
        mApiRequestsDisposable?.dispose()
        mApiRequestsDisposable = userSubscription.shortSubscription({
            isProgressVisible.set(false)
            // A City stored under the current user id (or UNREGISTER_USER_ID) sends the user to
            // main navigation; without one, to city selection.
            if (getDb().boxFor(City::class.java)[getCurrentUserId() ?: UNREGISTER_USER_ID] != null) {
                mNavigator.showBottomNavigation()
            } else {
                mNavigator.showSelectCityRoot()
            }
        }, {
            isProgressVisible.set(false)
            R.string.general_error.showShortToast()
        })
    }

    fun onAlreadyHaveAccountClick() = mNavigator.showSignUpScreen()

    fun onNoRegistrationEnterClick() {
        isProgressVisible.set(true)
        // All stored TokenCreateResponse records are removed before anonymous registration starts,
        // so none are left from an earlier session.
        getDb().boxFor(TokenCreateResponse::class.java).removeAll()
        mAnonRegisterDisposable = mAuth.getAnonRegObservable("").shortSubscription ({
            isProgressVisible.set(false)
            if (getDb().boxFor(City::class.java)[getCurrentUserId() ?: UNREGISTER_USER_ID] != null) {
                mNavigator.showBottomNavigation()
            } else {
                mNavigator.showSelectCityRoot()
            }
        }, {
            isProgressVisible.set(false)
            R.string.general_error.showShortToast()
        })
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Reacts only when the view with id phone gains focus; losing focus and other views are
        // ignored.
        if (v?.id == R.id.phone && hasFocus) {
            val phoneOrEmail = phoneOrEmail.get()
            if (phoneOrEmail.isNullOrEmpty()) {
                setCursorToTheEnd()
            }
        }
    }

    private fun setCursorToTheEnd() {
        // A null login gives position 0.
        cursorPosition.set(phoneOrEmail.get()?.length ?: 0)
    }

    override fun onRecycle() {
        super.onRecycle()

        // All four disposables go through safeDispose, including any that were never assigned and
        // are still null.
        listOf(
            mApiRequestsDisposable,
            mFieldsSubscription,
            mAuthRegisterDisposable,
            mAnonRegisterDisposable
        ).safeDispose()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Send is always reported as handled, but it starts authorize only while the button is
        // enabled; other actions return false so they keep their default handling.
        return if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (isButtonEnabled.get()) {
                authorize()
            }
            true
        } else {
            false
        }
    }
}
