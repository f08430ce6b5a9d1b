/*
 * Singleton wrapper around the view model held by PurchaseConfigurationViewModelSingleton; the
 * lazy read defers building the view model until instance is first accessed.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.PurchaseConfigurationViewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PurchaseConfigurationViewModelInstance @Inject constructor(
    private val purchaseConfigurationViewModel: PurchaseConfigurationViewModelSingleton
) {
    val instance: PurchaseConfigurationViewModel by lazy { purchaseConfigurationViewModel.instance }
}
