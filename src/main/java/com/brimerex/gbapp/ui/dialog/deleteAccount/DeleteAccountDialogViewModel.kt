/*
 * Backs the delete-account dialog: delete sends a user delete request through the API and logs the
 * user out in the subscription's success callback, while cancel dismisses through the supplied
 * closer. The request's Disposable is kept so onRecycle can dispose it when the dialog is
 * destroyed.
 */
package com.brimerex.gbapp.ui.dialog.deleteAccount

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.dialog.IDialogCloser
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getScreenWidth
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel

import io.reactivex.disposables.Disposable

class DeleteAccountDialogViewModel(
    private val mCloser: IDialogCloser
) : BaseViewModel() {

    private var mUserDeleteDisposable: Disposable? = null
    private val mAuth by lazy { App.appComponent.lifeLongInstance().auth }
    private val mApi by lazy { App.appComponent.api() }

    /**
     * Screen width minus the side margin on both sides, for example 1080 px with a 40 px margin
     * gives 1000 px.
     */
    val minWidth = getScreenWidth() - R.dimen.book_successful_side_margin.getDimen().toInt() * 2

    fun onDeleteClicked() {
        mUserDeleteDisposable = mApi.sendUserDeleteRequest()
            .applySchedulers()
            .shortSubscription({ mAuth.logout() })
    }

    fun onCancelClicked() {
        mCloser.close()
    }

    override fun onRecycle() {
        super.onRecycle()
        safeDispose(mUserDeleteDisposable)
    }
}
