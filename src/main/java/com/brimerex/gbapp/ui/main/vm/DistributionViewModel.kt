/*
 * Runs an email subscription form. The button is enabled only while the entered email is valid,
 * and the field is prefilled from the stored user. Sending disables both inputs and posts a
 * subscription request with the email and the user's city. On success it stores a
 * DistributionSettings record and calls mRequestSentSuccessful, and on either outcome it
 * re-enables only the text field.
 */
package com.brimerex.gbapp.ui.main.vm

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.api.responses.SubscriptionsData
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.main.DistributionSettings
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.extensions.isEmailValid
import com.brimerex.gbapp.utils.extensions.likeRx
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel

import io.reactivex.disposables.Disposable

class DistributionViewModel(private val mRequestSentSuccessful: () -> Unit) : BaseViewModel(), TextView.OnEditorActionListener {

    private val mApi: Api by lazy { App.appComponent.api() }

    private var mEmailSubscription: Disposable? = null
    private var mRequestSubscription: Disposable? = null

    val email = ObservableField<String>("")
    val isButtonEnabled = ObservableBoolean(false)
    val isEditTextEnabled = ObservableBoolean(true)

    init {
        // Every change to email is checked again, so the button follows validity as the user
        // types.
        mEmailSubscription = email.likeRx().shortSubscription({ isButtonEnabled.set(it.isEmailValid()) })

        // Uses UNREGISTER_USER_ID when there is no current user. A missing record or a null email
        // leaves the field empty.
        db.boxFor(UserResponse::class.java).get(currentUserId
                ?: UNREGISTER_USER_ID)?.email?.let { email.set(it) }
    }

    override fun onRecycle() {
        super.onRecycle()
        // Both subscriptions are disposed, so a request that is still running can no longer change
        // fields or call the callback.
        listOf(mEmailSubscription, mRequestSubscription).safeDispose()
    }

    /**
     * The send action returns true, which consumes it even when the email is invalid. Any other
     * action returns false and gets the default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (isButtonEnabled.get())
                onClick()

            return true
        }

        return false
    }

    fun onClick() {
        // With the button false, a repeated IME send skips onClick while this request is running.
        isButtonEnabled.set(false)
        isEditTextEnabled.set(false)

        // The city id comes from the City record stored under the same user key. It falls back to
        // an empty string when there is none.
        mRequestSubscription = mApi.callSubscriptionsRequest(SubscriptionsData(email = email.get(),
                source = "subscriptionBlock", city = db.boxFor(City::class.java).get(currentUserId
                ?: UNREGISTER_USER_ID)?.remote_id
                ?: "")).shortSubscription({
            // Success is stored before the callback runs.
            db.boxFor(DistributionSettings::class.java).put(DistributionSettings(0, true))
            // isButtonEnabled stays false after both success and failure. It becomes true again
            // only when the email changes and is still valid.
            isEditTextEnabled.set(true)

            mRequestSentSuccessful.invoke()
        }, { isEditTextEnabled.set(true) })
    }
}
