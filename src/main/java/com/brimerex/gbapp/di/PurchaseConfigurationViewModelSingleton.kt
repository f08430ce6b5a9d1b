/*
 * Hilt singleton that lazily builds one PurchaseConfigurationViewModel, passing it the Api and DB
 * wrappers themselves rather than their instances.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.PurchaseConfigurationViewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PurchaseConfigurationViewModelSingleton @Inject constructor(
    api: Api,
    db: DB
) {
    val instance by lazy {
        PurchaseConfigurationViewModel(api, db)
    }
}
