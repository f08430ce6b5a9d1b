/*
 * Feeds the menu's profile block with the current user's name, contacts and avatar visibility as
 * bindable fields. Authorization is decided once at construction. The init block then follows the
 * stored user id and, for each id, that user's profile record in the database, rewriting the text
 * and visibility fields on every change until onRecycle disposes the stream.
 */
package com.brimerex.gbapp.ui.menu.vm

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.longLife.AnonUniqueId
import com.brimerex.gbapp.longLife.Auth
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.extensions.checkString
import com.brimerex.gbapp.utils.extensions.printPhoneNumber
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.isAuthorized
import com.brimerex.gbapp.utils.extensions.getFullName
import com.brimerex.gbapp.utils.glide.CircleTransformation
import com.brimerex.gbapp.utils.glide.ITransformationType
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class MenuProfileBlockViewModel : BaseViewModel() {

    val link: String = ""
    val transformations = arrayListOf<ITransformationType>(CircleTransformation())

    val errorResource: Drawable? = getDrawable(R.drawable.ic_user_no_photo)
    /**
     * True only when the auth check passes and no anonymous id record exists in the database;
     * being a plain val, later login changes do not update it.
     */
    val isAuthorized = if(isAuthorized()){
        getDb().boxFor(AnonUniqueId::class.java).all.lastOrNull() == null
    } else false

    val name = ObservableField("")
    val nameVisibility = ObservableInt(4)

    val contacts = ObservableField("")
    val contactsVisibility = ObservableInt(4)

    val isAvatarVisible = ObservableBoolean(isAuthorized)

    private val mAuth: Auth by lazy { App.appComponent.lifeLongInstance().auth }
    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    private var mProfileDisposable: Disposable? = null

    init {
        // Emits the stored profile of the current user each time it changes in the database
        val profileObservable = subscribeUserId()
            .switchMap { id ->
                Observable.create<UserResponse> { emitter ->
                    val subscription = getDb().subscribe(UserResponse::class.java)
                        .transform { getDb().boxFor(UserResponse::class.java).get(id) }
                        .observer { if (it != null && !emitter.isDisposed) emitter.onNext(it) }
                    // Cancelling here releases the database observer whenever the stream is
                    // switched or disposed.
                    emitter.setCancellable { subscription.cancel() }
                }
            }

        mProfileDisposable = profileObservable
            .applySchedulers()
            .shortSubscription ({
                name.set(it.getFullName())
                // Uses Android visibility values: 0 shows the name, 4 hides it while keeping its
                // layout space.
                nameVisibility.set(if(!name.get().isNullOrBlank() && isAuthorized) 0 else 4)

                val phone = it.phone_number.checkString().printPhoneNumber()
                val email = it.email.checkString()
                // A newline is added only when both parts exist: phone plus email gives two lines,
                // while email alone gives just the email.
                contacts.set("$phone${if(phone.isBlank() || email.isBlank()) "" else "\n"}$email")
                contactsVisibility.set(if(contacts.get().isNullOrBlank() || !isAuthorized) 4 else 0)
            })
    }

    fun authorize(){
        mAuth.logout()
    }

    fun showProfile(){
        // Guests and anonymous users stay on the menu.
        if(isAuthorized)
            mNavigator.showUserProfileTabs()
    }

    override fun onRecycle() {
        super.onRecycle()
        // Ends the profile stream started in init.
        safeDispose(listOf(mProfileDisposable))
    }
}
