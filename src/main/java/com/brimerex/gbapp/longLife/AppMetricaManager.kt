/*
 * Sends analytics events to Yandex AppMetrica, to the Facebook app-events logger, or to both. The
 * Facebook SDK is initialized when the object is built. onStart activates AppMetrica and
 * subscribes to the running-state stream, so that going to the background reports a session stop
 * and coming to the foreground reports a session start. Every public send method goes through
 * sendEvent, which logs once and then dispatches to each service named in its list. onDestroy
 * disposes the subscriptions that onStart created.
 */
package com.brimerex.gbapp.longLife

import android.app.Application
import android.content.Context
import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatActivity
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.brimerex.gbapp.App
import com.brimerex.gbapp.lifecycle.activity.RunningStateManager
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.extensions.backgroundObservable
import com.brimerex.gbapp.utils.extensions.foregroundObservable
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import io.reactivex.disposables.CompositeDisposable
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

class AppMetricaManager(
    private val mContext: Context,
    private val mRunningStateManager: RunningStateManager
) : ILongLifeInstance {

    companion object {
        /**
         * Service codes that sendEvent matches in its when block; any other value is ignored
         * there.
         */
        const val YANDEX_METRICA = 1
        const val FB_METRICA = 2
        const val YANDEX_API_KEY = "00000000-0000-0000-0000-000000000000"

        /**
         * SOURCE retention makes this a lint-time check only, so nothing stops other integers from
         * reaching sendEvent at runtime.
         */
        @IntDef(FB_METRICA, YANDEX_METRICA)
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
        annotation class MetricaType
    }

    /**
     * Holds both running-state subscriptions made in onStart so that onDestroy can dispose them
     * together.
     */
    private val mSubscribers = CompositeDisposable()

    /**
     * Lazy, so the logger is created on the first Facebook event, after the init block has already
     * run sdkInitialize.
     */
    private val mFbLogger: AppEventsLogger by lazy { AppEventsLogger.newLogger(mContext) }

    init {
        FacebookSdk.sdkInitialize(mContext)
    }

    override fun onUiStart() {
        super.onUiStart()
    }

    override fun onStart() {
        YandexMetricaConfig
            .newConfigBuilder(YANDEX_API_KEY)
            .build()
            .apply {
                YandexMetrica.activate(mContext, this)
                // The cast requires mContext.applicationContext to be an Application instance.
                YandexMetrica.enableActivityAutoTracking(mContext.applicationContext as Application)
            }

        // Emissions of the background-filtered stream report a session stop, and the
        // foreground-filtered one below reports a start, both only to Yandex.
        mSubscribers.add(
            mRunningStateManager.runningStateObservable
                .backgroundObservable()
                .shortSubscription { sendSessionStop() }
        )

        mSubscribers.add(
            mRunningStateManager.runningStateObservable
                .foregroundObservable()
                .shortSubscription { sendSessionStart() }
        )

    }

    /**
     * Paired with onPause, these forward the activity's resume and pause to the AppMetrica
     * session.
     */
    fun onResume(activity: AppCompatActivity) {
        YandexMetrica.resumeSession(activity)
    }

    fun onPause(activity: AppCompatActivity) {
        YandexMetrica.pauseSession(activity)
    }

    /**
     * Example: sendEvent("buy", "click", listOf(1, 2)) reports "buy.click" to Yandex and
     * "buy-click" to Facebook. A duplicated code sends the event twice, and an empty list only
     * writes the log line.
     */
    fun sendEvent(category: String, action: String, @MetricaType metricaType: List<Int>) {
        Logger.info("Send event \"${category}\".\"${action}\"")
        metricaType.forEach {
            when (it) {
                YANDEX_METRICA -> sendYandexEvent(category, action)
                FB_METRICA -> sendFbEvent(category, action)
            }
        }
    }

    private fun sendYandexEvent(category: String, action: String) {
        YandexMetrica.reportEvent("${category}.${action}")
    }

    private fun sendFbEvent(category: String, action: String) {
        mFbLogger.logEvent("$category-$action")
    }

    /**
     * View events go to Yandex only, with the screen name as the action.
     */
    fun sendViewEvent(screenName: String) {
        sendEvent("view", screenName, listOf(YANDEX_METRICA))
    }

    private fun sendSessionStart() {
        sendEvent("session", "start", listOf(YANDEX_METRICA))
    }

    private fun sendSessionStop() {
        sendEvent("session", "stop", listOf(YANDEX_METRICA))
    }

    /**
     * The events from here on are sent to both Yandex and Facebook.
     */
    fun sendBookEvent() {
        sendEvent("book", "send", listOf(YANDEX_METRICA, FB_METRICA))
    }

    fun sendBuyClick() {
        sendEvent("buy", "click", listOf(YANDEX_METRICA, FB_METRICA))
    }

    fun sendClick(category: String) {
        sendEvent(category, "click", listOf(YANDEX_METRICA, FB_METRICA))
    }

    fun sendPartnerWidgetClick() {
        sendEvent("partnerWidget", "click", listOf(YANDEX_METRICA, FB_METRICA))
    }

    fun sendBookClick() {
        sendEvent("book", "click", listOf(YANDEX_METRICA, FB_METRICA))
    }

    fun sendBuyPaid() {
        sendEvent("buy", "paid", listOf(YANDEX_METRICA, FB_METRICA))
    }

    fun sendPartnerWidgetPaid() {
        sendEvent("partnerWidget", "paid", listOf(YANDEX_METRICA, FB_METRICA))
    }

    fun sendPaid(category: String) {
        sendEvent(category, "paid", listOf(YANDEX_METRICA, FB_METRICA))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the session reporting that onStart set up.
        mSubscribers.safeDispose()
    }
}
