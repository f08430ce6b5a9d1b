/*
 * Drives sign-in and contact change by one-time code. auth and getCode ask the server to send a
 * code, checkCode and verifyCode submit the code, and successAuthConfirm finishes sign-in. Results
 * are emitted into authState, while mButtonState carries the submit button's title, enabled flag
 * and the login it belongs to. A successful code request stores the login in lastLogin and sets
 * nextTryTime, whose observer restarts a countdown coroutine. That coroutine emits a disabled
 * countdown title about once a second, then re-enables the button. One-shot results are cleared by
 * emitting Start, either through dropOtpState or directly from the screen.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.di.Profile
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.CommonAuthResponse
import com.brimerex.gbapp.models.data.CommonAuthResponseFail
import com.brimerex.gbapp.models.data.ProfileUpdateRequestData
import com.brimerex.gbapp.models.data.ProfileVerifyCodeRequestData
import com.brimerex.gbapp.models.data.UserAuthConfirmRequestData
import com.brimerex.gbapp.models.data.UserAuthConfirmResponse
import com.brimerex.gbapp.models.data.UserAuthRequestData
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.util.extensions.getCurrentLocale
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * Default means the all-defaults ButtonState, which the view model starts with and dropButtonState
 * restores. Data-class equality compares title, isEnabled and login.
 */
fun ButtonState.isNotDefault(): Boolean {
    return this != ButtonState()
}

