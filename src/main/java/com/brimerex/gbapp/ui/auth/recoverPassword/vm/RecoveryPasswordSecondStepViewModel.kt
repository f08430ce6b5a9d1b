/*
 * Runs the second step of password recovery. Three password fields are bound through observable
 * fields and checked as the user types, each field recoloured on its own and the button enabled
 * from their combined state. A send key or accept() starts one chain: get a token using the
 * settings' login and the first field's value as the password, store it, request the password
 * change, fetch the profile, store it, then go either to the main navigation or to city selection.
 * Both subscriptions are kept in fields and disposed together in onRecycle.
 */
package com.brimerex.gbapp.ui.auth.recoverPassword.vm

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.api.responses.UserId
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.auth.AuthRequestData
import com.brimerex.gbapp.ui.auth.RecoveryPasswordSecondStepSettings
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.auth.UserChangePasswordSettings
import com.brimerex.gbapp.utils.db.getCurrentUserId
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.extensions.combineRequestAndResponse
import com.brimerex.gbapp.utils.extensions.generateUid
import com.brimerex.gbapp.utils.extensions.getBackground
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.getTextColor
import com.brimerex.gbapp.utils.extensions.isPasswordValid
import com.brimerex.gbapp.utils.extensions.likeRx
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.showShortToast
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3

/**
 * mSettings may be null: the hint is then empty and accept() stops after validation without
 * sending anything.
 */
