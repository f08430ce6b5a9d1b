// Stand-in for androidx.ads:ads-identifier (not served by any registry), for longLife/UniqueIdManager.kt: this
// host has no advertising-id provider, so none is reported available and a request fails.
package androidx.ads.identifier

import android.content.Context
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class AdvertisingIdInfo(val id: String, val isLimitAdTrackingEnabled: Boolean)

object AdvertisingIdClient {
    @JvmStatic
    fun isAdvertisingIdProviderAvailable(context: Context): Boolean = false

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): ListenableFuture<AdvertisingIdInfo> =
        Futures.immediateFailedFuture(IllegalStateException("No advertising id provider on this device"))
}
