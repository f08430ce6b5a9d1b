/*
 * Holds a title, a CustomWebViewBuilder and a screen name for a web view screen, and writes them
 * to an Android Parcel by hand. writeToParcel and createFromParcel must handle the three fields in
 * the same order: title, then builder, then screen name. A Parcel is read back in sequence, so
 * reordering one side alone would hand each field another field's bytes.
 */
package com.brimerex.gbapp.ui.compose.ui.web

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.ui.components.webView.CustomWebViewBuilder
import kotlinx.parcelize.parcelableCreator

data class WebViewScreenSettings(
    val title: String = "",
    val builder: CustomWebViewBuilder = CustomWebViewBuilder(),
    val screenName: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WebViewScreenSettings> {
        override fun createFromParcel(parcel: Parcel): WebViewScreenSettings {
            // The !! on each readString relies on writeToParcel having written non-null strings.
            // That holds because title and screenName are non-nullable.
            return WebViewScreenSettings(
                title = parcel.readString()!!,
                builder = parcelableCreator<CustomWebViewBuilder>().createFromParcel(parcel),
                screenName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WebViewScreenSettings?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        builder.writeToParcel(parcel, flags)
        parcel.writeString(screenName)
    }
}
