/*
 * Keeps a zero-based index of the current user's city and opens external contact channels through
 * the app navigator. The index is read once at construction from the City record's one-based
 * city_id, then kept current by a stream keyed on user id. onRecycle disposes that stream.
 */
package com.brimerex.gbapp.ui.menu.vm

import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.menu.CellPhoneParameters
import com.brimerex.gbapp.ui.menu.SendEmailParameters
import com.brimerex.gbapp.ui.menu.TelegramParameters
import com.brimerex.gbapp.ui.menu.VkParameters
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.getEmail
import com.brimerex.gbapp.utils.extensions.getPhone
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.getTelegramm
import com.brimerex.gbapp.utils.extensions.getVk
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.objectbox.reactive.DataSubscription
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class AskQuestionViewModel : BaseViewModel() {

    private val mNavigator: INavigator by lazy {
        App.appComponent.navigator()
    }

    // Zero-based index of the current user's city
    private var mPosition = 0
    private var mCityDisposable: Disposable? = null

    init {

        val cotiId =
            db.boxFor(City::class.java).get(currentUserId ?: UNREGISTER_USER_ID)

        // A stored city_id of 3 gives position 2; if there is no record or no city_id, the
        // position is 0.
        mPosition = cotiId?.city_id?.minus(1) ?: 0

        // switchMap drops the previous user's City stream whenever the user id changes, so only
        // the latest user's record updates mPosition.
        mCityDisposable = subscribeUserId()
            .switchMap { userId ->
                Observable.create<City> { emitter ->
                    val subscription: DataSubscription = db
                        .subscribe(City::class.java)
                        .transform { db.boxFor(City::class.java).get(userId) }
                        .observer { data ->
                            if (data != null && !emitter.isDisposed) {
                                // The observer runs on each change to the City box and re-reads
                                // this user's record; a missing record emits nothing, so the
                                // previous position stays.
                                emitter.onNext(data)
                            }
                        }
                    // When switchMap or onRecycle disposes the inner stream, this cancels the
                    // ObjectBox observer too.
                    emitter.setCancellable { subscription.cancel() }
                }
            }
            .map { it.city_id }
            .applySchedulers()
            .shortSubscription {
                mPosition = it - 1
            }
    }

    /**
     * Each click handler wraps a value from the matching extension getter in its parameter type
     * and passes it to the navigator.
     */
    fun onVkClicked() {
        mNavigator.showVkExternal(
            VkParameters(getVk())
        )
    }

    fun onTelegramClicked() {
        mNavigator.showTelegramExternal(
            TelegramParameters(getTelegramm())
        )
    }

    fun onEmailClicked() {
        mNavigator.sendEmailExternal(
            SendEmailParameters(getEmail())
        )
    }

    fun onPhoneClicked() {
        mNavigator.showCellPhoneExternal(
            CellPhoneParameters(getPhone())
        )
    }

    override fun onRecycle() {
        super.onRecycle()
        // Stops the City updates once the view model is recycled.
        mCityDisposable.safeDispose()
    }
}
