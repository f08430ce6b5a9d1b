/*
 * Holds the terminal credentials and payment-screen options for the Tinkoff acquiring SDK as one
 * immutable value, with a single preset in the companion object.
 */
package com.brimerex.gbapp.longLife

import com.brimerex.gbapp.R
import ru.tinkoff.acquiring.sdk.models.DarkThemeMode

/**
 * paymentStyle holds an Android style resource id, such as R.style.AcquiringTheme, not a plain
 * number.
 */
data class TerminalSettings(
    val terminalKey: String,
    val terminalPublicKey: String,
    val isRecurrentPayment: Boolean,
    val handleCardListErrorInSdk: Boolean,
    val isCustomKeyboardEnabled: Boolean,
    val isFpsEnabled: Boolean,
    val darkThemeMode: DarkThemeMode,
    val paymentStyle: Int,
    val isUserCanSelectCard: Boolean
) {
    companion object {
        /**
         * TinkoffPaymentsManager reads its terminal key and public key from this preset; a variant
         * can be built with the data class copy() instead of changing the preset.
         */
        val DEFAULT = TerminalSettings(
            terminalKey = "YOUR_TERMINAL_KEY",
            terminalPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAv5yse9ka3ZQE0feuGtemYv3IqOlLck8zHUM7lTr0za6lXTszRSXfUO7jMb+L5C7e2QNFs+7sIX2OQJ6a+HG8kr+jwJ4tS3cVsWtd9NXpsU40PE4MeNr5RqiNXjcDxA+L4OsEm/BlyFOEOh2epGyYUd5/iO3OiQFRNicomT2saQYAeqIwuELPs1XpLk9HLx5qPbm8fRrQhjeUD5TLO8b+4yCnObe8vy/BMUwBfq+ieWADIjwWCMp2KTpMGLz48qnaD9kdrYJ0iyHqzb2mkDhdIzkim24A3lWoYitJCBrrB2xM05sm9+OdCI1f7nPNJbl5URHobSwR94IRGT7CJcUjvwIDAQAB",
            isRecurrentPayment = false,
            handleCardListErrorInSdk = true,
            isCustomKeyboardEnabled = false,
            isFpsEnabled = true,
            darkThemeMode = DarkThemeMode.DISABLED,
            paymentStyle = R.style.AcquiringTheme,
            isUserCanSelectCard = true
        )
    }
}
