// Stand-in for the Tinkoff acquiring SDK (not served by any registry), for BuyCertificateActivity: the 3-D Secure
// data collector passed to the recurrent payment process.
package ru.tinkoff.acquiring.sdk.threeds

object ThreeDsHelper {
    object CollectData
}
