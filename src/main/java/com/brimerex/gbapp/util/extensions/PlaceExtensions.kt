/*
 * Converts a place response into per-address nested places, feedback settings, a share intent and
 * a screen key. The feedback builders always use the lowest-position image. Sharing prefers the
 * image flagged is_main and falls back to the lowest position. The nested places copy every listed
 * field from the response.
 */
package com.brimerex.gbapp.util.extensions

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.brimerex.gbapp.models.data.NestedPlace
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.FeedbackPlaces
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.FeedbackType
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.NewFeedbackSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.view.FeedbackSettings

/**
 * Builds one NestedPlace per address, each holding only that address and the shared fields. No
 * addresses gives an empty list. City is reduced to its id. Coordinates are matched by index and
 * fall back to the first entry, so three addresses with two coordinates give the third one the
 * first pair. No coordinates gives an empty list.
 */
fun PlaceIdResponse.toNestedPlaces(): List<NestedPlace> = this.addresses.mapIndexed { index, address ->
    NestedPlace(
        id = this.id,
        addresses = listOf(address),
        title = this.title,
        seo_title = this.seo_title,
        seo_description = this.seo_description,
        slug = this.slug,
        remote_id = this.remote_id,
        description = this.description,
        short_description = this.short_description,
        phone_number = this.phone_number,
        vk = this.vk,
        site = this.site,
        video_url = this.video_url,
        views = this.views,
        views_per_3days = this.views_per_3days,
        comments_count = this.comments_count,
        city = this.city.id,
        categories = this.categories,
        comments_avg_rating = this.comments_avg_rating,
        events_count = this.events_count,
        created_at = this.created_at,
        video_cover = this.video_cover,
        updated_at = this.updated_at,
        status = this.status,
        show_on_index = this.show_on_index,
        coordinates_list = listOfNotNull(this.coordinates_list?.getOrNull(index) ?: this.coordinates_list?.firstOrNull())
    )
}

/**
 * The rating defaults to 0. Both feedback builders use the "events.place" content type.
 */
fun PlaceIdResponse.commentSettings(rating: Int = 0) = NewFeedbackSettings(
    photo = images.minByOrNull { it.position },
    name = title,
    contentType = "events.place",
    id = id,
    from = FeedbackPlaces.FROM_PLACE,
    type = FeedbackType.Feedback(rating = rating)
)

/**
 * Unlike the creation settings, this one also carries the average rating, the review count and the
 * "place" model name.
 */
fun PlaceIdResponse.feedbackSettings() = FeedbackSettings(
    id = id,
    averageRating = comments_avg_rating,
    rating = rating,
    reviewsCount = comments_count,
    photo = images.minByOrNull { it.position },
    name = title,
    contentTypeModel = "place",
    contentType = "events.place"
)

fun PlaceIdResponse.share(context: Context) = "https://city-tickets.example/place/$id".share(context) {
    // The title serves both as the intent title and as the clip label.
    it.putExtra(Intent.EXTRA_TITLE, title)
    // With no images, an empty string is parsed as the URI.
    it.clipData = ClipData.newRawUri(title, Uri.parse((images.firstOrNull { it.is_main } ?: images.minByOrNull { it.position })?.image ?: ""))
    // The block returns the same intent, as the share call needs it back.
    it
}

/**
 * Built from the id, with a different prefix from person keys.
 */
fun PlaceIdResponse.generateScreenKey() = "place_id_$id"
