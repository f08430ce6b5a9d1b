/*
 * Supplies the pieces of one OkHttpClient as Dagger providers: the logger, a trust manager set
 * with its TLS context, and a dispatcher feed providesOkhttpClient, which also applies the
 * constructor's timeouts, DNS and event-listener factory. Each module instance carries its own
 * settings, so clients built from two instances can differ.
 */
package com.brimerex.gbapp.api.di

import com.brimerex.gbapp.utils.logger.LogConfiguration
import com.brimerex.gbapp.utils.logger.Logger
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Dispatcher
import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Builds the OkHttpClient of one ApiManager from its settings (timeouts in milliseconds).
 */
@Module
@DisableInstallInCheck
class ApiModule(
    private val logConfiguration: LogConfiguration,
    private val connectTimeout: Long,
    private val readTimeout: Long,
    private val writeTimeout: Long,
    private val dns: Dns,
    private val eventListenerFactory: EventListener.Factory
) {

    @Provides
    fun providesLogConfiguration(): LogConfiguration = logConfiguration

    @Singleton
    @Provides
    fun providesLogger(logConfiguration: LogConfiguration) = Logger(logConfiguration)

    /**
     * Initialising with a null KeyStore loads the platform's default trusted certificates.
     */
    @Singleton
    @Provides
    fun providesTrustAllCerts(): Array<TrustManager> =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers

    /**
     * The same trust managers given to this context are passed to sslSocketFactory below, so the
     * socket factory and the X509 check agree.
     */
    @Singleton
    @Provides
    fun providesSslContext(trustAllCerts: Array<TrustManager>): SSLContext =
        SSLContext.getInstance("TLS").apply { init(null, trustAllCerts, SecureRandom()) }

    /**
     * Not a singleton: each request for it yields a fresh Dispatcher, though the singleton client
     * keeps the one it was built with.
     */
    @Provides
    fun providesDispatcher() = Dispatcher()

    /**
     * The first trust manager is cast to X509TrustManager; if the platform returned another type
     * first, building the client throws ClassCastException.
     */
    @Singleton
    @Provides
    fun providesOkhttpClient(
        logger: Logger,
        sslContext: SSLContext,
        trustAllCerts: Array<TrustManager>,
        dispatcher: Dispatcher
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
        .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
        .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
        .dns(dns)
        .eventListenerFactory(eventListenerFactory)
        .dispatcher(dispatcher)
        .sslSocketFactory(sslContext.socketFactory, trustAllCerts[0] as X509TrustManager)
        .addInterceptor(HttpLoggingInterceptor { logger.debug(it) }.apply {
            // BODY logs headers and full request and response bodies through logger.debug.
            level = HttpLoggingInterceptor.Level.BODY
        })
        .build()
}
