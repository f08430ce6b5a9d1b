/*
 * Keeps city visit data requested for the current user. Each time the user id stream emits, it
 * drops the previous city subscription and records the city id stored at that moment. It then
 * watches the City row for each emitted id and calls the API for every accepted change. The first
 * city value is skipped when it equals the recorded id. Both disposables live in fields and are
 * released in onDestroy.
 */
package com.brimerex.gbapp.longLife

import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.utils.db.getCurrentUserId
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.execute
import com.brimerex.gbapp.utils.extensions.indexed
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Класс отвечает, за запрос данных используемых в нескольких местах приложения.
 * */
class RequestsManager : ILongLifeInstance{

    /**
     * Resolved lazily from the app component, so the API is first fetched when a city change
     * reaches the request step.
     */
    private val mApi: Api by lazy { App.appComponent.api() }
    private var mCityDisposable: Disposable? = null
    private var mUserIdDisposable: Disposable? = null

    override fun onUiStart() {
        super.onUiStart()
    }

    override fun onStart() {
    }

    init {
        mUserIdDisposable = subscribeUserId().shortSubscription {
            mCityDisposable.safeDispose()

            val userId = getCurrentUserId()
            val unauthorisedUserId = userId ?: UNREGISTER_USER_ID
            // Falls back to 0 when no City row exists for the key. For example, a stored city_id
            // of 5 means a first emission with city_id 5 is dropped below.
            val oldCityId = getDb().boxFor(City::class.java).get(unauthorisedUserId)?.city_id ?: 0

            // Города текущего пользователя; первое значение пропускается, если город не изменился
            val disposable = subscribeUserId().flatMap { id ->
                Observable.create<City> { e ->
                    val cursor = getDb().subscribe(City::class.java)
                            .transform { getDb().boxFor(City::class.java).get(id) }
                            .observer { list ->
                                list?.let { if (!e.isDisposed) e.onNext(it) }
                            }
                    // Cancels the database observer when the downstream is disposed, so the
                    // observer does not outlive the subscription.
                    e.setCancellable { cursor.cancel() }
                }
            }.indexed(0)
                    .filter {
                        // Only the element tagged index 0 is compared. Later elements always pass,
                        // even if their city id repeats.
                        if (it.index == 0 && (oldCityId == it.value.city_id)) {
                            return@filter false
                        }
                        return@filter true
                    }
                    .map { it.value }
                    .flatMap { mApi.callCityVisitsRequest(it.city_id) }
                    .applySchedulers()
                    .execute()
            // Kept so the next user id emission or onDestroy can dispose it before it is replaced.
            mCityDisposable = disposable
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        listOf(mCityDisposable, mUserIdDisposable).safeDispose()
    }



}
