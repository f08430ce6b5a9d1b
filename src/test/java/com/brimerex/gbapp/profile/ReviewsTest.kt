package com.brimerex.gbapp.profile

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.graphics.Bitmap
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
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
import java.io.File
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.Json

/** From the app's start: a signed-in user opens an event (its link, as a push opens it) and its reviews. */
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
    private fun openEventReviews(eventId: Int = 101, userId: Long = 101, reveal: String = str(R.string.write_feedback)) {
        Settings.Secure.putString(Start.app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Start.signIn(server, userId)
        Start.io {
            db().userIdDao()?.updateAuthType(Auth.TYPE_PHONE)
            db().deepLinkDao()?.insert(DeepLinkDB(action = "event", actionId = "$eventId"))
            db().configDao()?.updateSelectedCityOrAdd(City(id = 1, title = "Москва"))
        }
        Ui.launch()
        assertTrue(Ui.reveal(reveal))
    }

    /** The device's pictures as the media store serves them: two small PNG images. */
    class DevicePictures : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE)).apply {
                addRow(arrayOf<Any>(1L, "first.png", 100L, "image/png"))
                addRow(arrayOf<Any>(2L, "second.png", 100L, "image/png"))
            }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val file = File.createTempFile("picture", ".png").apply { deleteOnExit() }
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** A clickable mark without text or children: a picker's selection circle, a photo's delete mark. */
    private fun mark(node: SemanticsNode) = SemanticsActions.OnClick in node.config && node.children.isEmpty() &&
        SemanticsProperties.Text !in node.config && SemanticsProperties.ContentDescription !in node.config

    /** The device's pictures readable with the permission; the event's review form opened with a star picked. */
    private fun writeReviewWithPhotos(permission: String) {
        Robolectric.setupContentProvider(DevicePictures::class.java, MediaStore.AUTHORITY)
        shadowOf(Start.app).grantPermissions(permission)
        openEventReviews()
        Ui.click(str(R.string.write_feedback))
        Ui.click("RatingStar_0.0")
    }

    @Test
    fun photoRemovedBeforePublishingIsNotSent() {
        writeReviewWithPhotos(Manifest.permission.READ_MEDIA_IMAGES)
        Ui.type("Два снимка")
        Ui.click("CustomIconButton", after = str(R.string.photos))
        Ui.clickWhere(0, ::mark)
        Ui.clickWhere(1, ::mark)
        Ui.click(str(R.string.ready))
        assertTrue(Ui.until { Ui.nodes().count(::mark) == 2 })
        Ui.clickWhere(0, ::mark)
        Ui.click(str(R.string.publish))
        assertTrue(Ui.until { review("comments/?content_type__model=event&object_id=101", "Два снимка") != null })
        assertEquals(1, (review("comments/?content_type__model=event&object_id=101", "Два снимка")!!["images"] as List<*>).size)
    }

    /** Access to selected photos only: the picker says so and offers its Change link. */
    @Test
    fun pickerWithSelectedPhotosOnlyOffersToChange() {
        writeReviewWithPhotos(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        Ui.click("CustomIconButton", after = str(R.string.photos))
        val note = Start.app.getString(R.string.photos_partial_access, str(R.string.change))
        assertTrue(note.endsWith(str(R.string.change)) && Ui.shows(note))
    }

    @Test
    fun firstReviewIsWrittenFromTheEmptyCard() {
        openEventReviews(eventId = 102, reveal = str(R.string.empty_reviews_title))
        assertTrue(Ui.reveal("RatingStar_0.0", after = str(R.string.empty_reviews_title)))
        Ui.click("RatingStar_0.0", after = str(R.string.empty_reviews_title)) // the first star: the form opens graded 1
        Ui.type("Первый отзыв")
        Ui.click(str(R.string.publish))
        assertTrue(Ui.until { review("comments/?content_type__model=event&object_id=102", "Первый отзыв") != null })
        assertEquals(1L, review("comments/?content_type__model=event&object_id=102", "Первый отзыв")!!["rating"])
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
        assertTrue(Ui.until { "Мой отзыв." !in Ui.texts() })
    }

    @Test
    fun reviewPhotosOpenInTheAlbum() {
        openEventReviews(reveal = str(R.string.reviews))
        assertTrue(Ui.reveal("LoadImage", after = str(R.string.reviews)))
        Ui.click("LoadImage", after = str(R.string.reviews))
        assertTrue(Ui.shows("Великолепно!"))
        assertTrue("CommentsAlbumImage_0" in Ui.texts())
    }

    /** The event's "All" opens its reviews list (its sort button), where a review's photo opens in the album. */
    @Test
    fun eventReviewsListFromItsAllOpensAPhotoInTheAlbum() {
        openEventReviews(reveal = str(R.string.reviews))
        Ui.click(str(R.string.all), after = str(R.string.reviews))
        assertTrue(Ui.shows("SecondRightButtonIcon"))
        assertTrue(Ui.reveal("LoadImage", after = "Ольга К.")) // the photo of her review, not the list's photo strip
        Ui.click("LoadImage", after = "Ольга К.")
        assertTrue(Ui.until { "CommentsAlbumImage_0" in Ui.texts() })
    }

    @Test
    fun placeReviewsListFromTheEvent() {
        openEventReviews()
        // The list of all reviews (Feedback) opens from the event's place: its reviews block, "All". Scrolled back up
        // a step at a time (one long fling past the list's top drags the sheet closed); the place's cell is found by
        // its address, as the feed's cards under the sheet show the place's title too.
        assertTrue(Ui.reveal("ул. Первая, 1", step = -200f))
        Ui.click("ул. Первая, 1")
        assertTrue(Ui.reveal(str(R.string.all)))
        Ui.click(str(R.string.all))
        assertTrue(Ui.shows("Удобный зал."))
    }
}
