package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.ManagersHolder
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SingletonsEntryPoint {
    fun getProfile(): Profile
    fun getTokenManager(): Token
    fun getManagersHolder(): ManagersHolder
    fun getAuthViewModel(): AuthViewModelInstance
    fun getPromoCodeViewModel(): PromoCodeViewModelInstance
    fun getPurchaseConfigurationScreenViewModel(): PurchaseConfigurationViewModelInstance
    fun getSendFeedbackViewModel(): SendFeedbackViewModelInstance
    fun getCities(): Cities
    fun getCountries(): Countries
    fun getApi(): Api
    fun getDb(): DB
    fun getHostErrorState(): HostErrorState
    fun getState(): State
    fun getLogger(): Log
    fun getColorsManager(): Colors
    fun getSessionDB(): SessionDB
    fun getNotificationManager(): Notifications
    fun getAppMetrics(): AppMetrics
    fun getFavoritesManager(): Favorites
    fun getBottomBannerState(): BottomBannerState
    fun getEventsExtensionState(): EventsExtensionState
    fun getNavigationState(): NavigationState
    fun getVoyagerResultExtensionState(): VoyagerResultExtensionState
    fun getInAppReviewManager(): ReviewManager
    fun getConfig(): Config
    fun getUserInterests(): UserInterests
    fun getGeoLocationInstance(): GeoLocationInstance
    fun getLocationChanged(): LocationChanged
}
