/*
 * Backs the comment input: the description field controls whether the send button is enabled, and
 * sending posts the text, object id and a content type mapped from the comment type. Both outcomes
 * hide the loader, clear the text, pass the result to the listener and show a result dialog
 * through the navigator. The keyboard send action uses the same path as the button, and onRecycle
 * disposes both subscriptions.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.requests.SendCommentData
import com.brimerex.gbapp.api.responses.CommentsType
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.eventsDetail.SendCommentDialogSettings
import com.brimerex.gbapp.utils.extensions.forceSet
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.joinToString
import com.brimerex.gbapp.utils.extensions.likeRx
import com.brimerex.gbapp.utils.extensions.parseError
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.disposables.Disposable

class AddCommentViewModel(
    @CommentsType private val mType: String,
    private val mObjectId: Int,
    private val mSuccessListener: (sent: Boolean) -> Unit = {}
) : BaseViewModel(), TextView.OnEditorActionListener {

    private val mApi: Api by lazy { App.appComponent.api() }

    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    val description = ObservableField<String>()

    val callKeyboard = ObservableBoolean()

    // Clicking runs sendComment; the init subscription keeps this button's isEnabled flag in step
    // with the description.
    val buttonViewModel =
        ExtraButtonViewModel(
            buttonText = R.string.write.getString(),
            onClick = { sendComment() }
        )

    // Both disposables are kept so onRecycle can dispose them; each send overwrites the request
    // one.
    private var mDescriptionSubscription: Disposable? = null

    private var mSendCommentRequestSubscription: Disposable? = null

    init {
        // Runs on every description change: text of only spaces such as "   " disables the button,
        // while "a" enables it.
        mDescriptionSubscription =
                description.likeRx().shortSubscription({ buttonViewModel.isEnabled.set(it!!.isNotBlank()) })
    }

    // Shows the loader before the request starts; the type maps "event" to "events.event" and
    // "place" to "events.place".
    private fun sendComment() {
        buttonViewModel.showLoader()
        mSendCommentRequestSubscription =
                mApi
                    .callSendCommentRequest(
                        SendCommentData(
                            description = description.get().orEmpty(),
                            object_id = mObjectId,
                            content_type = when (mType) {
                                "event" -> "events.event"
                                "place" -> "events.place"
                                else -> ""
                            }
                        )
                    )
                    .shortSubscription(
                        { result ->
                            buttonViewModel.hideLoader()


                            mSuccessListener(true)

                            // Clearing the text after success also disables the button through the
                            // init subscription, since the cleared text is blank.
                            description.set("")

                            mNavigator.showCommentSentDialog()
                        },
                        { error ->
                            callKeyboard.forceSet(false)
                            // The failure path also clears the typed text, so a failed comment has
                            // to be retyped.
                            description.set("")
                            buttonViewModel.hideLoader()
                            mSuccessListener(false)
                            // The dialog message is the parsed non_field_errors joined one per
                            // line, so ["a","b"] becomes "a\nb"; when parsing gives no list, the
                            // general error string is shown.
                            mNavigator.showCommentSentDialog(
                                SendCommentDialogSettings(
                                    isSuccess = false,
                                    errorMessage = error.parseError(SendCommentFail::class.java)?.non_field_errors?.joinToString(
                                        "\n"
                                    ) ?: R.string.general_error.getString()
                                )
                            )
                        }
                    )

    }

    // Handles only the send IME action: it sends if the button is enabled and returns true either
    // way, consuming the action; any other action returns false so default handling runs.
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (buttonViewModel.isEnabled.get()) {
                sendComment()
            }
            return true
        }
        return false
    }

    // Disposes the request and description subscriptions after the base cleanup so their callbacks
    // stop updating these fields.
    override fun onRecycle() {
        super.onRecycle()
        safeDispose(
            listOf(
                mSendCommentRequestSubscription,
                mDescriptionSubscription
            )
        )
    }
}