// Screen type: 1 — e-mail, 2 — phone number
class AuthViewModel @Inject constructor(
    internal val mApi: Api,
    internal val mDb: DB,
    val profile: Profile,
) : ScreenModel {

    /**
     * Set when a code request succeeds and cleared after verifyCode succeeds. It is stamped into
     * every ButtonState the view model emits, so the screen can ignore button updates meant for
     * another login.
     */
    var lastLogin: String? = null

    /**
     * Holds the single countdown coroutine. startTimer cancels it before launching a new one, so
     * two countdowns never emit at the same time.
     */
    private var mTimer: Job? = null

    internal val tick: Long = TimeUnit.SECONDS.toMillis(1)


    /**
     * This is public and mutable because the screen also writes Start into it after handling a
     * state.
     */
    val authState: MutableStateFlow<AuthState> = MutableStateFlow(AuthState.Start())

    internal val mButtonState = MutableStateFlow(
        ButtonState()
    )
    val buttonState: SharedFlow<ButtonState>
        get() = mButtonState.asSharedFlow()

    fun stopTimer() {
        mTimer?.cancel()
    }

    fun dropOtpState() {
        authState.tryEmit(AuthState.Start())
    }

    fun dropButtonState() {
        // Restores the default ButtonState, which InputScreen's button effect ignores.
        mButtonState.tryEmit(ButtonState())
    }

    /**
     * Only setNextTry assigns this, and each assignment starts the countdown through the observer.
     * The initial value is the construction time, so calling startTimer() without an argument
     * skips the loop and just emits the enabled state.
     */
    private var nextTryTime by Delegates.observable(System.currentTimeMillis()) { _, _, newValue -> startTimer(newValue) }

    fun startTimer(nextTry: Long = nextTryTime) {
        stopTimer()
        mTimer = screenModelScope.launch {
            // now advances by tick instead of rereading the clock. Time spent formatting, or a
            // late wake-up from delay, is therefore not subtracted from the remaining time.
            var now = System.currentTimeMillis()
            while (now < nextTry) {
                val timerString = App.context.getString(R.string.get_new_code)
                val delta: Long = nextTry - now
                val format = buildString {
                    append(" ")
                    append(
                        SimpleDateFormat(
                            when {
                                // Deltas of one hour or more include the hour. For example,
                                // 3,725,000 ms formats as 1:02:05, and 45,000 ms formats as 00:45.
                                delta >= TimeUnit.HOURS.toMillis(1) -> "H:mm:ss"
                                else -> "mm:ss"
                            },
                            getCurrentLocale()
                        ).apply {
                            // Formatting a duration as a clock time only works in GMT. A local
                            // zone would add its UTC offset to the shown value.
                            timeZone = TimeZone.getTimeZone("GMT")
                        }.format(delta)
                    )
                }


                // get_new_code is used as a format string that receives the duration with its
                // leading space. The false flag keeps the button disabled while the countdown
                // runs.
                mButtonState.tryEmit(ButtonState((String.format(timerString, format)), false, lastLogin))

                delay(tick)
                now += tick
            }

            // The title is empty here. InputScreen substitutes its own get_code text whenever it
            // receives an enabled state.
            mButtonState.tryEmit(ButtonState("", true, lastLogin))
        }
    }

    /**
     * Requests a code for a new email or phone on an existing profile, and sends nothing when no
     * profile is loaded. InputScreen passes a captcha token here when it retries after a captcha.
     */
    fun getCode(@Type.ScreenType type: Int, login: String, token: String? = null, force_sms: Boolean? = null) {
        screenModelScope.execBackground {
            profile.instance.profile.value?.let {
                ProfileUpdateRequestData(
                    token = token,
                    force_sms = force_sms,
                )
                    .let {
                        // Any type other than EMAIL or PHONE sends the request with neither field
                        // set.
                        when (type) {
                            Type.EMAIL -> it.copy(email = login)
                            Type.PHONE -> it.copy(phone_number = login)
                            else -> it
                        }
                    }
                    .asFlow()
                    .flatMapMerge { mApi.instance.profileGetCodeRequest(it) }
                    .onEach { it.handleResponse(type, login, token) }
                    .launchIn(this)
            }
        }
    }

    /**
     * Confirms a contact change. Responses without success are dropped by filterNotNull, so a
     * failed code emits no state. On success it resets the button, reloads the user profile and
     * emits ProfileEditedSuccess.
     */
    fun verifyCode(phoneNumber: String? = null, email: String? = null, code: String) {
        screenModelScope.execBackground {
            profile.instance.profile.value?.let {
                ProfileVerifyCodeRequestData(
                    phone_number = phoneNumber,
                    email = email,
                    code = code,
                )
                    .asFlow()
                    .flatMapMerge { mApi.instance.profileVerifyCodeRequest(it) }
                    .map { it.success }
                    .filterNotNull()
                    .onEach {
                        // lastLogin is cleared first, so the reset button carries a null login.
                        // That never matches InputScreen's non-null input, so the screen leaves
                        // its own button state unchanged.
                        lastLogin = null
                        mButtonState.tryEmit(ButtonState(App.context.getString(R.string.get_code), true, lastLogin))
                    }
                    .flatMapMerge { mApi.instance.userProfileRequest() }
                    .onEach {
                        it.success?.let {
                            // The profile is saved only when the DAO is available, but
                            // ProfileEditedSuccess is emitted either way.
                            mDb.instance.userProfileDao()?.saveUserConfig(it)
                            authState.tryEmit(
                                AuthState.ProfileEditedSuccess(
                                    when {
                                        // Phone takes priority when both values are given. The
                                        // result is null when both are blank.
                                        !phoneNumber.isNullOrBlank() -> Type.PHONE
                                        !email.isNullOrBlank() -> Type.EMAIL
                                        else -> null
                                    }
                                )
                            )
                        }
                    }
                    .launchIn(this)
            }
        }
    }

    /**
     * Shared by auth and getCode to turn a code-request result into an AuthState. The branches are
     * checked in order, and a result that matches none of them, such as another status code, emits
     * nothing.
     */
    fun RequestResult<CommonAuthResponse, CommonAuthResponseFail>.handleResponse(@Type.ScreenType type: Int, login: String, token: String?) {
        when {
            success != null -> {
                // lastLogin is assigned before setNextTry, so the countdown's emissions already
                // carry this login.
                lastLogin = login
                // The countdown waits the server's next_try_timeout plus one second, while
                // OtpResult carries the raw value. For example, 30 gives 31 seconds.
                setNextTry(success.next_try_timeout)
                authState.tryEmit(
                    AuthState.Otp(
                        OtpResult(
                            email = when (type) {
                                Type.EMAIL -> login
                                else -> null
                            },
                            phone_number = when (type) {
                                Type.PHONE -> login
                                else -> null
                            },
                            token = token,
                            code_channel = success.code_channel,
                            code_lifetime = success.code_lifetime,
                            next_try_timeout = success.next_try_timeout
                        )
                    )
                )
            }

            // HTTP 449 or 412 leads the screen to open the captcha, which then retries the request
            // with its token.
            listOf(449, 412).contains(error?.response?.code) -> {
                authState.tryEmit(AuthState.Captcha())
            }

            listOf(429).contains(error?.response?.code) -> {
                authState.tryEmit(AuthState.RequestsLimit())
            }

            // Emits the fixed country-code message only when a customError is present, and keeps
            // the input.
            error?.response?.code == 403 -> {
                error?.customError?.let {
                    authState.tryEmit(
                        AuthState.ServerError(
                            R.string.not_available_country_code.getString(App.context), false
                        )
                    )
                }
            }

            // Uses the first non-blank message among the phone error, the email error and detail,
            // falling back to the generic error text. The input is then cleared through the
            // ServerError default.
            error?.response?.code == 400 -> {
                error?.customError?.error?.let { fail ->
                    val errorMessage = (fail.phone_number?.firstOrNull()?.takeIf { it.isNotBlank() }
                        ?: fail.email?.firstOrNull()?.takeIf { it.isNotBlank() }
                        ?: fail.detail?.takeIf { it.isNotBlank() }
                        ?: R.string.general_error.getString(App.context))
                    authState.tryEmit(AuthState.ServerError(errorMessage))
                }
            }
        }

    }

    /**
     * Requests a sign-in code. Unlike getCode, it needs no loaded profile, and any type other than
     * EMAIL is sent as a phone number.
     */
    fun auth(@Type.ScreenType type: Int, login: String, token: String? = null, force_sms: Boolean? = null) {
        when (type) {
            Type.EMAIL -> UserAuthRequestData(
                email = login,
                token = token,
                force_sms = force_sms,
            )

            else -> UserAuthRequestData(
                phone_number = login,
                token = token,
                force_sms = force_sms,
            )
        }.let { user ->
            mApi.instance.userAuthRequest(
                user
            )
        }.onEach {
            it.handleResponse(type, login, token)
        }.launchIn(screenModelScope)
    }

    /**
     * Submits the sign-in code. An error takes precedence over success. On success, the access and
     * refresh tokens are stored before OtpSuccess is emitted, so nothing is emitted when
     * tokenCreateResponseDao returns null.
     */
    fun checkCode(phoneNumber: String? = null, email: String? = null, code: String) {
        mApi.instance.userAuthConfirmRequest(
            UserAuthConfirmRequestData(
                phone_number = phoneNumber,
                email = email,
                code = code,
            )
        ).onEach {
            if (it.error != null) {
                val error = it.error.customError.error
                // For example, attempts_left "2" gives Error(2), while null or "x" gives Error(0).
                val triesLeft = error?.attempts_left?.toIntOrNull() ?: 0
                authState.tryEmit(AuthState.Error(triesLeft))
            } else if (it.success != null) {
                it.success.let {
                    screenModelScope.execBackground {
                        mDb.instance.tokenCreateResponseDao()?.let { db ->
                            db.insert(
                                TokenCreateResponseDB(
                                    refresh = it.refresh,
                                    access = it.access
                                )
                            )
                            authState.tryEmit(AuthState.OtpSuccess(it))
                        }
                    }
                }
            }
        }.launchIn(screenModelScope)
    }

    private fun setNextTry(timeout: Int) {
        // Adding 1L makes the sum a Long before the conversion to milliseconds.
        nextTryTime = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(timeout + 1L)
    }

    /**
     * Passes the onboarding choice and the confirmed response to mApi.successAuthConfirm, then
     * emits AuthSuccess with the success profile, which may be null.
     */
    fun successAuthConfirm(onboardingResult: OnboardingResult, response: UserAuthConfirmResponse) {
        mApi.successAuthConfirm(onboardingResult, response).onEach {
            authState.tryEmit(AuthState.AuthSuccess(it.success))
        }.launchIn(screenModelScope)
    }

    companion object {
        val MINIMAL_TIME_FOR_REQUESTS_LIMIT_ERROR = 300L
    }
}
