/*
 * Shows a purchase web page inside a screen with no bottom navigation and connects two JavaScript
 * bridges to it. The page URL and the optional event come from the settings, and nothing is drawn
 * when the settings are null. The revenue bridge sets the review prompt flag in the config table.
 * When both a result and an event are present, it also sends a widget action and a revenue metric
 * tagged with the event id. The action bridge saves a deep link row for show-more actions. The
 * screen is parcelable and writes a presence flag before its settings, so the creator reads them
 * back in the same order.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.brimerex.gbapp.db.table.deepLink.DeepLinkDB
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.ui.components.webView.CustomWebViewBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.CustomWebViewClient
import com.brimerex.gbapp.util.extensions.appMetrics
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.util.extensions.logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TsNextPurchaseScreen(
    val settings: TsNextPurchaseScreenSettings? = null,
    val mIsBottomSheet : Boolean
) : NoBottomNavigationScreen(mIsBottomSheet), Parcelable {

    override val screenName = "tsnext_payment_screen"
    /**
     * Adds the event id and url to the key so that screens for different events or pages get
     * different keys; with null settings both parts read "null".
     */
    override val key: String
        get() = super.key + "_eventId=${settings?.event?.id}_url=${settings?.url}"

    @Composable
    override fun Content() {
        settings?.event?.let {}
        settings?.let { settings ->
            val url = settings.url

            CustomWebViewBuilder()
                .setUrl(url)
                .setClient(CustomWebViewClient(LocalContext.current))
                .addJavascriptInterface("tsNextHandler", TsNextJsInterface(object : TsNextJsListener {
                    override fun postMessage(result: TsNextRevenue?) {
                        // Only the config write runs in the background; the logging and metrics
                        // below run directly on the bridge callback's thread.
                        execBackground {
                            db().configDao()?.updateIsNeedShowReviewOrAdd(true)
                        }

                        logger().debug("$TAG:: tsNextHandler result : $result" )
                        // A null result is only logged, and metrics are sent only when the
                        // settings also carry an event.
                        result?.let {
                            settings.event?.let { event ->
                                appMetrics().sendActionDoneWidgetGb(event.id)
                                // The revenue metric takes the event id as text and passes null as
                                // its third argument.
                                appMetrics().sendRevenue(it.revenue, event.id.toString(), null)
                            }
                        }
                    }
                }))
                .addJavascriptInterface(
                    "tsNextActionOnScreen",
                    TsNextActionJsInterface(object : TsNextActionJsListener {
                    override fun postMessage(result: TsNextAction) {
                        logger().debug("$TAG:: tsNextActionOnScreen result : $result" )
                        // Only a ShowMore action with a non-null object is stored; every other
                        // action is only logged.
                        if(result is TsNextAction.ShowMore && result.`object` != null) {
                            // A new scope on the default dispatcher runs the insert off the bridge
                            // thread, and it is not tied to this screen's lifetime.
                            CoroutineScope(Dispatchers.Default).launch {
                                db().deepLinkDao()?.insert(
                                    DeepLinkDB(
                                        action = result.`object`.show_type,
                                        actionId = result.`object`.show_id.toString()
                                    )
                                )
                            }
                        }
                    }
                }))
                .build()
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 or 0 for whether settings exist, then the settings, then the bottom sheet flag;
        // createFromParcel depends on this exact order.
        dest.writeInt(if (settings == null) 0 else 1)
        settings?.writeToParcel(dest, flags)
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    companion object {
        const val TAG = "TsNextPurchaseScreen"

        @JvmField
        val CREATOR: Parcelable.Creator<TsNextPurchaseScreen> =
            object : Parcelable.Creator<TsNextPurchaseScreen> {
                override fun createFromParcel(source: Parcel): TsNextPurchaseScreen {
                    // Arguments are evaluated left to right, so the presence flag, the optional
                    // settings and the bottom sheet flag are read in the same order they were
                    // written.
                    return TsNextPurchaseScreen(
                        if (source.readInt() == 0) null else TsNextPurchaseScreenSettings.CREATOR.createFromParcel(
                            source
                        ),
                        source.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<TsNextPurchaseScreen?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
