/*
 * Drives the code-entry screen. In init the entered code is watched, and once it is exactly
 * CODE_MAX_LENGTH characters long it is sent with the login (email, else phone number) in exchange
 * for a token. The token is stored and used to merge the account of the last saved anonymous id,
 * if one exists. It is then announced on the event bus and the dialog is closed through the
 * IDialogCloser. resend repeats the user-create request from the saved response, and onRecycle
 * disposes both subscriptions, so the owner must call it when finished.
 */
package com.brimerex.gbapp.ui.auth.sms.vm

import androidx.databinding.ObservableField
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.longLife.AnonUniqueId
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.ui.auth.AuthRequestData
import com.brimerex.gbapp.ui.auth.SmsCodeDialogSettings
import com.brimerex.gbapp.ui.auth.UserCreateRequestData
import com.brimerex.gbapp.ui.auth.UserMergeRequestData
import com.brimerex.gbapp.ui.dialog.IDialogCloser
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.extensions.combineRequestDataAndResponse
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.execute
import com.brimerex.gbapp.utils.extensions.getAuthHeader
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.isEmailValid
import com.brimerex.gbapp.utils.extensions.isNameValid
import com.brimerex.gbapp.utils.extensions.isPhoneValid
import com.brimerex.gbapp.utils.extensions.isSurnameValid
import com.brimerex.gbapp.utils.extensions.likeRx
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.showShortToast
import com.brimerex.gbapp.utils.extensions.underline
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class SmsCodeViewModel(private val mSettings: SmsCodeDialogSettings?,
                       private val mCloser: IDialogCloser) : BaseViewModel() {

    /**
     * Resolved from the app component on first use, not at construction.
     */
    private val mApi: Api by lazy { App.appComponent.api() }
    val iconClose = getDrawable(R.drawable.ic_close_white)

    val sendOneMore = R.string.send_one_more.underline()
    val inputTextFontType = FontManager.Constants.BOLD
    val code: ObservableField<String> = ObservableField()
    val appeal = String.format(R.string.appeal.getString(), mSettings?.response?.first_name)
    /**
     * An email in the saved response selects the email-code text; otherwise, including with no
     * settings, the SMS text is used.
     */
    val info = (if (mSettings?.response?.email != null) R.string.code_from_email else R.string.code_from_sms).getString()

    private var mInputDisposable: Disposable? = null
    private var mSmsRequestDisposable: Disposable? = null

    init {
        // The listener exists only when settings, a response and an email or phone login are all
        // present; otherwise a typed code sends nothing and mInputDisposable stays null.
        mSettings?.let { mySettings ->
            mySettings.response?.let { response ->
                (response.email ?: response.phone_number)?.let { login ->

                    val inputDisposable = code
                            .likeRx()
                            // запрос отправляется только после ввода кода полной длины
                            .filter { phone -> phone.length == CODE_MAX_LENGTH }
                            // Обмен кода на токен
                            .flatMap {
                                // Each full-length emission starts its own token request; flatMap
                                // does not cancel an earlier one, so editing the code back to full
                                // length can yield several responses.
                                mApi.sendTokenCreateRequest(AuthRequestData(login, it))
                            }.doOnNext { tokenCreateResponse ->
                                // извлекаем uuid анонимного пользователя и соединяем его аккаунты
                                db.boxFor(AnonUniqueId::class.java).run {
                                    // Only the last stored id is used. For an empty box lastIndex
                                    // is -1, getOrNull returns null, and the merge is skipped.
                                    all.let { all ->
                                        all.getOrNull(all.lastIndex)?.uuid?.let { uuid ->
                                            val mergeDisposable = Observable.just(uuid)
                                                    .flatMap { mApi.callUserMergeRequest(tokenCreateResponse.getAuthHeader(), UserMergeRequestData(it)) }
                                                    .doOnNext { db.boxFor(AnonUniqueId::class.java).removeAll() }
                                                    .applySchedulers()
                                            // The merge runs as a separate chain that no field of
                                            // this class holds. On success it removes every
                                            // AnonUniqueId from the box, so a later login finds
                                            // none to merge.
                                            mergeDisposable.execute()
                                        }
                                    }
                                }
                            }.doOnNext { tokenCreateResponse ->
                                db.boxFor(TokenCreateResponse::class.java).put(tokenCreateResponse)
                            }
                            .applySchedulers()
                            .shortSubscription({ poppingResponse ->
                                poppingResponse?.run {
                                    // Runs after both doOnNext steps, so the token is already in
                                    // the TokenCreateResponse box when subscribers see this event,
                                    // which is tagged with the class's simple name.
                                    eventBus.eventEmitter?.onNext(Event(this, TokenCreateResponse::class.java.simpleName))
                                    mCloser.close()
                                }
                            })
                    // Kept so onRecycle can dispose it.
                    mInputDisposable = inputDisposable
                }
            }
        }
    }

    /**
     * Does nothing without settings or a saved response.
     */
    fun resend() {
        mSettings?.let { mySettings ->
            mySettings.response?.let { response ->

                val mPhone = if (response.phone_number.isPhoneValid()) response.phone_number else null
                val mEmail = if (response.email.isEmailValid()) response.email else null
                // Each field is kept only if it passes its validator. The name, unlike the others,
                // is never null.
                val mName = (if (response.first_name.isNameValid()) response.first_name else null) ?: ""
                val mSurname = if (response.last_name.isSurnameValid()) response.last_name else null

                // Held so onRecycle can dispose it. The toast shows the SMS text when the request
                // data in the returned pair has a phone number, and the email text otherwise.
                mSmsRequestDisposable = UserCreateRequestData(mEmail, mPhone, mName, mSurname)
                        .combineRequestDataAndResponse { requestData -> mApi.sendUserCreateRequest(requestData) }
                        .shortSubscription({ poppingResponse ->
                            showShortToast((if (poppingResponse.first.phone_number != null) R.string.sms_sent else R.string.email_sent).getString())
                        })
            }
        }
    }

    /**
     * нажатие на кнопку закрыть диалоговое окно
     */
    fun onCloseClick() {
        // Uses the same closer as a successful code exchange.
        mCloser.close()
    }

    override fun onRecycle() {
        super.onRecycle()
        // Either entry may be null, when init set up no listener or resend was never called.
        safeDispose(listOf(
                mSmsRequestDisposable,
                mInputDisposable
        ))
    }

    companion object {
        /**
         * The filter needs this exact length; a code of 9 or 11 characters sends no request.
         */
        const val CODE_MAX_LENGTH = 10
    }
}
