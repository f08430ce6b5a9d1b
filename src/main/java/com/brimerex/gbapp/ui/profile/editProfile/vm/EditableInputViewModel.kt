/*
 * A data-binding view model for one profile field, chosen by an integer type: name, surname, phone
 * or email. On construction it subscribes to the current user's stored profile, which copies the
 * matching field into mCurrentText and the bound text, and it subscribes to text to switch between
 * the edit and apply buttons. applyChanges sends the edited value to the API and writes the
 * returned profile to the database, which the profile subscription observes. Focus and keyboard
 * callbacks put mCurrentText back into text and move the cursor to the end, and onRecycle disposes
 * all three subscriptions.
 */
package com.brimerex.gbapp.ui.profile.editProfile.vm

import android.view.View
import androidx.annotation.IntDef
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.api.responses.UserId
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.auth.UserUpdateSettings
import com.brimerex.gbapp.utils.dataBinding.IKeyboardState
import com.brimerex.gbapp.utils.db.IDb
import com.brimerex.gbapp.utils.db.getCurrentUserId
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.generateUid
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.likeRx
import com.brimerex.gbapp.utils.extensions.printPhoneNumber
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.showShortToast
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class EditableInputViewModel(@EditInputType private val mType: Int) : BaseViewModel(), View.OnFocusChangeListener, IKeyboardState {

    /**
     * Set only by onFocusChange, and clearFocus does nothing while it is false.
     */
    var mIsHasFocus = false
    val cursorPosition = ObservableInt()
    val text = ObservableField<String>()
    val callKeyboard = ObservableBoolean()
    val hint : String
    val clearFocus: ObservableBoolean

    private var mProfileDisposable: Disposable? = null
    private var mInputDisposable: Disposable? = null
    private var mRequestDisposable: Disposable? = null
    private val mApi: Api by lazy {
        App.appComponent.api()
    }

    val isEditable : Boolean
    val isEditButtonVisible : ObservableBoolean
    val isApplyButtonVisible : ObservableBoolean
    /**
     * Last value loaded from the database. Input is compared against it to show the apply button,
     * and it is written back into text on focus, keyboard close and request failure.
     */
    private var mCurrentText : String

    init {
        hint = when (mType){
            NAME -> R.string.name.getString()
            SURNAME -> R.string.surname.getString()
            PHONE -> R.string.phone.getString()
            EMAIL -> R.string.e_mail.getString()
            else -> ""
        }

        // For PHONE and EMAIL this is false, so the edit button starts hidden and setValue ignores
        // every later write to both button flags.
        isEditable = mType == NAME || mType == SURNAME

        isEditButtonVisible  = ObservableBoolean(isEditable)
        isApplyButtonVisible = ObservableBoolean(false)

        mCurrentText = ""
        clearFocus = ObservableBoolean()

        // Emits the stored profile of the current user whenever it changes in the database
        mProfileDisposable = subscribeUserId().switchMap { id ->
            Observable.create<UserResponse> { emitter ->
                val subscription = getDb().subscribe(UserResponse::class.java)
                        .transform { getDb().boxFor(UserResponse::class.java).get(id) }
                        .observer {
                            // transform yields null when the user id has no stored row, and an Rx
                            // emitter cannot emit null.
                            if (it != null) {
                                if (!emitter.isDisposed) emitter.onNext(it)
                            }
                        }
                // Cancels the database subscription when switchMap moves to a new user id or when
                // the chain is disposed.
                emitter.setCancellable { subscription.cancel() }
            }
        }.applySchedulers().shortSubscription({
            mCurrentText = getTextValue(it)
            text.set(mCurrentText)
        })


        mInputDisposable = text
                .likeRx()
                .applySchedulers()
                .shortSubscription({
                    // For example, with "Ann" stored, typing "Anna" shows apply and hides edit,
                    // while "Ann" or "  " brings edit back.
                    if (isInputValueCorrect(it) && it != mCurrentText) {
                        isApplyButtonVisible.setValue(true)
                        isEditButtonVisible.setValue(false)
                    } else {
                        isApplyButtonVisible.setValue(false)
                        isEditButtonVisible.setValue(true)
                    }
                })
    }




    /**
     * The default argument reads the current user's profile and falls back to UNREGISTER_USER_ID
     * when no id is set.
     */
    private fun getTextValue(profile : UserResponse? = getDb().boxFor(UserResponse::class.java).get(getCurrentUserId() ?: UNREGISTER_USER_ID)) : String{
        profile?.let {
            val result = when (mType) {
                NAME -> it.first_name
                SURNAME -> it.last_name
                // The phone number is shown in the form printPhoneNumber produces, not as stored.
                PHONE -> it.phone_number?.printPhoneNumber()
                EMAIL -> it.email
                else -> ""
            }
            return result ?: ""
        }

        return ""
    }


    fun applyChanges(){
        // The request is sent only when at least one token row exists; otherwise the call does
        // nothing.
        if (getDb().boxFor(TokenCreateResponse::class.java).getAll().lastOrNull() != null) {
            callKeyboard.set(false)
            callKeyboard.notifyChange()

            mRequestDisposable = mApi.sendUserUpdateRequest(getRequestData()).shortSubscription({
                // Stores a UserId built from the response, then gives the response the current
                // user id before saving it.
                val userId = UserId(userId = it.generateUid())
                getDb().boxFor(UserId::class.java).put(userId)
                (it as? IDb)?.setNewId(getCurrentUserId() ?: UNREGISTER_USER_ID)
                getDb().boxFor(UserResponse::class.java).put(it)
            }, {
                // On failure, discards the edit by restoring the stored value.
                showShortToast(R.string.general_error)
                text.set(mCurrentText)
                setCursorToTheEnd()
            })
        }
    }

    /**
     * Sets only the field that matches mType; a null text falls back to the stored value and then
     * to an empty string.
     */
    private fun getRequestData() : UserUpdateSettings{
        val profile = getDb().boxFor(UserResponse::class.java).get(getCurrentUserId() ?: UNREGISTER_USER_ID)
        return when (mType) {
            NAME -> {
                UserUpdateSettings(
                        first_name = text.get() ?: profile?.first_name ?: ""
                )
            }
            SURNAME -> {
                UserUpdateSettings(
                        last_name = text.get() ?: profile?.last_name ?: ""
                )
            }
            PHONE -> {
                UserUpdateSettings(
                        phone_number = text.get() ?: profile?.phone_number ?: ""
                )
            }
            EMAIL -> {
                UserUpdateSettings(
                        email = text.get() ?: profile?.email ?: ""
                )
            }
            else -> {
                UserUpdateSettings()
            }
        }
    }

    private fun isInputValueCorrect(value: String?): Boolean {
        // Only name and surname can pass, and only when not blank.
        return (mType == NAME || mType == SURNAME) && !value.isNullOrBlank()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        mIsHasFocus = hasFocus
        if (hasFocus) {
            text.set(mCurrentText)
            setCursorToTheEnd()
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        safeDispose(listOf(mProfileDisposable, mInputDisposable, mRequestDisposable))
    }

    /**
     * Closing the keyboard drops any unapplied edit.
     */
    override fun closed() {
        text.set(mCurrentText)
        setCursorToTheEnd()
    }

    override fun opened() {
    }

    fun clearFocus() {
        if (mIsHasFocus) {
            callKeyboard.set(false)
            callKeyboard.notifyChange()

            // notifyChange forces listeners to fire even when the flag is already true.
            clearFocus.set(true)
            clearFocus.notifyChange()
        }
    }

    private fun setCursorToTheEnd(): ObservableInt {
        // A null text puts the cursor at 0; notifyChange re-fires even when the length has not
        // changed.
        cursorPosition.set(text.get()?.length ?: 0)
        cursorPosition.notifyChange()
        return cursorPosition
    }

    /**
     * This member extension can only be called inside this class, and it is a no-op when the field
     * is not editable.
     */
    fun ObservableBoolean.setValue(value: Boolean) {
        if ( isEditable){
            set(value)
        }
    }

    companion object {
        /**
         * Restricts mType to the four constants below at compile time.
         */
        @IntDef(NAME, SURNAME, PHONE, EMAIL)
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
        annotation class EditInputType

        const val NAME = 0
        const val SURNAME = 1
        const val PHONE = 2
        const val EMAIL = 3
    }
}
