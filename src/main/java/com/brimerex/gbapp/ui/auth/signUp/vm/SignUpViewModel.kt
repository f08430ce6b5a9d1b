/*
 * Drives a login form that takes a phone number or e-mail plus a password, then signs the user in
 * and routes them onward. The init block combines the two observable fields so that it recolours
 * the login field, reformats phone numbers and toggles isButtonEnabled. authorize requests a
 * token, merges any stored anonymous id into the account, saves the token, fetches and stores the
 * profile, then navigates by whether a City exists for the current user. The two Disposable fields
 * hold the form and auth streams until onRecycle disposes them, and INavigator and Api are
 * resolved lazily from App.appComponent.
 */
package com.brimerex.gbapp.ui.auth.signUp.vm

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.api.responses.UserId
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.longLife.AnonUniqueId
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.auth.AuthRequestData
import com.brimerex.gbapp.ui.auth.RecoveryPasswordFirstStepFragmentSettings
import com.brimerex.gbapp.ui.auth.SignUpFragmentSettings
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.auth.UserMergeRequestData
import com.brimerex.gbapp.utils.db.IDb
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.execute
import com.brimerex.gbapp.utils.extensions.formatPhoneNumber
import com.brimerex.gbapp.utils.extensions.generateUid
import com.brimerex.gbapp.utils.extensions.getAuthHeader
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
import io.reactivex.functions.BiFunction

class SignUpViewModel(private val mSettings: SignUpFragmentSettings?): BaseViewModel(), View.OnFocusChangeListener, TextView.OnEditorActionListener {

    /**
     * Holds the combined login/password validation stream started in init.
     */
    private var mFieldsSubscription: Disposable? = null
    /**
     * Holds the latest sign-in chain; each authorize call overwrites it.
     */
    private var mAuthSubscription: Disposable? = null

    val forgotPassword = R.string.forgot_password.underline()
    val signIn = R.string.sign_in.underline()
    val isButtonEnabled = ObservableBoolean(false)
    val nameBackground = ObservableField(getDrawable(R.mipmap.release_edittext))
    val login = ObservableField<String>(mSettings?.login)
    val nameTextColor = ObservableField(getColor(R.color.black))
    val phoneBackground = ObservableField(getDrawable(R.mipmap.release_edittext))
    val password = ObservableField<String>(mSettings?.password)
    val phoneTextColor = ObservableField(getColor(R.color.black))
    val passwordCursorPosition = ObservableInt()
    val loginCursorPosition = ObservableInt()
    val inputTextFontType = FontManager.Constants.BOLD
    val isProgressVisible = ObservableBoolean(false)


    init {
        // combineLatest emits only after both fields have emitted once, then recomputes on every
        // change; the button is enabled when the login is a valid phone or e-mail and the password
        // is not blank.
        mFieldsSubscription = shortSubscription(Observable.combineLatest(

                login
                        .likeRx()
                        .doOnNext {
                            // A login is accepted if it passes either the phone check or the
                            // e-mail check; the result picks the text colour and background.
                            val isValid = it.isPhoneValid() || it.isEmailValid()

                            nameTextColor.set(isValid.getTextColor())
                            nameBackground.set(isValid.getBackground())

                            if (it.isPhoneValid()) {
                                val phone = it.formatPhoneNumber()

                                // Writing back only when the formatted text differs keeps an
                                // unchanged value from being set again into the field this stream
                                // observes.
                                if (it != phone) {
                                    login.set(phone)

                                    // After a reformat the cursor is moved past the new last
                                    // character, since formatting can change the length.
                                    setLoginCursorToTheEnd()
                                }
                            }

                        },

                password.likeRx().doOnNext {
                    val isValid = true

                    phoneTextColor.set(isValid.getTextColor())
                    phoneBackground.set(isValid.getBackground())
                },

                BiFunction { loginValue: String, password: String ->
                    (loginValue.isPhoneValid() || loginValue.isEmailValid()) && !password.isBlank()
                }
        ), { isButtonEnabled.set(it) })
    }

