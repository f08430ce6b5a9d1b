/*
 * Dagger component built from AppModule, ApiModule and NavigationModule that exposes app-wide
 * objects through getters, for code that pulls them instead of having them injected. Scoped
 * getters return the same instance on each call for the component's lifetime.
 */
package com.brimerex.gbapp.di.components

import android.content.Context
import com.google.gson.Gson
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.di.modules.ApiModule
import com.brimerex.gbapp.di.modules.AppModule
import com.brimerex.gbapp.di.modules.NavigationModule
import com.brimerex.gbapp.eventBus.EventBusManager
import com.brimerex.gbapp.lifecycle.activity.RunningStateManager
import com.brimerex.gbapp.longLife.LifeLongInstance
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.actions.ActionsCache
import com.brimerex.gbapp.ui.main.history.BrowsingHistoryCache
import com.brimerex.gbapp.utils.Utils
import dagger.Component
import io.reactivex.Observable
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
@Component(modules = [AppModule::class, ApiModule::class, NavigationModule::class])
interface AppComponent {
    fun retrofit(): Retrofit
    fun api(): Api
    fun gson(): Gson
    /**
     * Returns the built-in base URL from ApiModule.provideUrl, not the stored URL that the request
     * interceptor swaps in.
     */
    fun url(): String
    /**
     * Unscoped, but always the Context given to AppModule's constructor.
     */
    fun appContext(): Context

    fun utils(): Utils
    fun runningStateManager(): RunningStateManager
    fun lifeLongInstance(): LifeLongInstance
    fun navigator(): INavigator
    fun eventbus(): EventBusManager
    fun browsingHistoryCache(): BrowsingHistoryCache
    /**
     * Each subscription fetches the singleton ActionsCache on the io scheduler and delivers it on
     * the main thread.
     */
    fun actionsCacheObservable(): Observable<ActionsCache>
}
