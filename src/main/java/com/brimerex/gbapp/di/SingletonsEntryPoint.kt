/*
 * Hilt entry point in the singleton component that lets code outside Hilt injection fetch app-wide
 * wrapper objects, for example through EntryPoints.get with the application context. Each wrapper
 * shown here is Singleton-scoped, so repeated reads return the same object. Its manager or view
 * model is built only when that wrapper's own instance property is read.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.ManagersHolder
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SingletonsEntryPoint {
    val profile: Profile
    val tokenManager: Token
    val managersHolder: ManagersHolder
    /**
     * The view model entries return the Instance wrappers. Each forwards to the matching Singleton
     * class, so all callers share one view model.
     */
    val authViewModel: AuthViewModelInstance
    val promoCodeViewModel: PromoCodeViewModelInstance
    val purchaseConfigurationScreenViewModel: PurchaseConfigurationViewModelInstance
    val sendFeedbackViewModel: SendFeedbackViewModelInstance
    val cities: Cities
    val countries: Countries
    val api: Api
    val db: DB
    val hostErrorState: HostErrorState
    val state: State
    val logger: Log
    val colorsManager: Colors
    val sessionDB: SessionDB
    val notificationManager: Notifications
    val appMetrics: AppMetrics
    val favoritesManager: Favorites
    val bottomBannerState: BottomBannerState
    val eventsExtensionState: EventsExtensionState
    val navigationState: NavigationState
    val voyagerResultExtensionState: VoyagerResultExtensionState
    val inAppReviewManager: ReviewManager
    val config: Config
    val userInterests: UserInterests
    val geoLocationInstance: GeoLocationInstance
    val locationChanged: LocationChanged
}
