/*
 * Maps person records to display and navigation data: a full name, card data, a share intent,
 * feedback settings and a screen key. The three fullName extensions all use the same helper, which
 * joins the first and last names. Card and share pick the photo flagged is_main and fall back to
 * the lowest position. The feedback builders always take the lowest position.
 */
package com.brimerex.gbapp.util.extensions

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.FavoritePerson
import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.models.data.PersonListItem
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.FeedbackPlaces
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.FeedbackType
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.NewFeedbackSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.view.FeedbackSettings

fun PersonIdResponse.fullName(): String = fullName(this.first_name, this.last_name)
fun PersonListItem.fullName(): String = fullName(this.first_name, this.last_name)
fun FavoritePerson.fullName(): String = fullName(this.first_name, this.last_name)

/**
 * Adds a space only when both parts are non-blank, so ("Ann", null) gives "Ann", (null, "Lee")
 * gives "Lee" and ("Ann", "Lee") gives "Ann Lee". A blank first name such as "  " stays in the
 * result unchanged.
 */
fun fullName(firstName: String? = null, lastName: String? = null): String {
    return (firstName ?: "") +
            (if (firstName.isNullOrBlank() || lastName.isNullOrBlank()) "" else " ") +
            lastName.orEmpty()
}

fun PersonIdResponse.toCardData(): CardData {
    // The image is the main photo, else the lowest-position photo, else an empty string when there
    // are no photos.
    return CardData(
        eventId = id,
        imageUrl = (photos.firstOrNull { it.is_main } ?: photos.minByOrNull { it.position })?.image ?: "",
        title = fullName(),
        description = description,
        contentType = "specializations.person"
    )
}

fun PersonIdResponse.share(context: Context) =
    "https://city-tickets.example/persone/$id".share(context = context) {
        // The block must return the same intent it was given, which the trailing `it` does.
        it.putExtra(Intent.EXTRA_TITLE, fullName())
        // The clip carries the photo URI, chosen as for the card. With no photos, an empty string
        // is parsed.
        it.clipData = ClipData.newRawUri(
            fullName(),
            Uri.parse((photos.firstOrNull { it.is_main } ?: photos.minByOrNull { it.position })?.image ?: "")
        )
        it
    }

/**
 * Rating defaults to 0. The photo here ignores is_main, unlike the card and share.
 */
fun PersonIdResponse.commentSettings(rating: Int = 0) = NewFeedbackSettings(
    photo = photos.minByOrNull { it.position },
    name = fullName(),
    contentType = "specializations.person",
    id = id,
    from = FeedbackPlaces.FROM_PERSON,
    type = FeedbackType.Feedback(rating = rating)
)

fun PersonIdResponse.feedbackSettings() = FeedbackSettings(
    id = id,
    averageRating = comments_avg_rating,
    rating = rating,
    reviewsCount = comments_count,
    photo = photos.minByOrNull { it.position },
    name = fullName(),
    contentTypeModel = "person",
    contentType = "specializations.person"
)

/**
 * Built from the id, so different persons get distinct keys.
 */
fun PersonIdResponse.generateScreenKey() = "person_id_$id"
