/*
 * Menu item whose title follows the name of the current user's city. At construction it subscribes
 * to user id changes and switches to that user's City record. Each record's title is written into
 * the inherited title field. onRecycle disposes the subscription.
 */
package com.brimerex.gbapp.ui.menu.vm

import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import io.objectbox.reactive.DataSubscription
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class CityNameViewModel(defaultTitle: String, private val mOnClick: () -> Unit) : MenuItemViewModel(defaultTitle, mOnClick) {

    private val mCitySubscription: Disposable?

    init {
        mCitySubscription = subscribeUserId()
            .switchMap { userId ->
                Observable.create<City> { emitter ->
                    val subscription: DataSubscription = db
                        .subscribe(City::class.java)
                        .transform { db.boxFor(City::class.java).get(userId) }
                        .observer { data ->
                            if (data != null && !emitter.isDisposed) {
                                // A null record is skipped, so the title keeps the default or the
                                // last city name.
                                emitter.onNext(data)
                            }
                        }
                    // Cancels the ObjectBox observer whenever the user changes or the item is
                    // recycled.
                    emitter.setCancellable { subscription.cancel() }
                }
            }
            .applySchedulers()
            .shortSubscription {
                title.set(it.title)
            }
    }

    override fun onRecycle() {
        super.onRecycle()
        mCitySubscription?.safeDispose()
    }
}
