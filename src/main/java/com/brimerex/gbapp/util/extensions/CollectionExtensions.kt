/*
 * Shares a link built from this Int id through the share extension, with the title as an intent
 * extra and the avatar parsed into clip data.
 */
package com.brimerex.gbapp.util.extensions

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri

fun Int.shareCollection(context: Context, title: String, avatar: String) {
    "https://tickets.example/compilation/$this".share(context) {
        it.putExtra(Intent.EXTRA_TITLE, title)
        it.clipData = ClipData.newRawUri(title, Uri.parse(avatar))
        it
    }
}