class RecoveryPasswordSecondStepViewModel(private val mSettings: RecoveryPasswordSecondStepSettings?)
    : BaseViewModel(), TextView.OnEditorActionListener {

    val isButtonEnabled = ObservableBoolean(false)
    /**
     * Set once in init from mSettings.notification_type, so it never changes after construction.
     */
    val currentPasswordHint: String
    val currentPasswordBackground = ObservableField<Drawable>(getDrawable(R.mipmap.release_edittext))
    val newPasswordBackground = ObservableField<Drawable>(getDrawable(R.mipmap.release_edittext))
    val newPasswordOneMoreBackground = ObservableField<Drawable>(getDrawable(R.mipmap.release_edittext))

    val currentPassword = ObservableField<String>()
    val newPassword = ObservableField<String>()
    val newPasswordOneMore = ObservableField<String>()

    val currentPasswordTextColor = ObservableField<Int>(getColor(R.color.black))
    val newPasswordTextColor = ObservableField<Int>(getColor(R.color.black))
    val newPasswordOneMoreTextColor = ObservableField<Int>(getColor(R.color.black))
    val inputTextFontType = FontManager.Constants.REGULAR

    val isProgressVisible = ObservableBoolean(false)

    /**
     * Resolved lazily from the app component on first use.
     */
    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }
    private val mApi: Api by lazy { App.appComponent.api() }

    /**
     * Both subscriptions are kept only so onRecycle can dispose them.
     */
    private var mInputDisposable: Disposable? = null
    private var mAuthDisposable: Disposable? = null

    init {

        // For example, "sms" selects the sms_code string, while a null settings object or any
        // other type gives an empty hint.
        currentPasswordHint = when(mSettings?.notification_type) {
            "email" -> getString(R.string.email_password)
            "sms" -> getString(R.string.sms_code)
            else -> ""
        }

        // Button is enabled only when all fields are valid and the new password is repeated exactly
        val inputValidationObservable = Observable.combineLatest(
                currentPassword.likeRx().doOnNext {
                    // Each field's own stream recolours only that field, so its text colour and
                    // background follow its validity even while the other fields are still
                    // invalid.
                    val isValid = it.isPasswordValid()
                    currentPasswordTextColor.set(isValid.getTextColor())
                    currentPasswordBackground.set(isValid.getBackground())
                },
                newPassword.likeRx().doOnNext {
                    val isValid = it.isPasswordValid()
                    newPasswordTextColor.set(isValid.getTextColor())
                    newPasswordBackground.set(isValid.getBackground())
                },
                newPasswordOneMore.likeRx().doOnNext {
                    val isValid = it.isPasswordValid()
                    newPasswordOneMoreTextColor.set(isValid.getTextColor())
                    newPasswordOneMoreBackground.set(isValid.getBackground())
                },
                Function3<String, String, String, Boolean> { currentPassword, newPassword, newPasswordOneMore ->
                    currentPassword.isPasswordValid() && newPassword.isPasswordValid() &&
                            newPasswordOneMore.isPasswordValid()
                            && newPassword == newPasswordOneMore
                })

        // Each combined Boolean is written straight to isButtonEnabled, so the button always
        // reflects the latest values of all three fields.
        mInputDisposable = inputValidationObservable.shortSubscription(
                { isButtonEnabled.set(it) })
    }

    /**
     * Each field is checked again here. Any null or invalid value returns silently, so no request
     * is sent and the progress indicator is never shown.
     */
    fun accept() {
        currentPassword.get()?.let { currentPasswordValue ->
            if (!currentPasswordValue.isPasswordValid()) return

            newPassword.get()?.let { newPasswordValue ->
                if (!newPasswordValue.isPasswordValid()) return

                newPasswordOneMore.get()?.let { newPasswordOneMoreValue ->
                    if (!newPasswordOneMoreValue.isPasswordValid()) return

                    mSettings?.let { settings ->

                        isProgressVisible.set(true)
                        // The assignment replaces the previous reference, so onRecycle only
                        // disposes the chain from the most recent accept().
                        mAuthDisposable = mApi.sendTokenCreateRequest(
                                AuthRequestData(login = settings.login, password = currentPasswordValue))
                                .doOnNext { getDb().boxFor(TokenCreateResponse::class.java).put(it) }
                                .combineRequestAndResponse {mApi.sendUserChangePasswordRequest(
                                        UserChangePasswordSettings(currentPasswordValue,
                                                newPasswordValue, newPasswordOneMoreValue))}
                                .flatMap { mApi.sendProfileRequest() }
                                .doOnNext {
                                    // A UserId is built from the profile and stored. Only then is
                                    // the profile's id set from getCurrentUserId(), falling back
                                    // to UNREGISTER_USER_ID when that returns null.
                                    val userId = UserId(userId = it.generateUid())
                                    getDb().boxFor(UserId::class.java).put(userId)

                                    it.setNewId(getCurrentUserId() ?: UNREGISTER_USER_ID)
                                    getDb().boxFor(UserResponse::class.java).put(it)
                                }
                                .shortSubscription(
                                        { it ->
                                            isProgressVisible.set(false)
                                            // The City box is looked up with the same id rule as
                                            // the profile. A stored city leads to bottom
                                            // navigation; none leads to the select-city root.
                                            if (getDb().boxFor(City::class.java)[getCurrentUserId() ?: UNREGISTER_USER_ID] != null) {
                                                mNavigator.showBottomNavigation()
                                            } else {
                                                mNavigator.showSelectCityRoot()
                                            }
                                            },
                                        {

                                            // On any failure in the chain, the progress indicator
                                            // is hidden and a general error toast is shown. The
                                            // fields keep their values, so the user can retry.
                                            isProgressVisible.set(false)
                                            showShortToast(R.string.general_error)
                                        })
                    }
                }
            }
        }
    }

    override fun onRecycle() {
        super.onRecycle()

        // Either disposable may be null, for example when accept() never reached the request.
        listOf(mInputDisposable, mAuthDisposable).safeDispose()
    }

    /**
     * Only IME_ACTION_SEND is consumed. It returns true even when the button is disabled, so the
     * action is swallowed without submitting. All other actions return false and get the default
     * handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when(actionId) {
            EditorInfo.IME_ACTION_SEND -> {
                if (isButtonEnabled.get()) accept()
                true
            }
            else -> false
        }
    }
}
