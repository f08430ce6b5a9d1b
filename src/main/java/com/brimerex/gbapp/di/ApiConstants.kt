/*
 * Holds the stage, dev and prod server addresses and base URLs, plus a Yandex DNS address, as
 * compile-time constants.
 */
package com.brimerex.gbapp.di

object ApiConstants {
    const val STAGE_IP: String = "203.0.113.3"
    const val DEV_IP: String = "203.0.113.1"
    const val PROD_IP: String = "203.0.113.2"

    const val YANDEX_DNS: String = "77.88.8.8"

    const val DEV = "https://api.dev.example"
    const val PROD = "https://api.prod.example"
    const val STAGE = "https://api.stage.example"
}
