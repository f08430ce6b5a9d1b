/*
 * Gives code outside injection access to members of the Hilt SingletonsEntryPoint. Every function
 * resolves the entry point from App.context on each call, so none can run before App.context is
 * set. Each function returns one member, most of them through that member's instance property.
 */
package com.brimerex.gbapp.util.extensions

import com.brimerex.gbapp.App
import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.di.SingletonsEntryPoint
import com.brimerex.gbapp.managers.AppMetricaManager
import com.brimerex.gbapp.managers.AuthManager
import com.brimerex.gbapp.managers.ColorsManager
import com.brimerex.gbapp.managers.ConfigManager
import com.brimerex.gbapp.managers.FavoritesManager
import com.brimerex.gbapp.managers.LocationChangedManager
import com.brimerex.gbapp.managers.ManagersHolder
import com.brimerex.gbapp.managers.NotificationManager
import com.brimerex.gbapp.managers.ProfileManager
import com.brimerex.gbapp.managers.UserInterestsManager
import com.brimerex.gbapp.managers.token.TokenManager
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.util.location.GeoLocationBase
import dagger.hilt.android.EntryPointAccessors

/**
 * Returns favoritesManager.instance. The functions below repeat this same lookup and differ only
 * in the member they read.
 */
fun favoritesManager(): FavoritesManager =
    EntryPointAccessors.fromApplication(
        App.context,
        SingletonsEntryPoint::class.java
    ).favoritesManager.instance

fun api(): Api = EntryPointAccessors.fromApplication(
    App.context,
    SingletonsEntryPoint::class.java
).api.instance

fun locationChangedManager(): LocationChangedManager =
    EntryPointAccessors.fromApplication(
        App.context,
        SingletonsEntryPoint::class.java
    ).locationChanged.instance

fun db(): BrimerexDatabase =
    EntryPointAccessors.fromApplication(
        App.context,
        SingletonsEntryPoint::class.java
    ).db.instance

fun colorsManager(): ColorsManager =
    EntryPointAccessors.fromApplication(
        App.context,
        SingletonsEntryPoint::class.java
    ).colorsManager.instance

fun tokenManager(): TokenManager =
    EntryPointAccessors.fromApplication(
        App.context,
        SingletonsEntryPoint::class.java
    ).tokenManager.instance

fun notificationManager(): NotificationManager =
    EntryPointAccessors.fromApplication(
        App.context,
        SingletonsEntryPoint::class.java
    ).notificationManager.instance

/**
 * Unlike the others, this reads authManager from the api member instead of from an instance
 * property of its own.
 */
fun authManager(): AuthManager =
    EntryPointAccessors.fromApplication(
        App.context,
        SingletonsEntryPoint::class.java
    ).api.authManager

fun appMetrics(): AppMetricaManager =
    EntryPointAccessors.fromApplication(
        App.context,
        SingletonsEntryPoint::class.java
    ).appMetrics.instance

fun userInterests(): UserInterestsManager =
    EntryPointAccessors.fromApplication(
        App.context,
        SingletonsEntryPoint::class.java
    ).userInterests.instance

fun configManager(): ConfigManager =
    EntryPointAccessors.fromApplication(
        App.context,
        SingletonsEntryPoint::class.java
    ).config.instance

fun profile(): ProfileManager =
    EntryPointAccessors.fromApplication(
        App.context,
        SingletonsEntryPoint::class.java
    ).profile.instance

/**
 * Returns the managersHolder member itself, with no instance property in between.
 */
fun managersHolder(): ManagersHolder =
    EntryPointAccessors.fromApplication(
        App.context,
        SingletonsEntryPoint::class.java
    ).managersHolder

/**
 * The declared return type is GeoLocationBase, so callers see only that type's members.
 */
fun geoLocation(): GeoLocationBase =
    EntryPointAccessors.fromApplication(
        App.context,
        SingletonsEntryPoint::class.java
    ).geoLocationInstance.instance
