// Stand-in for the Tinkoff acquiring SDK (not served by any registry), for BuyCertificateViewModel: the options of
// a payment (terminal, order, customer, form features).
package ru.tinkoff.acquiring.sdk.models.options.screen

import ru.tinkoff.acquiring.sdk.localization.AsdkSource
import ru.tinkoff.acquiring.sdk.models.DarkThemeMode
import ru.tinkoff.acquiring.sdk.models.Receipt
import ru.tinkoff.acquiring.sdk.utils.Money

/**
 * Payment options kept in order, customer and feature holders; setOptions and orderOptions,
 * customerOptions, featuresOptions apply a lambda to this or that holder; setTerminalParams sets
 * both keys.
 */
class PaymentOptions {
    class OrderOptions {
        var orderId: String = ""
        var amount: Money? = null
        var title: String? = null
        var description: String? = null
        var recurrentPayment: Boolean = false
        var receipt: Receipt? = null
    }

    class CustomerOptions {
        var customerKey: String? = null
        var checkType: String? = null
        var email: String? = null
    }

    class FeaturesOptions {
        var localizationSource: AsdkSource? = null
        var handleCardListErrorInSdk = true
        var useSecureKeyboard = false
        var fpsEnabled = false
        var darkThemeMode = DarkThemeMode.DISABLED
        var theme = 0
        var userCanSelectCard = false
    }

    var terminalKey: String = ""
        private set
    var publicKey: String = ""
        private set
    val order = OrderOptions()
    val customer = CustomerOptions()
    val features = FeaturesOptions()

    fun setOptions(options: PaymentOptions.() -> Unit): PaymentOptions = apply(options)

    fun setTerminalParams(terminalKey: String, publicKey: String) {
        this.terminalKey = terminalKey
        this.publicKey = publicKey
    }

    fun orderOptions(options: OrderOptions.() -> Unit) = order.options()

    fun customerOptions(options: CustomerOptions.() -> Unit) = customer.options()

    fun featuresOptions(options: FeaturesOptions.() -> Unit) = features.options()
}
