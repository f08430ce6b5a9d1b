// Stand-in for the Tinkoff acquiring SDK (not served by any registry), for TerminalSettings and
// BuyCertificateViewModel: the receipt data of a payment.
package ru.tinkoff.acquiring.sdk.models

import ru.tinkoff.acquiring.sdk.models.enums.AgentSign
import ru.tinkoff.acquiring.sdk.models.enums.PaymentMethod
import ru.tinkoff.acquiring.sdk.models.enums.PaymentObject
import ru.tinkoff.acquiring.sdk.models.enums.Tax
import ru.tinkoff.acquiring.sdk.models.enums.Taxation

enum class DarkThemeMode { DISABLED }

class AgentData {
    var agentSign: AgentSign? = null
}

class SupplierInfo {
    var phones: Array<String>? = null
    var name: String? = null
    var inn: String? = null
}

class Item {
    var name: String? = null
    /** In kopecks. */
    var price: Long = 0
    var quantity: Int = 0
    /** In kopecks. */
    var amount: Long? = null
    var tax: Tax? = null
    var paymentMethod: PaymentMethod? = null
    var paymentObject: PaymentObject? = null
    var agentData: AgentData? = null
    var supplierInfo: SupplierInfo? = null
}

class Receipt {
    var taxation: Taxation? = null
    var phone: String? = null
    var email: String? = null
    var items: ArrayList<Item> = ArrayList()
}
