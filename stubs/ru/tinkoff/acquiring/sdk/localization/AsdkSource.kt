// Stand-in for the Tinkoff acquiring SDK (not served by any registry), for BuyCertificateViewModel: the payment
// form's language.
package ru.tinkoff.acquiring.sdk.localization

enum class Language { RU }

class AsdkSource(val language: Language)
