package com.brimerex.gbapp.older

import android.widget.CheckBox
import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.api.responses.Image
import com.brimerex.gbapp.ui.eventsDetail.ActionDetailSettings
import com.brimerex.gbapp.ui.eventsDetail.EventsDetailActivity
import com.brimerex.gbapp.ui.gallery.GalleryActivity
import com.brimerex.gbapp.ui.gallery.GallerySettings
import com.brimerex.gbapp.ui.placeDetail.PlaceDetailActivity
import com.brimerex.gbapp.ui.placeDetail.PlaceDetailSettings
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.util.Locale

/** The older event and place details: the event and its reviews as the server answers them, favourites. */
class OlderEventTest : OlderTest() {
    private fun detail() = Older.start(EventsDetailActivity.createIntent(ActionDetailSettings(101, "main", arrayListOf(Image(101, "/media/events/101.png")), "")))

    @Test
    fun eventDetailShowsTheEventAndItsReviews() {
        val detail = detail()
        // Title, dates, place (its title, address and the map link, one text), description and a review.
        val seen = Older.seen(detail, listOf("Лебединое озеро", "2027-03-01", "Площадка 501\nул. Первая, 1\n" + Start.app.getString(R.string.show_map),
            "Балет в трёх действиях.", "Великолепно!"))
        assertTrue(seen.toString(), seen.containsAll(listOf("Лебединое озеро", "2027-03-01", "Балет в трёх действиях.", "Великолепно!")) && seen.any { it.startsWith("Площадка 501\nул. Первая, 1") })
    }

    /** Four reviews, more than the first page's three (two posted to the server): the row that loads the rest shows, its label set in the app's font. */
    @Test
    fun eventDetailOffersMoreReviewsWhenThereAreMore() {
        for (text in listOf("Третий отзыв.", "Четвёртый отзыв.")) OkHttpClient().newCall(Request.Builder().url(server.url + "/v3/comments/")
            .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("content_type", "events.event")
                .addFormDataPart("object_id", "101").addFormDataPart("description", text).build()).build()).execute().close()
        Older.shows(detail(), listOf(Start.app.getString(R.string.show_more_comments).uppercase(Locale.ROOT)))
    }

    @Test
    fun favouriteButtonAddsTheEventToTheUsersFavourites() {
        Older.signIn(server)
        val detail = detail()
        assertTrue(Start.runUntil { Older.allTexts(detail).contains("Балет в трёх действиях.") })
        Older.find<CheckBox>(detail.window.decorView)!!.performClick()
        assertTrue(Start.runUntil { (server.store.user(101)!!["_favorites"] as? List<*>).orEmpty().any { (it as Map<*, *>)["object_id"] == 101 } })
    }

    /** The event's album, turned with the device (the activity made anew from its saved state): it stays open. */
    @Test
    fun galleryStaysOpenWhenRecreated() {
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java,
            GalleryActivity.createIntent(GallerySettings("Лебединое озеро", arrayListOf(Image(101, "/media/events/101.png")), 0))).setup()
        try {
            gallery.recreate()
            assertFalse(gallery.get().isFinishing)
        } finally {
            gallery.pause().stop().destroy()
        }
    }

    @Test
    fun placeDetailShowsItsViewsCount() {
        val place = Older.start(PlaceDetailActivity.createIntent(PlaceDetailSettings("main", 501, "Площадка 501")))
        Older.shows(place, listOf("1240"))
    }

    @Test
    fun favouriteButtonAddsThePlaceToTheUsersFavourites() {
        Older.signIn(server)
        val place = Older.start(PlaceDetailActivity.createIntent(PlaceDetailSettings("main", 501, "Площадка 501")))
        assertTrue(Start.runUntil { Older.allTexts(place).any { "Большой зал на 800 мест." in it } })
        Older.find<CheckBox>(place.window.decorView)!!.performClick()
        assertTrue(Start.runUntil { (server.store.user(101)!!["_favorites"] as? List<*>).orEmpty().any { (it as Map<*, *>)["content_type"] == "events.place" && it["object_id"] == 501 } })
    }
}
