/*
 * Public entry point: it turns `Builder` settings into a Dagger `UtilsComponent`, injects the
 * events, request and database managers, then runs `logInfo` and `initialized` on each of them and
 * on itself. `sendEvent` and `dispatch` pass straight to the component's events manager. The user
 * id is read lazily through `mData`, so a later `setUserId` changes what the graph sees from then
 * on. All setup happens inside the constructor, as `utilsComponent` is initialised.
 */
package com.brimerex.gbapp.core

import android.content.Context
import com.brimerex.gbapp.core.db.event.Event
import com.brimerex.gbapp.core.di.DaggerUtilsComponent
import com.brimerex.gbapp.core.di.UtilsComponent
import com.brimerex.gbapp.core.di.UtilsModule
import com.brimerex.gbapp.utils.logger.LogConfiguration
import java.util.concurrent.TimeUnit

class StatisticsManager(private val mContext: Context,
                        mBuilder: Builder
) : ISend, IDispatcher, IInitialization {

    private val logConfiguration: LogConfiguration = mBuilder.mLogConfiguration
    private val eventsManagerConfiguration = mBuilder.mEventsManagerConfiguration
    private val requestManagerConfiguration = mBuilder.mRequestManagerConfiguration
    private val predefinedStatistics = mBuilder.mPredefinedStatistics
    /**
     * This is a var so `setUserId` can replace it, and the `mData` getter returns whatever value
     * it holds at call time.
     */
    private var mUserId = mBuilder.mUserId

    /**
     * The getter resolves `utilsComponent` on each access instead of capturing it, because this
     * object is handed to the module before `utilsComponent` is assigned.
     */
    private val mComponentHolder = object : IComponent{ override val component get() = utilsComponent }
    private val mData = object : IData{ override val userId get() = mUserId }
    val utilsComponent: UtilsComponent = DaggerUtilsComponent.builder()
            .utilsModule(UtilsModule(
                    mContext,
                    mComponentHolder,
                    mData,
                    logConfiguration,
                    eventsManagerConfiguration,
                    requestManagerConfiguration,
                    predefinedStatistics))
            .build().also {
                // Each manager is injected before `initializationCompleted`, so its lateinit
                // fields exist when `logInfo` reads them (for example `mLogger` and
                // `mConfiguration` in `StatRequestManager`).
                it.inject(it.eventsManager())
                it.inject(it.statRequestManager())
                it.inject(it.dbManager())
                // The component is passed in explicitly because `utilsComponent` is not yet
                // assigned while this `also` block runs.
                initializationCompleted(it)
            }

    /**
     * Uses a `Builder` with every default: empty user id and default configurations.
     */
    constructor(mContext: Context): this(mContext, Builder(mContext))

    override fun logInfo() {}

    override fun initialized() {
        super.initialized()
    }

    /**
     * Order is this manager, then the request, database and events managers. Each gets `logInfo`
     * followed by `initialized` before the next one starts.
     */
    private fun initializationCompleted(
            component: UtilsComponent = utilsComponent
    ) = listOf(
            this@StatisticsManager,
            component.statRequestManager(),
            component.dbManager(),
            component.eventsManager()
    ).forEach {
        it.logInfo()
        it.initialized()
    }

    /**
     * Copies the log, events and request configuration references, not the predefined statistics
     * or the user id, which return to defaults. The in-place setters on the new builder therefore
     * change objects this manager still holds.
     */
    fun newBuilder() = Builder(mContext, this)

    override fun sendEvent(event: Event) {
        utilsComponent.eventsManager().sendEvent(event)
    }

    override fun dispatch() {
        utilsComponent.eventsManager().dispatch()
    }

    /**
     * Affects only later reads through `mData`; events already created keep whatever id they got.
     */
    fun setUserId(userId: String) {
        this.mUserId = userId
    }

    class Builder internal constructor(private val mContext: Context) {
        internal var mLogConfiguration = LogConfiguration("ClientStatistics", Int.MAX_VALUE)
        internal var mEventsManagerConfiguration = EventsManagerConfiguration()
        internal var mRequestManagerConfiguration = RequestManagerConfiguration()
        internal var mPredefinedStatistics =
                PredefinedStatistics()
        internal var mUserId = ""

        internal constructor(mContext: Context, statisticsManager: StatisticsManager): this(mContext) {
            mLogConfiguration = statisticsManager.logConfiguration
            mEventsManagerConfiguration = statisticsManager.eventsManagerConfiguration
            mRequestManagerConfiguration = statisticsManager.requestManagerConfiguration
        }

        fun setUserId(userId: String) = apply { this.mUserId = userId }

        fun setLogConfiguration(logConfiguration: LogConfiguration): Builder {
            this.mLogConfiguration = logConfiguration
            return this
        }

        fun setEventsManagerConfiguration(configuration: EventsManagerConfiguration): Builder {
            this.mEventsManagerConfiguration = configuration
            return this
        }

        fun setRequestManagerConfiguration(configuration: RequestManagerConfiguration): Builder {
            this.mRequestManagerConfiguration = configuration
            return this
        }

        fun setPredefinedStatistics(predefined: PredefinedStatistics): Builder {
            this.mPredefinedStatistics = predefined
            return this
        }

        fun setLogLevel(logLevel: Int) = apply{
            mLogConfiguration.logLevel = logLevel
        }

        fun setLogTag(tag: String) = apply {
            mLogConfiguration.tag = tag
        }

        @Suppress("unused")
        fun setLogAbsolutePath(absolutePath: String?) = apply{
            mLogConfiguration.absolutePath = absolutePath
        }

        @Suppress("unused")
        fun setLogAppVersionName(versionName: String?) = apply{
            mLogConfiguration.versionName = versionName
        }

        @Suppress("unused")
        fun setLogAppVersionCode(versionCode: String?) = apply{
            mLogConfiguration.versionCode = versionCode
        }

        /**
         * Stored in whole seconds with truncation, so 1500 ms becomes 1.
         */
        fun setEventsDelay(delay: Long, timeUnit: TimeUnit) = apply{
            mEventsManagerConfiguration.delaySec =
                    timeUnit.toSeconds(delay)
        }

        fun setEventsCount(count: Int) = apply{
            mEventsManagerConfiguration.count = count
        }

        fun setBaseUrl(url: String) = apply{
            mRequestManagerConfiguration.baseUrl = url
        }

        /**
         * Builds `maxCount` equal entries in milliseconds. For example, (3, 2, SECONDS) gives
         * [2000, 2000, 2000], and a `maxCount` of zero or less gives an empty list.
         */
        fun setResendParams(maxCount: Int, delay: Long, timeUnit: TimeUnit) = apply{
            val simpleTimeout = timeUnit.toMillis(delay)
            val queue = mutableListOf<Long>()
            for(time in 1..maxCount)
                queue.add(simpleTimeout)

            mRequestManagerConfiguration.resendTimeoutList =
                    queue
        }

        /**
         * Replaces any list from `setResendParams`. Entries are shown as milliseconds by
         * `StatRequestManager.logInfo`.
         */
        fun setResendTimeoutsList(list: List<Long>) = apply {
            mRequestManagerConfiguration.resendTimeoutList = list
        }

        fun setPredefinedPlatform(platform: String) = apply {
            mPredefinedStatistics.platform = platform
        }

        fun setPredefinedAppVersion(app_version: String)= apply {
            mPredefinedStatistics.app_version = app_version
        }

        fun setPredefinedOsVersion(os_version: String)= apply {
            mPredefinedStatistics.os_version = os_version
        }

        /**
         * Construction immediately builds the component and runs the whole initialization,
         * including the database reload.
         */
        fun build() = StatisticsManager(mContext, this)

    }
}
