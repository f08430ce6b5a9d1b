// Test helper of the purchase part, over Start's harness: the event opened from the start, month titles, WebViews.
package com.brimerex.gbapp.purchase

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.db.table.deepLink.DeepLinkDB
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.util.extensions.db
import java.text.SimpleDateFormat
import java.util.Locale
import server.ApiServer

object Purchase {
    /**
     * Signed in with Moscow chosen; the event's link is pending at the start, as a push leaves it. Then its buy button
     * is pressed.
     */
    fun openEvent(server: ApiServer, id: Int, buy: Int): Activity {
        Start.signIn(server)
        Start.io {
            db().configDao()?.updateSelectedCityOrAdd(City(id = 1, title = "Москва", tz = "Europe/Moscow"))
            db().deepLinkDao()?.insert(DeepLinkDB(action = "event", actionId = "$id"))
        }
        val a = Start.launch()
        Start.click(a, Start.app.getString(buy))
        return a
    }

    /** A month's tab title, as the dates screen writes it ("2027-04" -> "April 2027" in the device's language). */
    fun month(text: String) = SimpleDateFormat("yyyy-MM", Locale.US).parse(text)!!.let {
        SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(it).replaceFirstChar { c -> c.titlecase(Locale.getDefault()) }
    }

    fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
