/*
 * Keeps the latest promo check result in a state flow that screens read as a shared flow.
 * checkPromoCode sends the code to the API and collects the replies in screenModelScope, turning
 * each one into a correct or incorrect PromoState. updatePromoCode and promoCodeUsed replace the
 * state or reset it to the empty default.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope

import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.models.data.PromoCodeActivationsRequestData

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PromoCodeViewModel @Inject constructor(
    private val mApi: Api
) : ScreenModel {

    private val mPromoCode = MutableStateFlow(PromoState())

    fun updatePromoCode(code: PromoState = PromoState()) {
        // tryEmit on a MutableStateFlow never fails, but a PromoState equal to the current one is
        // conflated and subscribers see no new value.
        mPromoCode.tryEmit(code)
    }

    fun promoCodeUsed() {
        mPromoCode.tryEmit(PromoState())
    }

    fun subscribeOnPromoCode(): SharedFlow<PromoState> = mPromoCode.asSharedFlow()

    /**
     * The returned Job can cancel this call, and it also ends when the screen model scope is
     * cancelled.
     */
    fun checkPromoCode(promo: String): Job = mApi.instance.promoCodeActivationsRequest(
        PromoCodeActivationsRequestData(promo)
    ).onEach {
        it.success?.let { result ->
            updatePromoCode(PromoState(result.code, true))
        }

        // An error keeps the code the user entered and marks it incorrect, while a success stores
        // the code returned by the API.
        it.error?.let {
            updatePromoCode(PromoState(promo, false))
        }

    }.launchIn(screenModelScope)
}