    fun authorize() {

        login.get()?.let {

            // A phone login is sent through noCodePhone, an e-mail login is sent unchanged, and
            // anything else yields null, so nothing is requested and no progress is shown.
            val identifier =
                    when{
                        it.isPhoneValid() -> it.noCodePhone()
                        it.isEmailValid() -> it
                        else -> null
                    }

            identifier?.let {
                password.get()?.let {
                    isProgressVisible.set(true)

                    // Steps run in order: create token, merge anonymous data, save token, request
                    // profile, save profile; a failure at any step skips the rest and reaches the
                    // error handler.
                    mAuthSubscription = shortSubscription(applySchedulers(mApi.sendTokenCreateRequest(AuthRequestData(identifier, it))


                            .doOnNext { token ->

                                // Merge the anonymous user's data into the freshly authorized account
                                db.boxFor(AnonUniqueId::class.java).all.lastOrNull()?.uuid?.let {

                                    // The merge runs as its own chain via execute. It is not kept
                                    // in mAuthSubscription, so onRecycle does not dispose it, and
                                    // the main chain does not wait for it.
                                    applySchedulers(Observable.just(it)
                                            .flatMap {anonUniqueId ->

                                                mApi.callUserMergeRequest(token.getAuthHeader(), UserMergeRequestData(anonUniqueId))
                                            }

                                            .doOnNext {

                                                // Anonymous ids are cleared only after the merge
                                                // request emits, so a failed merge leaves them
                                                // stored.
                                                db.boxFor(AnonUniqueId::class.java).removeAll()
                                            }).execute()

                                }

                            }

                            .doOnNext {

                                db.boxFor(TokenCreateResponse::class.java).put(it)
                            }

                            .flatMap {
                                mApi.sendProfileRequest()
                            }

                            .doOnNext {
                                // The UserId is saved before setNewId reads currentUserId; if
                                // currentUserId is null, UNREGISTER_USER_ID is used instead.
                                val uid = it.generateUid()

                                db.boxFor(UserId::class.java).put(UserId(userId = uid))

                                (it as? IDb)?.setNewId(currentUserId ?: UNREGISTER_USER_ID)

                                // The profile is put after setNewId, so it is stored under the id
                                // just applied.
                                db.boxFor(UserResponse::class.java).put(it)
                            })


                            ,{
                        isProgressVisible.set(false)

                        // The City box is keyed by user id. A stored city sends the user to the
                        // bottom navigation, and its absence sends them to city selection.
                        if (db.boxFor(City::class.java).get(currentUserId ?: UNREGISTER_USER_ID) != null) {
                            mNavigator.showBottomNavigation()
                        } else {
                            mNavigator.showSelectCityRoot()
                        }
                    }, {

                        // Progress is hidden on failure too, so the spinner cannot stay on after
                        // an error.
                        isProgressVisible.set(false)

                        showShortToast(R.string.general_error)
                    })
                }
            }
        }

    }

    /**
     * Resolved on first access, which is a click or the end of an authorize call.
     */
    private val mNavigator: INavigator by lazy {
        App.appComponent.navigator()
    }

    private val mApi: Api by lazy {
        App.appComponent.api()
    }

    fun onForgotPasswordClick() {
        // Only a login that passes the phone or e-mail check is passed on to recovery; otherwise
        // the settings get null.
        mNavigator.showRecoveryPasswordFirstStep(RecoveryPasswordFirstStepFragmentSettings(login.get()?.let {
            if(it.isPhoneValid() || it.isEmailValid())
                it
            else
                null
        }))
    }

    fun onSignUpClick() {
        mNavigator.backToSignIn()
    }

    /**
     * Disposes both streams so the callbacks no longer fire after the view model is recycled.
     */
    override fun onRecycle() {
        super.onRecycle()

        listOf(mAuthSubscription, mFieldsSubscription)
                .safeDispose()
    }

    /**
     * A Send action is always consumed, but it triggers authorize only when the form is valid;
     * other actions return false so the default handling still runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if(actionId == EditorInfo.IME_ACTION_SEND){
            if(isButtonEnabled.get())
                authorize()

            return true
        }
        return false
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        v?.let {
            when(it.id){
                R.id.login -> {

                    // isEmpty() != false is true for both null and empty text, so the cursor is
                    // reset only on gaining focus with no text.
                    if((login.get()?.isEmpty() != false) && hasFocus){

                        setLoginCursorToTheEnd()
                    }
                }

                R.id.password -> {

                    if((password.get()?.isEmpty() != false) && hasFocus){

                        setPasswordCursorToTheEnd()
                    }
                }
            }
        }
    }

    private fun setLoginCursorToTheEnd() {
        // A null value gives position 0.
        loginCursorPosition.set(login.get()?.length?:0)
    }

    private fun setPasswordCursorToTheEnd() {
        passwordCursorPosition.set(password.get()?.length?:0)
    }
}
