/*
 * Hilt singleton that lazily builds one PromoCodeViewModel from the injected Api wrapper, shared
 * by every reader.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode.PromoCodeViewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PromoCodeViewModelSingleton @Inject constructor(
    api: Api
) {
    val instance by lazy {
        PromoCodeViewModel(api)
    }
}
