package com.brimerex.gbapp.profile

import android.provider.Settings
import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.db.table.deepLink.DeepLinkDB
import com.brimerex.gbapp.db.table.user.Auth
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.util.extensions.db
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.net.URL
import org.robolectric.RobolectricTestRunner
import server.ApiServer
import server.Json

/** J25-J28 from the app's start: a signed-in user opens an event (its link, as a push opens it) and its reviews. */
@RunWith(RobolectricTestRunner::class)
class ReviewsTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer().start()
        Start.pointAt(server)
    }

    @After
    fun stop() {
        Ui.close()
        server.stop()
    }

    private fun str(id: Int) = Start.app.getString(id)

    /** The review with the text among the server's reviews of an event (or replies to a review), read through its API. */
    @Suppress("UNCHECKED_CAST")
    private fun review(path: String, text: String) =
        ((Json.parse(URL(server.url + "/v3/" + path).readText()) as Map<String, Any?>)["results"] as List<Map<String, Any?>>)
            .firstOrNull { it["description"] == text }

    /**
     * Signs in by phone (city chosen), starts the app with the event's link pending (as a push leaves it) and
     * opens the event, scrolled to its reviews. With no city chosen, the event opened at the start sometimes
     * stayed empty once the tabs came.
     */
    private fun openEventReviews(eventId: Int = 101, userId: Long = 101) {
        Settings.Secure.putString(Start.app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Start.signIn(server, userId)
        Start.io {
            db().userIdDao()?.updateAuthType(Auth.TYPE_PHONE)
            db().deepLinkDao()?.insert(DeepLinkDB(action = "event", actionId = "$eventId"))
            db().configDao()?.updateSelectedCityOrAdd(City(id = 1, title = "Москва"))
        }
        Ui.launch()
        assertTrue(Ui.reveal(str(R.string.write_feedback)))
    }

    @Test
    fun reviewOpensWithItsReplies() {
        openEventReviews()
        Ui.click("Хорошие места.")
        assertTrue(Ui.shows("Спасибо за отзыв!"))
    }

    @Test
    fun ratedReviewReachesTheEvent() {
        openEventReviews()
        Ui.click(str(R.string.write_feedback))
        Ui.click("RatingStar_0.0")
        Ui.type("Прекрасный спектакль")
        Ui.click(str(R.string.publish))
        assertTrue(Ui.until { review("comments/?content_type__model=event&object_id=101", "Прекрасный спектакль") != null })
        assertEquals(5L, review("comments/?content_type__model=event&object_id=101", "Прекрасный спектакль")!!["rating"])
    }

    @Test
    fun replyWithNoRatingIsPosted() {
        openEventReviews()
        Ui.click("Хорошие места.")
        Ui.click(str(R.string.write_comment))
        Ui.type("Согласен")
        Ui.click(str(R.string.publish))
        assertTrue(Ui.until { review("comments/9002/children/", "Согласен") != null })
        assertNull(review("comments/9002/children/", "Согласен")!!["rating"])
    }

    @Test
    fun complaintAboutAReviewIsSent() {
        openEventReviews()
        Ui.click("AlertCircle")
        Ui.type("Оскорбления")
        Ui.click(str(R.string.complaint_send))
        assertTrue(Ui.until { server.store.complaints.any { it["comment"] == 9002L && it["text"] == "Оскорбления" } })
    }

    @Test
    fun ownReviewIsDeleted() {
        openEventReviews(eventId = 103)
        Ui.click("Trash")
        Ui.click(str(R.string.ok))
        assertTrue(Ui.until { review("comments/?content_type__model=event&object_id=103", "Мой отзыв.") == null })
    }

    @Test
    fun reviewPhotosOpenInTheAlbum() {
        openEventReviews()
        Ui.click("LoadImage", after = str(R.string.reviews))
        assertTrue(Ui.shows("Великолепно!"))
        assertTrue("CommentsAlbumImage_0" in Ui.texts())
    }

    @Test
    fun placeReviewsListFromTheEvent() {
        openEventReviews()
        // The list of all reviews (Feedback) opens from the event's place: its reviews block, "All".
        Ui.scroll(-5000f)
        Ui.click("Площадка 501")
        assertTrue(Ui.reveal(str(R.string.all)))
        Ui.click(str(R.string.all))
        assertTrue(Ui.shows("Удобный зал."))
    }
}
