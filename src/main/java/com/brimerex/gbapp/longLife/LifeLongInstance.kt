/*
 * Holds the app-wide managers, builds them lazily and passes lifecycle callbacks on to them.
 * Putting a manager in mListOfManagers creates it at construction, while the rest wait for first
 * access. The init block subscribes to the running state, so every return to the foreground calls
 * onUiStart on each listed manager. onStart and onDestroy reach the same list, and updateActivity
 * reaches only activityUpdateManagers. Debug builds also run a timer that blanks the stored access
 * token.
 */
package com.brimerex.gbapp.longLife

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.cloudMessages.notifications.NotificationManager
import com.brimerex.gbapp.lifecycle.activity.RunningStateManager
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.extensions.backgroundObservable
import com.brimerex.gbapp.utils.extensions.foregroundObservable
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.isDebugBuild

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

class LifeLongInstance(private val mContext: Context,
                       private val mApi: Api) : ILongLifeInstance, IActivityUpdater {

    companion object {
        /**
         * These are the two running-state codes; RunningState below has SOURCE retention, so it is
         * dropped at compile time and is not visible at runtime.
         */
        const val IN_FOREGROUND = 1
        const val IN_BACKGROUND = 2

        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD)
        annotation class RunningState
    }

    /**
     * appMetricaManager, eventsManager, mMapManager, statistics and googleInAppUpdateManager all
     * get this one instance, so they observe the same running state that the init block listens
     * to.
     */
    val runningStateManager by lazy { RunningStateManager() }
    val categoriesManager by lazy { CategoriesManager }
    /**
     * This reads uniqueIdManager, which is declared further down; that works only because both
     * properties are lazy.
     */
    val auth by lazy { Auth(uniqueIdManager) }
    val fontManager by lazy { FontManager(mContext) }
    val rateAppLogic by lazy { RateAppLogic() }
    val appMetricaManager by lazy { AppMetricaManager(mContext, runningStateManager) }
    val notificationManager by lazy { NotificationManager(mContext) }
    val appCenter by lazy { AppCenterManager() }
    val tinkoffPaymentsManager by lazy { TinkoffPaymentsManager(mContext) }
    val sberPayManager by lazy { SberPayManager(mContext) }
    val eventsManager by lazy { EventsManager(mApi, runningStateManager) }
    private val mMapManager by lazy { MapManager(runningStateManager) }
    val tokenListener by lazy { TokenListener(mApi, mContext) }
    val statistics by lazy { ClientStatisticsManager(mContext, mApi, runningStateManager) }
    val uniqueIdManager by lazy { UniqueIdManager(mContext) }
    val googleAdId by lazy { GoogleAdIdManager(mContext) }
    private val mInAppUpdateManager by lazy { InAppUpdateManager(mContext) }
    val googleInAppUpdateManager by lazy { GoogleInAppUpdateManager(mContext, runningStateManager) }
    private val mRequestsManager by lazy { RequestsManager() }
    val config by lazy { ConfigManager(mApi) }
    val captchaManager by lazy { CaptchaManager() }
    private val mInstallManager by lazy { InstallManager(mContext, mApi) }
    private var mTokenDropTimer: Disposable? = null

    /**
     * Reading each lazy property here creates every listed manager at construction. sberPayManager
     * and googleInAppUpdateManager are not listed, so they are not built early and get no
     * lifecycle calls. The array order is the order in which the callbacks run.
     */
    private val mListOfManagers = arrayOf<ILongLifeInstance>(
            categoriesManager,
            fontManager,
            rateAppLogic,
            auth,
            appMetricaManager,
            notificationManager,
            appCenter,
            tinkoffPaymentsManager,
            eventsManager,
            mMapManager,
            tokenListener,
            statistics,
            uniqueIdManager,
            googleAdId,
            mInAppUpdateManager,
            mRequestsManager,
            config,
            captchaManager,
            mInstallManager)

    /**
     * Property initializers and init blocks run in declaration order, so the array above is
     * already set when the foreground lambda reads it.
     */
    init {
        runningStateManager
                .runningStateObservable
                .backgroundObservable()
                .shortSubscription {
                    Logger.debug("App goes to background")
                }

        runningStateManager
                .runningStateObservable
                .foregroundObservable()
                .shortSubscription {
                    Logger.debug("App goes to foreground")

                    // This runs on every switch to the foreground, not just once, so each
                    // manager's onUiStart must cope with repeated calls.
                    for (manager in mListOfManagers) {
                        manager.onUiStart()
                    }
                }
    }

    /**
     * This is declared after init, which is fine because only updateActivity reads it.
     */
    val activityUpdateManagers = arrayOf<IActivityUpdater>(
            mInAppUpdateManager
    )

    override fun onUiStart() {
        super.onUiStart()
    }

    override fun onStart() {
        // Only a debug build drops the token, to exercise the refresh; a user's session keeps it.
        if (isDebugBuild()) Observable
                .interval(20, TimeUnit.SECONDS)
                .doOnSubscribe { mTokenDropTimer?.dispose(); mTokenDropTimer = it }
                .shortSubscription {
                    // Каждые 20 секунд сбрасываем accessToken у последнего сохранённого токена
                    Logger.error("v2/token/refresh/ drop!!!!!!!!!!!!")
                    val all = db.boxFor(TokenCreateResponse::class.java).all
                    // On an empty box lastIndex is -1, so getOrNull returns null and nothing is
                    // written.
                    val model = all.getOrNull(all.lastIndex)
                    model?.let {
                        // The id and refresh value are kept, so the put replaces the same stored
                        // record with an empty access token.
                        val response = TokenCreateResponse(it.id, it.refresh, "")
                        db.boxFor(TokenCreateResponse::class.java).put(response)
                    }
                }
        // The managers start after the debug timer is set up, in array order.
        for (manager in mListOfManagers) {
            manager.onStart()
        }
    }

    /**
     * A null activity is passed unchanged to each updater.
     */
    override fun updateActivity(activity: FragmentActivity?) {
        for (manager in activityUpdateManagers) {
            manager.updateActivity(activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The debug timer is stopped before the managers are torn down, so it cannot fire while
        // they are being destroyed.
        mTokenDropTimer?.dispose()

        mListOfManagers.forEach {
            it.onDestroy()
        }
    }
}
