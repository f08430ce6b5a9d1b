/*
 * Launches other apps from the application context. The String extensions open this string as a
 * view link or as a number to dial, and try to aim the link at one fixed app package. The show
 * functions open this app's page in a store and fall back to a web address when the store app is
 * missing. Every intent gets FLAG_ACTIVITY_NEW_TASK because the context is not an activity. Only
 * the store functions catch ActivityNotFoundException; in the others it reaches the caller.
 */
package com.brimerex.gbapp.util.extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.brimerex.gbapp.App

fun String.callZen() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val packageManager: PackageManager = App.context.packageManager
    // If any activity that can view the link belongs to the fixed package, the intent is pinned to
    // it; otherwise it stays open to any handler, such as a browser.
    val resInfos = packageManager.queryIntentActivities(intent, 0)
    when {
        resInfos.isNotEmpty() -> {
            for (resInfo in resInfos) {
                if(resInfo.activityInfo == null
                    || resInfo.activityInfo.packageName != "com.yandex.zen") continue

                intent.setPackage(resInfo.activityInfo.packageName)
                break
            }
        }
    }
    App.context.startActivity(intent)
}

fun String.callVk() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val packageManager: PackageManager = App.context.packageManager
    // Same matching as callZen, with a different package.
    val resInfos = packageManager.queryIntentActivities(intent, 0)
    when {
        resInfos.isNotEmpty() -> {
            for (resInfo in resInfos) {
                if(resInfo.activityInfo == null
                    || resInfo.activityInfo.packageName != "com.vkontakte.android") continue

                intent.setPackage(resInfo.activityInfo.packageName)
                break
            }
        }
    }
    App.context.startActivity(intent)
}

fun String.callTelegram() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    val appActivity = HashSet<String>()

    var browserTelegramIntentCount = 0

    val resInfosBrowser =
        App.context.packageManager.queryIntentActivities(intent, 0)

    // The first pass records the package of every handler of the plain link.
    resInfosBrowser.forEach { resInfo ->
        if (resInfo.activityInfo.packageName != null) {
            appActivity.add(resInfo.activityInfo.packageName)
        }
    }

    val intentTelegram = Intent(Intent.ACTION_VIEW, Uri.parse(this))
    intentTelegram.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    val resInfosTelegram =
        App.context.packageManager.queryIntentActivities(intentTelegram, 0)

    if (resInfosTelegram.isNotEmpty()) {
        resInfosTelegram.forEach { resInfo ->
            if (resInfo.activityInfo.packageName != null) {
                // A handler counts only when its package is absent from appActivity, and each
                // match pins its package, so the last match wins.
                if( !appActivity.contains(resInfo.activityInfo.packageName) ) {
                    intentTelegram.setPackage(resInfo.activityInfo.packageName)
                    browserTelegramIntentCount++
                }
            }
        }
    }

    // Only pin the package when exactly one handler was found
    if( browserTelegramIntentCount != 1)
        // With two matches, for example, the count is 2 and the pin is cleared, so the system
        // resolves the link as usual; with zero matches nothing was pinned.
        intentTelegram.setPackage(null)

    App.context.startActivity(intentTelegram)
}

fun String.callPhone() {
    // ACTION_DIAL only opens the dialer with the number filled in, and fromParts encodes
    // characters such as # instead of reading them as URI syntax.
    val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", this, null))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    App.context.startActivity(intent)
}

fun showGooglePlay() {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data =
        Uri.parse("market://details?id=com.brimerex.gbapp")
    // Pinned to the Play Store app so that no other market can take the link.
    intent.setPackage("com.android.vending")
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        App.context.startActivity(intent)
    }
    catch (anf: ActivityNotFoundException) {
        // Without that app, the same page opens over https; a failure here propagates.
        val gpIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=com.brimerex.gbapp"
            )
        )
        gpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        App.context.startActivity(gpIntent)
    }
}

fun showAppGallery() {
    // Store-specific action, with the package name passed as an extra rather than as data.
    val intent = Intent("com.huawei.appmarket.intent.action.AppDetail")
    intent.setPackage("com.huawei.appmarket")
    intent.putExtra("APP_PACKAGENAME", "com.brimerex.gbapp")
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        App.context.startActivity(intent)
    }
    catch (e: ActivityNotFoundException) {
        val agIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "https://appgallery.huawei.com/app/detail?id=com.brimerex.gbapp"
            )
        )
        agIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        App.context.startActivity(agIntent)
    }
}

fun showRuStore() {
    try {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=com.brimerex.gbapp")
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without the pinned package, the market link would go to whichever store claims it.
        intent.setPackage("ru.vk.store")
        App.context.startActivity(intent)
    } catch (anf: ActivityNotFoundException) {
        // This fallback opens only the store's home page, not this app's page.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://rustore.ru")
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        App.context.startActivity(intent)
    }
}
