/*
 * Module that keeps the application Context passed to its constructor and builds app-wide
 * singletons from it, or with no arguments. It includes ApiModule, so the Api that
 * LifeLongInstance needs comes from ApiModule's singleton binding.
 */
package com.brimerex.gbapp.di.modules

import android.content.Context
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.eventBus.EventBusManager
import com.brimerex.gbapp.lifecycle.activity.RunningStateManager
import com.brimerex.gbapp.longLife.LifeLongInstance
import com.brimerex.gbapp.ui.actions.ActionsCache
import com.brimerex.gbapp.ui.main.history.BrowsingHistoryCache
import com.brimerex.gbapp.utils.Utils
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

@DisableInstallInCheck
@Module(includes = [ApiModule::class])
class AppModule(private val mContext: Context) {
    @Provides
    @Singleton
    fun provideRunningStateManager(): RunningStateManager {
        return RunningStateManager()
    }

    @Provides
    @Singleton
    fun provideLifeLongInstance(api: Api): LifeLongInstance {
        return LifeLongInstance(mContext, api)
    }

    @Provides
    @Singleton
    fun provideEventBusManager(): EventBusManager {
        return EventBusManager()
    }

    @Provides
    @Singleton
    fun provideUtils(): Utils {
        return Utils(mContext)
    }

    @Singleton
    @Provides
    fun provideBrowsingHistoryCache(): BrowsingHistoryCache {
        return BrowsingHistoryCache()
    }

    @Provides
    @Singleton
    fun provideActionsCache(): ActionsCache {
        return ActionsCache()
    }

    @Provides
    @Singleton
    fun provideDatingCacheObservable(actionsCache: Lazy<ActionsCache>): Observable<ActionsCache> {
        return Observable.fromCallable { actionsCache.get() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @Provides
    fun provideAppContext(): Context {
        return mContext
    }
}
