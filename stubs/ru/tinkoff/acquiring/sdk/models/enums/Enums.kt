// Stand-in for the Tinkoff acquiring SDK (not served by any registry), for BuyCertificateViewModel: the receipt
// enumerations it sets.
package ru.tinkoff.acquiring.sdk.models.enums

enum class AgentSign { ANOTHER }

enum class CheckType { NO }

enum class PaymentMethod { FULL_PREPAYMENT }

enum class PaymentObject { PAYMENT, SERVICE }

enum class Tax { NONE }

enum class Taxation { USN_INCOME_OUTCOME }
