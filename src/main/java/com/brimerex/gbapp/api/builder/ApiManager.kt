/*
 * Holds the network settings for the API layer and builds its dependency graph from them. A
 * Builder collects link and auth providers, a log configuration, timeouts in milliseconds, DNS and
 * an event listener factory. build() passes the Builder to the constructor, which copies each
 * value into a read-only property. Construction then creates the Dagger component from those
 * values and injects a RequestManager, which receives this manager itself. newBuilder() starts a
 * Builder from an existing manager so a changed copy can be derived.
 */
package com.brimerex.gbapp.api.builder

import com.brimerex.gbapp.api.di.ApiComponent
import com.brimerex.gbapp.api.di.ApiModule
import com.brimerex.gbapp.api.di.DaggerApiComponent
import com.brimerex.gbapp.api.request.RequestManager
import com.brimerex.gbapp.utils.logger.LogConfiguration
import okhttp3.Dns
import okhttp3.EventListener
import java.util.concurrent.TimeUnit

class ApiManager(private val mBuilder: Builder) {
    val linkManager: ILinkManager = mBuilder.mLinks
    val authManager: IAuthHeader = mBuilder.mAuth
    val connectTimeout: Long = mBuilder.mConnectTimeout
    val readTimeout: Long = mBuilder.mReadTimeout
    val writeTimeout: Long = mBuilder.mWriteTimeout
    val dns: Dns = mBuilder.mDns
    val eventListenerFactory: EventListener.Factory = mBuilder.mEventListenerFactory
    private val logConfiguration: LogConfiguration = mBuilder.mLogConfiguration

    /**
     * Created on first access, which happens inside init, from a module carrying this manager's
     * log configuration, timeouts, DNS and listener factory.
     */
    val apiComponent: ApiComponent by lazy {
        DaggerApiComponent.builder()
            .apiModule(
                ApiModule(
                    logConfiguration,
                    connectTimeout,
                    readTimeout,
                    writeTimeout,
                    dns,
                    eventListenerFactory
                )
            ).build()
    }

    val requestManager by lazy {
        RequestManager(this)
    }

    /**
     * Runs after every property above is assigned. Reading both lazy values here builds the
     * component and the RequestManager during construction rather than on first use.
     */
    init {
        apiComponent.inject(requestManager)
    }

    constructor() : this(Builder())

    fun newBuilder() = Builder(this)

    class Builder {
        internal var mLinks: ILinkManager = EmptyLinkManager()
        internal var mAuth: IAuthHeader = EmptyAuthManager()
        internal var mLogConfiguration: LogConfiguration = LogConfiguration("API", Int.MAX_VALUE)
        // Timeouts are stored in milliseconds; the default of 5 seconds is 5000 ms.
        internal var mConnectTimeout = TimeUnit.SECONDS.toMillis(5L)
        internal var mReadTimeout = TimeUnit.SECONDS.toMillis(5L)
        internal var mWriteTimeout = TimeUnit.SECONDS.toMillis(5L)
        internal var mDns: Dns = Dns.SYSTEM
        // The default factory gives every call the no-op EventListener.NONE.
        internal var mEventListenerFactory: EventListener.Factory = EventListener.Factory { EventListener.NONE }

        constructor() {}
        // Copies only links, log configuration and auth. Timeouts, DNS and the listener factory go
        // back to their defaults. The LogConfiguration object is shared with the source manager,
        // so the setLog* calls below change it in place.
        constructor(apiManager: ApiManager) {
            this.mLinks = apiManager.linkManager
            this.mLogConfiguration = apiManager.logConfiguration
            this.mAuth = apiManager.authManager
        }

        fun setLinkManager(manager: ILinkManager) = apply {
            this.mLinks = manager
        }

        fun setAuthHeader(manager: IAuthHeader) = apply {
            this.mAuth = manager
        }

        fun setLogConfiguration(logConfiguration: LogConfiguration) = apply {
            this.mLogConfiguration = logConfiguration
        }

        // Mutates the current LogConfiguration, so call it after setLogConfiguration, or the
        // replacement object discards the change.
        fun setLogLevel(logLevel: Int) = apply {
            this.mLogConfiguration.logLevel = logLevel
        }

        fun setLogTag(tag: String) = apply {
            this.mLogConfiguration.tag = tag
        }

        fun setLogAbsolutePath(absolutePath: String?) = apply {
            this.mLogConfiguration.absolutePath = absolutePath
        }

        fun setLogAppVersionName(versionName: String?) = apply {
            this.mLogConfiguration.versionName = versionName
        }

        fun setLogAppVersionCode(versionCode: String?) = apply {
            this.mLogConfiguration.versionCode = versionCode
        }

        // Converts to milliseconds immediately; for example, (2, MINUTES) stores 120000.
        fun setConnectTimeout(timeout: Long, unit: TimeUnit) = apply {
            this.mConnectTimeout = unit.toMillis(timeout)
        }

        fun setReadTimeout(timeout: Long, unit: TimeUnit) = apply {
            this.mReadTimeout = unit.toMillis(timeout)
        }

        fun setWriteTimeout(timeout: Long, unit: TimeUnit) = apply {
            this.mWriteTimeout = unit.toMillis(timeout)
        }

        fun setDns(dns: Dns) = apply {
            this.mDns = dns
        }

        fun setEventListenerFactory(eventListenerFactory: EventListener.Factory) = apply {
            this.mEventListenerFactory = eventListenerFactory
        }

        // Shortcuts in seconds; for example, setConnectTimeoutSeconds(30) stores 30000 ms.
        fun setConnectTimeoutSeconds(connectTimeout: Int) = setConnectTimeout(connectTimeout.toLong(), TimeUnit.SECONDS)
        fun setReadTimeoutSeconds(readTimeout: Int) = setReadTimeout(readTimeout.toLong(), TimeUnit.SECONDS)
        fun setWriteTimeoutSeconds(writeTimeout: Int) = setWriteTimeout(writeTimeout.toLong(), TimeUnit.SECONDS)

        fun build() = ApiManager(this)
    }

}
