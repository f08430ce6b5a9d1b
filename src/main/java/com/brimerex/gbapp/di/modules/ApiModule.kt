/*
 * Provides singleton Retrofit, Gson, Api and base-URL bindings. The Retrofit client sends each
 * request through two interceptors. The first swaps the built-in host for the stored API URL when
 * one is set, and the second logs full bodies. Responses are parsed by a Gson that has a custom
 * Price deserializer and are exposed as RxJava2 types.
 */
package com.brimerex.gbapp.di.modules

import com.brimerex.gbapp.App
import com.brimerex.gbapp.di.SingletonsEntryPoint
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.api.responses.Price
import com.brimerex.gbapp.api.responses.PriceDeserializer
import com.brimerex.gbapp.utils.debug.Logger
import dagger.Module
import dagger.Provides
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@DisableInstallInCheck
class ApiModule {
    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                // The stored API setting (Room AppSettings.apiUrl) replaces the built-in base URL
                val stored = EntryPointAccessors.fromApplication(App.context, SingletonsEntryPoint::class.java)
                    .db.instance.appSettingsDao().getById()?.apiUrl?.trimEnd('/')
                val request = chain.request()
                chain.proceed(if (stored == null) request else
                    request.newBuilder().url(request.url.toString().replaceFirst(BASE_URL.trimEnd('/'), stored)).build())
            }.addInterceptor(HttpLoggingInterceptor {
                Logger.debug("OkHttp: $it")
            }.apply {
                // BODY level logs headers and bodies of every request and response through
                // Logger.debug.
                level = HttpLoggingInterceptor.Level.BODY
            }).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideApi(retrofit: Retrofit): Api {
        return Api()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .setPrettyPrinting()
            .registerTypeAdapter(
                Price::class.java,
                PriceDeserializer()
            )
            .create()
    }

    @Provides
    @Singleton
    fun provideUrl(): String {
        return BASE_URL
    }

    companion object {
        /**
         * Retrofit's baseUrl requires the trailing slash, and the interceptor trims it before
         * matching.
         */
        private const val BASE_URL = "https://service.example/"
    }
}
