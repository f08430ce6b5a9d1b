// Stand-in for the Tinkoff acquiring SDK (not served by any registry), for TinkoffPaymentsManager: the payment
// methods a terminal reports.
package ru.tinkoff.acquiring.sdk.responses

enum class Paymethod { MirPay, TinkoffPay, SBP }

class PaymethodData(val paymethod: Paymethod?)

class TerminalInfo(val paymethods: List<PaymethodData>?)
