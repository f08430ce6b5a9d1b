/*
 * Keeps a per-user Filter in the local database in step with the categories stored for the current
 * user, and fetches categories from the API. At creation, a chain follows the user id, watches the
 * database for that user's CategoriesResponse, merges it with the stored Filter (or
 * Filter.default()) and the user's City through convert, and saves the result as the user's
 * Filter. callCategories only writes the API response to the database, and that write drives the
 * chain. onStart refetches whenever the current user's City emits, and onDestroy disposes the
 * filter chain.
 */
package com.brimerex.gbapp.longLife

import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.responses.CategoriesResponse
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.api.responses.Filter
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.filter.FilterCategoryResult
import com.brimerex.gbapp.utils.db.IDb
import com.brimerex.gbapp.utils.db.getCurrentUserId
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.convert
import com.brimerex.gbapp.utils.extensions.execute
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

object CategoriesManager : ILongLifeInstance {

    private val mApi: Api by lazy { App.appComponent.api() }

    /**
     * Holds the chain started in init so that onDestroy can dispose it.
     */
    private var mCategoriesDisposable: Disposable

    init {

        // Rebuilds the stored filter of the current user whenever their categories change
        mCategoriesDisposable = subscribeUserId()

            .switchMap { userId ->

                Observable.create<CategoriesResponse> { emitter ->

                    val subscription = getDb()

                        .subscribe(CategoriesResponse::class.java)

                        .transform { getDb().boxFor(CategoriesResponse::class.java)[userId] }

                        .observer { data ->

                            data?.let {

                                // Skips emitting once switchMap has moved on to another user id or
                                // the chain has been disposed.
                                if (!emitter.isDisposed) {

                                    emitter.onNext(data)
                                }
                            }

                        }

                    // Cancelling the database subscription on a user switch stops the previous
                    // user's observer from emitting.
                    emitter.setCancellable { subscription.cancel() }

                }
            }

            .distinctUntilChanged()

            .map { categoriesResponse ->

                val defaultFilter =
                    getDb().boxFor(Filter::class.java)[getCurrentUserId() ?: UNREGISTER_USER_ID] ?: Filter.default()

                // The stored filter's current results are the base that convert combines with the
                // new categories and the city.
                val defaultFilterResults: ArrayList<FilterCategoryResult> = defaultFilter.results

                // This may be null when no city is stored for the user, and it is passed to
                // convert as it is.
                val currentCity = getDb().boxFor(City::class.java)[getCurrentUserId() ?: UNREGISTER_USER_ID]

                defaultFilterResults.convert(categoriesResponse, currentCity)

            }

            .doOnNext { list ->

                val filter = Filter(results = list)

                (filter as? IDb)?.setNewId(getCurrentUserId() ?: UNREGISTER_USER_ID)

                // The filter is stored under the same key that map reads, so the next rebuild
                // starts from this result.
                getDb().boxFor(Filter::class.java)
                    .put(filter)

            }

            .applySchedulers()

            .execute()

        // Fetching at creation fills the database, which gives the chain above its first
        // categories.
        callCategories()
    }

    fun callCategories() {

        mApi.callCategories()

            .applySchedulers()

            .shortSubscription { categoriesResponse ->

                (categoriesResponse as? IDb)?.setNewId(getCurrentUserId() ?: UNREGISTER_USER_ID)

                // The key is the current user id, or UNREGISTER_USER_ID when there is none, which
                // matches the key the chain in init reads.
                getDb().boxFor(CategoriesResponse::class.java).put(categoriesResponse)
            }
    }

    override fun onStart() {

        // The City value itself is ignored. Each emission for the current user, including after a
        // user switch, triggers another fetch.
        subscribeUserId()

            .switchMap { userId ->

                Observable.create<City> { emitter ->

                    val subscription = getDb()

                        .subscribe(City::class.java)

                        .transform { getDb().boxFor(City::class.java)[userId] }

                        .observer { data ->

                            data?.let {

                                if (!emitter.isDisposed) {

                                    emitter.onNext(data)
                                }
                            }

                        }

                    // As in init, this cancels the database subscription when the user id changes.
                    emitter.setCancellable { subscription.cancel() }

                }
            }

            .applySchedulers()

            .shortSubscription { callCategories() }

    }

    override fun onDestroy() {

        super.onDestroy()

        // Stops rebuilding filters when categories change.
        mCategoriesDisposable.safeDispose()
    }
}
