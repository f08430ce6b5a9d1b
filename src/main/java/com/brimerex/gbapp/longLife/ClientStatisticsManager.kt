/*
 * Builds client statistics out of the user id and the app's running state. On construction it
 * starts three subscriptions. The first passes each user id to the statistics instance. The second
 * records a session start when the app comes to the foreground, at most once every 30 minutes,
 * using timestamps stored in the database. The third dispatches statistics each time the app goes
 * to the background. onStart sends one statistics request after authorization and a one-second
 * delay, and publishes the response through statisticsObservable.
 */
package com.brimerex.gbapp.longLife

import android.content.Context
import com.brimerex.gbapp.api.IApi
import com.brimerex.gbapp.api.responses.StatisticResponse
import com.brimerex.gbapp.di.MyStatistics
import com.brimerex.gbapp.lifecycle.activity.RunningStateManager
import com.brimerex.gbapp.processor.GeneratedSessionStat
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.db.subscribeUserId
import com.brimerex.gbapp.utils.extensions.authorizedEmmitsOnly
import com.brimerex.gbapp.utils.extensions.backgroundObservable
import com.brimerex.gbapp.utils.extensions.getClientStatisticsInstance
import com.brimerex.gbapp.utils.extensions.foregroundObservable
import com.brimerex.gbapp.utils.extensions.shortSubscription
import dagger.hilt.EntryPoints
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ClientStatisticsManager constructor(
    private val mContext: Context,
    private val mApi: IApi,
    private val mRunningStateManager: RunningStateManager,
) : ILongLifeInstance {

    private var mUserIdDisposable: Disposable? = null
    /**
     * A BehaviorSubject replays the latest response to each new subscriber and stays empty until
     * onStart's request returns.
     */
    val statisticsObservable = BehaviorSubject.create<StatisticResponse>()

    init {

        subscribeUserId()
            .shortSubscription { userId ->
                EntryPoints.get(mContext, MyStatistics::class.java).stat().instance.setUserId("$userId")
            }

        mRunningStateManager
            .runningStateObservable
            .foregroundObservable()
            .map {
                // Only the newest stored record matters, and an empty box yields 0L, so the first
                // foreground after install always passes the filter.
                val all = db.boxFor(SessionStartLastSend::class.java).all
                all.getOrNull(all.lastIndex)?.time ?: 0L
            }.filter { lastTime ->
                // Only report a new session start if the last one is older than 30 minutes
                return@filter System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30L) > lastTime
            }.shortSubscription {
                // The record is stored before sending. Its time comes from SessionStartLastSend's
                // defaults. For example, with a record at T, a foreground at T+20 min is dropped
                // and one at T+31 min sends again.
                db.boxFor(SessionStartLastSend::class.java).put(SessionStartLastSend())
                GeneratedSessionStat.sendSessionStart()
            }

        mRunningStateManager
            .runningStateObservable
            .backgroundObservable()
            .shortSubscription {
                // This runs on each transition to the background.
                getClientStatisticsInstance().dispatch()
            }

    }

    override fun onStart() {
        // The empty string only triggers the chain, because flatMap ignores its value.
        val resumeResponseFlow = Observable.just("")

        // Each onStart call overwrites this field with the new subscription.
        mUserIdDisposable = resumeResponseFlow
            .authorizedEmmitsOnly()
            .delay(1, TimeUnit.SECONDS)
            .flatMap {
                mApi.sendStatisticRequest()
            }
            .shortSubscription {
                statisticsObservable.onNext(it)
            }

    }


}
