// Stand-in for the SberPay SDK (sberpay.sdk, not served by any registry), for longLife/SberPayManager.kt and
// ui/test/TestActivity.kt: the bank's app is not installed on this host, so nothing is opened.
package sberpay.sdk.sberpaysdk.domain

import android.content.Context

enum class LinkType { ANDROID_APP_LINK }

class SberbankOnlineManager {
    fun isSberbankOnlineInstalled(context: Context): Boolean = false

    fun openSberbankOnline(context: Context, url: String, linkType: LinkType) = Unit
}
