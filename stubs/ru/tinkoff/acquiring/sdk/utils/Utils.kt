// Stand-in for the Tinkoff acquiring SDK (not served by any registry), for TinkoffPaymentsManager and
// BuyCertificateViewModel: the environment switch and money in kopecks.
package ru.tinkoff.acquiring.sdk.utils

import kotlin.math.roundToLong

sealed class EnvironmentMode {
    object IsCustomMode : EnvironmentMode()
}

class Money private constructor(val coins: Long) {
    companion object {
        fun ofRubles(rubles: Double): Money = Money((rubles * 100).roundToLong())
    }
}
