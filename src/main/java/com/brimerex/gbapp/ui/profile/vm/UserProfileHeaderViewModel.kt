/*
 * Keeps a profile header's displayed name in step with the stored user record, and forwards
 * requests to open the profile editor to the navigator. The subscription starts in init, as soon
 * as the object is built. Each emitted user id switches to a database observer that re-reads that
 * user whenever the user box changes. Each stored user's full name is then written into the
 * observable name. onRecycle disposes the chain, which also releases the database observer.
 */
package com.brimerex.gbapp.ui.profile.vm

import androidx.databinding.ObservableField
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.getFullName
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.glide.CircleTransformation
import com.brimerex.gbapp.utils.glide.ITransformationType
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class UserProfileHeaderViewModel(val isShowEditorAvailable: Boolean) : BaseViewModel() {

    val link: String = ""
    val transformations = arrayListOf<ITransformationType>(CircleTransformation())
    val errorResource = getDrawable(R.drawable.ic_user_no_photo)
    val name: ObservableField<String?> = ObservableField("")

    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }
    private var mProfileDisposable: Disposable? = null

    init {

        // switchMap disposes the inner observable for the previous id when a new id arrives, so
        // only the latest user's record is watched.
        mProfileDisposable =
            subscribeUserId()
                    .switchMap { id ->
                        // Emits the stored user every time the user box changes
                        Observable.create<UserResponse> { emitter ->
                            val subscription = db.subscribe(UserResponse::class.java)
                                    .transform { db.boxFor(UserResponse::class.java).get(id) }
                                    .observer { data -> data?.let { if (!emitter.isDisposed) emitter.onNext(data) } }

                            // Cancelling the database subscription on dispose stops the observer
                            // from outliving switchMap's switch or onRecycle.
                            emitter.setCancellable { subscription.cancel() }
                        }
                    }
                .applySchedulers().shortSubscription({
                    // Missing users are skipped in the observer, so only stored users reach this
                    // point.
                    name.set(it.getFullName())
                })
    }

    fun showProfileEditor() {
        if (isShowEditorAvailable) {
            mNavigator.showUserProfileEditor()
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        listOf(mProfileDisposable).safeDispose()
    }
}
