/*
 * Keeps the toolbar's city label in step with the city of the current user. Each user id from
 * subscribeUserId is switched to a database observer for that City record, so a new id drops the
 * observer for the old one. Each non-null update sets the city title into the observable field.
 * The subscription starts in init and is disposed in onRecycle.
 */
package com.brimerex.gbapp.ui.main.vm

import androidx.databinding.ObservableField
import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.extensions.ToolbarLogoSettings
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class MainFragmentToolbarViewModel(
    val settings: ToolbarLogoSettings
) : BaseViewModel() {

    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    val city = ObservableField<String>()

    private var mCitySubscription: Disposable

    init {
        mCitySubscription = subscribeUserId()
            .switchMap { id ->
                Observable.create<City> { emitter ->
                    val subscription =
                        getDb().subscribe(City::class.java).transform {
                            getDb().boxFor(City::class.java).get(id)
                        }
                            .observer {
                                // A missing city emits nothing, and updates that arrive after
                                // disposal are dropped.
                                if (null != it)
                                    if (!emitter.isDisposed) {
                                        emitter.onNext(it)
                                    }
                            }

                    // Disposing the stream, including when switchMap moves to a new id, cancels
                    // the database observer.
                    emitter.setCancellable { subscription.cancel() }
                }
            }
            .applySchedulers()
            .shortSubscription({
                city.set(it.title)
            })
    }


    fun onCityClick() {
        mNavigator.showSelectCity(2)
    }

    override fun onRecycle() {
        super.onRecycle()

        mCitySubscription.safeDispose()
    }

}
