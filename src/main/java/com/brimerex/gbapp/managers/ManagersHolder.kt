/*
 * Collects the injected managers into one list and passes lifecycle calls to every entry in list
 * order. After initialize, two database flows run in the background. A change in the config's
 * horizontal list max count resets and reloads each main-screen manager. Each new authorized user,
 * identified by id and auth type, is handed to every manager. saveCity stores a pre-selected city
 * and can reset main-screen data; it then sends a visit request, and each emission of that request
 * makes the city the selected one and clears navigation state.
 */
package com.brimerex.gbapp.managers

import android.app.Activity
import com.brimerex.gbapp.db.table.city.toData
import com.brimerex.gbapp.db.table.user.isAuthorized
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.AppMetrics
import com.brimerex.gbapp.di.Categories
import com.brimerex.gbapp.di.Cities
import com.brimerex.gbapp.di.Collections
import com.brimerex.gbapp.di.Colors
import com.brimerex.gbapp.di.Config
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.di.EventSlides
import com.brimerex.gbapp.di.Favorites
import com.brimerex.gbapp.di.GbRecommends
import com.brimerex.gbapp.di.GeneralContent
import com.brimerex.gbapp.di.LatestRandomCompilations
import com.brimerex.gbapp.di.LocationChanged
import com.brimerex.gbapp.di.Log
import com.brimerex.gbapp.di.NewEvents
import com.brimerex.gbapp.di.Notifications
import com.brimerex.gbapp.di.Popular
import com.brimerex.gbapp.di.Profile
import com.brimerex.gbapp.di.Stories
import com.brimerex.gbapp.di.Token
import com.brimerex.gbapp.di.UserInterests
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.util.extensions.api
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.util.extensions.dropCatalogNavigation
import com.brimerex.gbapp.util.extensions.dropCollectionNavigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the isFirst and cityVisitJob state is shared by every caller that gets this
 * instance injected.
 */
@Singleton
class ManagersHolder @Inject constructor(
    private val mLogger: Log,
    val mDb: DB,
    private val mApi: Api,
    mCategoriesManager: Categories,
    mEventSlidesManager: EventSlides,
    mStories: Stories,
    mCitiesManager: Cities,
    mFavoritesManager: Favorites,
    mColorsManager: Colors,
    mTokenManager: Token,
    mNotificationManager: Notifications,
    mProfile: Profile,
    mGbRecommends: GbRecommends,
    mPopularManager: Popular,
    mNewEvents: NewEvents,
    mUserInterests: UserInterests,
    mAppMetrics: AppMetrics,
    private val mConfig: Config,
    mGeneralContent: GeneralContent,
    mLatestRandomCompilations: LatestRandomCompilations,
    mLocationChanged: LocationChanged,
    mCollections: Collections
) {

    /**
     * Holds the running visit request, so a later saveCity cancels it before starting its own;
     * null until the first saveCity.
     */
    private var cityVisitJob: Job? = null

    // True until the first authorized user emission has been handled
    private var isFirst = true

    /**
     * This order is the order in which initialize, authorized, onForeground and onBackground reach
     * the managers.
     */
    val managersList = listOf<IManager>(
        mApi.authManager,
        mCategoriesManager.instance,
        mEventSlidesManager.instance,
        mStories.instance,
        mCitiesManager.instance,
        mFavoritesManager.instance,
        mColorsManager.instance,
        mTokenManager.instance,
        mNotificationManager.instance,
        mProfile.instance,
        mGbRecommends.instance,
        mPopularManager.instance,
        mNewEvents.instance,
        mAppMetrics.instance,
        mUserInterests.instance,
        mConfig.instance,
        mGeneralContent.instance,
        mLatestRandomCompilations.instance,
        mLocationChanged.instance,
        mCollections.instance,
    )

    fun initialize() {
        // Every manager is initialized before the database subscriptions below are launched.
        managersList.forEach { it.initialize() }
        execBackground {

            // If configDao returns null, nothing is subscribed. Because of distinctUntilChanged,
            // the same count emitted twice in a row, such as 10 then 10, triggers only one reset.
            mDb.instance.configDao()?.subscribeOnHorizontalListMaxCountById()
                ?.filterNotNull()
                ?.distinctUntilChanged()
                ?.onEach {
                    // Each manager's data is reset to defaults before its update call.
                    managersList.filterIsInstance<MainScreenBaseManager>().forEach { manager ->
                        manager.setDefaultToDatabase(db())
                        manager.update()
                    }
                }
                ?.launchIn(this)

            // Unauthorized users are skipped. A repeat with the same userId and authType is
            // ignored, but the same userId with a different authType counts as new.
            mDb.instance.userIdDao()?.subscribeById()?.filterNotNull()?.filter { it.isAuthorized() }?.distinctUntilChanged { old, new -> old.userId == new.userId && old.authType == new.authType }?.onEach { db ->
                managersList.forEach { manager ->
                    manager.authorized(db)
                }

                // From the second authorized user on, the stored selected city is saved again
                // without resetting main-screen data, which sends a new visit request.
                if (!isFirst) {
                    mDb.instance.configDao()?.getUserConfigEmbeddedById()?.selectedCity?.let {
                        saveCity(it.toData(), isNeed2DropDB = false)
                    }
                }

                if (isFirst) {
                    // The authorized start count goes up only on the first authorized emission of
                    // this holder.
                    mDb.instance.appSettingsDao()?.incrementAuthorizedStartCount()
                }
            }?.onEach {
                // Runs after the block above for each emission, so the checks above see isFirst as
                // true only once.
                isFirst = false
            }?.launchIn(this)
        }
    }

    /**
     * By default the main-screen managers' data is reset; the re-save on a user change passes
     * false.
     */
    fun saveCity(city: City, isNeed2DropDB: Boolean = true) {
        execBackground {

            db().configDao()?.updatePreSelectedCityOrAdd(city)

            if (isNeed2DropDB) {
                managersList.filterIsInstance<MainScreenBaseManager>().forEach { manager ->
                    manager.setDefaultToDatabase(db())
                }
            }

            cityVisitJob?.cancel()

            // The city becomes selected only after the request emits. Cancelling the previous job
            // drops the pending promotion of an earlier city that was picked in quick succession.
            cityVisitJob = api().cityVisitsRequest(city.id)
                .onEach {
                    db().configDao()?.updateSelectedCityOrAdd(city)
                    db().configDao()?.updatePreSelectedCityOrAdd(null)
                }
                .onEach {
                    // Catalog and collection navigation is cleared after every confirmed city
                    // change.
                    dropCatalogNavigation()
                    dropCollectionNavigation()
                }.launchIn(this)
        }
    }

    /**
     * Reloads the server-side settings (GET v3/config/), which also apply the launcher icon.
     */
    fun getRemoteConfig(activity: Activity) {
        mConfig.instance.updateConfig()
    }

    /**
     * In-app messages come from a messaging service this app has no connection to, so no message
     * is ever loaded and onMessageLoaded is not called.
     */
    fun getInAppMessage(activity: Activity, onMessageLoaded: () -> Unit) = Unit

    /**
     * Shows the message loaded by getInAppMessage; with none loaded nothing is shown.
     */
    fun showInAppMessage(activity: Activity) = Unit

    /**
     * Forwards to every manager in list order, as onBackground does.
     */
    fun onForeground() {
        managersList.forEach { it.onForeground() }
    }

    fun onBackground() {
        managersList.forEach { it.onBackground() }
    }
}
