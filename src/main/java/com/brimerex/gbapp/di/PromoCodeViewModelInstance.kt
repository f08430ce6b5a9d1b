/*
 * Singleton wrapper around PromoCodeViewModelSingleton's view model; because the read is lazy, the
 * view model is first built when instance is accessed.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode.PromoCodeViewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PromoCodeViewModelInstance @Inject constructor(
    private val promoCodeViewModel: PromoCodeViewModelSingleton
) {
    val instance: PromoCodeViewModel by lazy { promoCodeViewModel.instance }
}
