/*
 * Checks Google Play for app updates and runs the Play Core update flow on the activity that the
 * ActivityHolder base supplies. On each RESUMED lifecycle event it fetches update info again. It
 * shows the restart prompt if a download has already finished, and it resumes a
 * developer-triggered update that is in progress as IMMEDIATE. startUpdate starts a flow only when
 * an update is available, and flexible flows rely on mFlexibleUpdateListener to show a Snackbar
 * whose RESTART action installs the update.
 */
package com.brimerex.gbapp.longLife

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.brimerex.gbapp.lifecycle.activity.ActivityLifeCycleData
import com.brimerex.gbapp.lifecycle.activity.RunningStateManager
import com.brimerex.gbapp.ui.activities.TrackedActivity
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.extensions.shortSubscription
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

class GoogleInAppUpdateManager(private val mContext: Context, mRunningStateManager: RunningStateManager) : ActivityHolder() {

    /**
     * Built from the stored context on first use, so no Play Core manager exists until a check
     * runs.
     */
    private val mAppUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(mContext)
    }

    /**
     * Registered in callUpdate for FLEXIBLE flows and removed only by the Snackbar's RESTART
     * action, so a DOWNLOADED state leads to the restart prompt.
     */
    private val mFlexibleUpdateListener = InstallStateUpdatedListener{ state ->
        Logger.debug(TAG, "state = { ${state.print()} }")
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytesToDownload = state.totalBytesToDownload()
            }
            InstallStatus.DOWNLOADED -> popupSnackbarForCompleteUpdate()
        }
    }

    private var mActivityResumeDisposable: Disposable? = null

    init {
        // Only RESUMED events pass the filter, and each one sends a fresh appUpdateInfo request,
        // so a download that finished while the app was in the background is still offered for
        // restart.
        mActivityResumeDisposable = mRunningStateManager.activityLifecycleObservable
            .filter { it.state == ActivityLifeCycleData.RESUMED }
            .shortSubscription {
                Logger.debug(TAG, "check update on Resume")
                val appUpdateInfoTask = mAppUpdateManager.appUpdateInfo
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    Logger.debug(TAG, "appUpdateInfo = ${appUpdateInfo.print()}")
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        popupSnackbarForCompleteUpdate()
                    }
                    // A flow the app started earlier is still running; it is reopened as
                    // IMMEDIATE, with no emitter.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        callUpdate(appUpdateInfo, appUpdateType = AppUpdateType.IMMEDIATE)
                    }
                }
            }
    }

    /**
     * The info query runs on every subscription and completes asynchronously, and any availability
     * other than UPDATE_AVAILABLE stops there.
     */
    fun startUpdate() : Observable<Int> {
        return Observable.create<Int> { emitter ->
            Logger.debug(TAG, "startUpdate called")
            val appUpdateInfoTask = mAppUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                Logger.debug(TAG, "appUpdateInfo = ${appUpdateInfo.print()}")

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    callUpdate(appUpdateInfo, emitter)
                }
            }
        }
    }

    /**
     * Logs the type and registers the flexible listener only for FLEXIBLE, then launches
     * startUpdateFlowForResult with REQUEST_CODE on each activity that getActivity emits. When no
     * type is passed, getUpdateType chooses it.
     */
    private fun callUpdate(appUpdateInfo: AppUpdateInfo, emitter: ObservableEmitter<Int>? = null, appUpdateType: Int = appUpdateInfo.getUpdateType()): Disposable {
        return Observable.just("callUpdate appUpdateType=$appUpdateType")
            .doOnNext { eventText ->
                Logger.debug(TAG, eventText)
                if (appUpdateType == AppUpdateType.FLEXIBLE) {
                    mAppUpdateManager.registerListener(mFlexibleUpdateListener)
                }
            }
            .flatMap {
                getActivity()
            }
            .shortSubscription { activity ->
                Logger.debug(TAG, "activity=${(activity as? TrackedActivity)?.getScreenName()} startUpdateFlowForResult")
                mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity, AppUpdateOptions
                    .newBuilder(appUpdateType).build(), REQUEST_CODE)
            }
    }

    /**
     * The activity's window root view gives Snackbar.make a parent, and LENGTH_INDEFINITE keeps
     * the prompt up until the user acts on it or it is dismissed.
     */
    private fun popupSnackbarForCompleteUpdate() {
        Logger.debug(TAG, "popupSnackbarForCompleteUpdate")
        getActivity()
            .map {
                Logger.debug(TAG, "get view for snackbar")
                it.window.decorView.rootView
            }
            .shortSubscription { view: View ->
                Logger.debug(TAG, "prepare snackbar")
                Snackbar.make(
                    view,
                    "An update has just been downloaded.",
                    Snackbar.LENGTH_INDEFINITE).run {
                        setAction("RESTART") {
                            Logger.debug(TAG, "action RESTART called")
                            // completeUpdate installs the downloaded update, and the listener is
                            // unregistered afterwards, so a later flexible flow has to register it
                            // again.
                            mAppUpdateManager.completeUpdate()
                            mAppUpdateManager.unregisterListener(mFlexibleUpdateListener)
                        }
                        show()
                    }
            }
    }
    companion object {
        const val REQUEST_CODE = 8
        const val TAG = "GoogleInAppUpdateManager"
    }
}
