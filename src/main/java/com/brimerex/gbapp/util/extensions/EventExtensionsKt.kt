/*
 * Extension helpers that turn event models into tag id lists, feedback screen settings, a numeric
 * purchase-flow code, share intents and card data. Most helpers are written twice with the same
 * body, once for EventsIdResponse and once for EventFull, so a change to one copy should be made
 * to the other. Sharing builds a plain-text send Intent, lets the caller adjust it, then wraps it
 * in a system chooser. getRecommends chains the user config from the local database into two API
 * requests and exposes the resulting cards as a StateFlow.
 */
package com.brimerex.gbapp.util.extensions

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.db.table.city.toData
import com.brimerex.gbapp.extensions.joinToString
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.extensions.toCardData
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.DatesTxtDetailedList
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.models.data.EventsIdResponse
import com.brimerex.gbapp.models.data.LatestRandomCompilation
import com.brimerex.gbapp.models.data.query.CompilationQuery
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.FeedbackType
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.NewFeedbackSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.view.FeedbackSettings
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Builds a new list on every read. It adds at most one age tag (8 to 12 for "0+" through "18+",
 * none for any other value), then flag tags in the fixed order 3, 5, 6, 4, 16. For example, age
 * "12+" with hit and premiere set gives [10, 3, 4].
 */
val EventsIdResponse.tags: ArrayList<Int>
    get() {
        arrayListOf<Int>().let { tags ->
            when (age_category) {
                "0+" -> tags.add(8)
                "6+" -> tags.add(9)
                "12+" -> tags.add(10)
                "16+" -> tags.add(11)
                "18+" -> tags.add(12)
            }

            if (hit) {
                tags.add(3)
            }
            if (best_reviews) {
                tags.add(5)
            }
            if (first_time) {
                tags.add(6)
            }
            if (premiere) {
                tags.add(4)
            }
            if (prepayment) {
                tags.add(16)
            }

            return tags
        }
    }

/**
 * Same mapping as the EventsIdResponse version; findAgesTags depends on the age tags staying in
 * the 8 to 12 range.
 */
val EventFull.tags: ArrayList<Int>
    get() {
        arrayListOf<Int>().let { tags ->
            when (age_category) {
                "0+" -> tags.add(8)
                "6+" -> tags.add(9)
                "12+" -> tags.add(10)
                "16+" -> tags.add(11)
                "18+" -> tags.add(12)
            }

            if (hit) {
                tags.add(3)
            }
            if (best_reviews) {
                tags.add(5)
            }
            if (first_time) {
                tags.add(6)
            }
            if (premiere) {
                tags.add(4)
            }
            if (prepayment) {
                tags.add(16)
            }

            return tags
        }
    }

/**
 * Settings for writing new feedback. The photo is the image with the smallest position, or null
 * when there are no images. The bare 1 is passed positionally as the fifth constructor argument,
 * and rating defaults to 0.
 */
fun EventsIdResponse.commentSettings(rating: Int = 0) = NewFeedbackSettings(
    photo = images.minByOrNull { it.position },
    name = title,
    id = id,
    contentType = "events.event",
    1,
    type = FeedbackType.Feedback(rating = rating)
)

fun EventFull.commentSettings(rating: Int = 0) = NewFeedbackSettings(
    photo = images.minByOrNull { it.position },
    name = title,
    id = id,
    contentType = "events.event",
    1,
    type = FeedbackType.Feedback(rating = rating)
)

/**
 * Settings for viewing existing feedback, carrying the average rating, the user's rating and the
 * review count. contentTypeModel and contentType are deliberately different strings.
 */
fun EventsIdResponse.feedbackSettings() = FeedbackSettings(
    id = id,
    averageRating = comments_avg_rating,
    rating = rating,
    reviewsCount = comments_count,
    photo = images.minByOrNull { it.position },
    name = title,
    contentTypeModel = "event",
    contentType = "events.event"
)

fun EventFull.feedbackSettings() = FeedbackSettings(
    id = id,
    averageRating = comments_avg_rating,
    rating = rating,
    reviewsCount = comments_count,
    photo = images.minByOrNull { it.position },
    name = title,
    contentTypeModel = "event",
    contentType = "events.event"
)

/**
 * Maps type and reservation_type to a code. A reservation gives 1 for "full", 2 for "shortened"
 * and 0 for any other subtype. "purchase" gives 3, "partner_widget" 4, "FREE" 5 and
 * "tsnext_widget" 8. A certificate gives 6 only when with_open_date is true, otherwise 7. Matching
 * is case-sensitive, and unknown types also give 0.
 */
fun EventsIdResponse.getFullEventType(): Int {
    return when (type) {
        "reservation" -> {
            when (reservation_type) {
                "full" -> 1
                "shortened" -> 2
                else -> 0
            }
        }
        "purchase" -> 3
        "partner_widget" -> 4
        "FREE" -> 5
        "tsnext_widget" -> 8
        "certificate" -> when (with_open_date) {
            true -> 6
            else -> 7
        }
        else -> 0
    }
}

fun EventFull.getFullEventType(): Int {
    return when (type) {
        "reservation" -> {
            when (reservation_type) {
                "full" -> 1
                "shortened" -> 2
                else -> 0
            }
        }
        "purchase" -> 3
        "partner_widget" -> 4
        "FREE" -> 5
        "tsnext_widget" -> 8
        "certificate" -> when (with_open_date) {
            true -> 6
            else -> 7
        }
        else -> 0
    }
}

/**
 * Sends the receiver string as text through the system chooser. updateIntent receives the
 * ACTION_SEND intent before it is wrapped, so callers can add extras or clip data. The chooser
 * title is null.
 */
fun String.share(context: Context, updateIntent: (Intent) -> Intent = { it }) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, this@share)
        type = "text/plain"
        // Assigning flags replaces any earlier flags. The read-URI grant lets the receiving app
        // read a URI placed in clipData, as the event share helpers do.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }

    val shareIntent = Intent.createChooser(updateIntent(sendIntent), null)
    context.startActivity(shareIntent)
}

/**
 * Shares the event link built from id, puts the title in EXTRA_TITLE and attaches a preview image
 * as clip data.
 */
fun EventsIdResponse.share(context: Context) {
    "https://tickets.example/event/$id".share(
        context = context,
        updateIntent = { intent: Intent ->
            intent.putExtra(Intent.EXTRA_TITLE, title)

            // Preview image: the main one, otherwise the one with the lowest position
            (images.firstOrNull { it.is_main } ?: images.minByOrNull { it.position })
                .let {
                    // With no images, the fallback to an empty string still sets clipData.
                    val image = it?.image ?: ""
                    intent.clipData = ClipData.newRawUri(this@share.title, Uri.parse(image))
                }

            intent
        }
    )
}

fun EventFull.share(context: Context) {
    "https://tickets.example/event/$id".share(
        context = context,
        updateIntent = { intent: Intent ->
            intent.putExtra(Intent.EXTRA_TITLE, title)

            // Preview image: the main one, otherwise the one with the lowest position
            (images.firstOrNull { it.is_main } ?: images.minByOrNull { it.position })
                .let {
                    val image = it?.image ?: ""
                    intent.clipData = ClipData.newRawUri(this@share.title, Uri.parse(image))
                }

            intent
        }
    )
}

// Events of the first compilation for the selected city, as cards
fun getRecommends(scope: CoroutineScope): StateFlow<ResultList<CardData>> {
    // If configDao() returns null, the safe-call chain stops and the caller gets a
    // MutableStateFlow that holds an empty ResultList and never updates. flatMapLatest drops an
    // in-flight request when the selected city or the compilation result changes.
    // WhileSubscribed(5000L) keeps the upstream running for five seconds after the last collector
    // leaves.
    return db()
        .configDao()
        ?.subscribeUserConfigEmbeddedById()
        ?.filterNotNull()
        ?.map { config ->
            config.selectedCity?.toData()
        }
        ?.filterNotNull()
        ?.flatMapLatest { city ->
            api().compilationsRequest(
                CompilationQuery(
                    null,
                    city.id,
                    limit = 10
                )
            )
                .map {
                    // Only the first compilation's event ids are used. A missing success, results
                    // or compilation yields an empty id list, and the events request is still
                    // issued with it.
                    val eventIds = it.success?.results?.firstOrNull()?.events ?: emptyList()
                    eventIds to city
                }
        }
        ?.flatMapLatest { (eventIds, city) ->
            api().eventsRequest(
                EventQuery(
                    cityId = city.id,
                    ids = eventIds.map { it.toString() }
                )
            ).map { result ->
                ResultList(
                    result.success?.results?.map { event ->
                        event.toCardData(city.title, "events.event")
                    } ?: emptyList()
                )
            }
        }
        ?.stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = ResultList()
        )
        ?: MutableStateFlow(ResultList<CardData>())
}

/**
 * Keeps only the age tag ids produced by tags, preserving their order and any duplicates.
 */
fun Iterable<Int>.findAgesTags(): List<Int> {
    return this.filter { it in listOf(8, 9, 10, 11, 12) }
}

/**
 * Formats the price into the new_price string resource using price_currency. The crossed-out price
 * is shown only when it is above 0. A sale of 15 becomes "-15%", while zero or null gives an empty
 * string.
 */
fun LatestRandomCompilation.toCardData(): CardData {
    return toCardData(
        getPriceWithChange = { price ->
            val newPrice =
                price?.let { R.string.new_price.getString(App.context).format(it.formatPrice(price_currency)) } ?: ""
            newPrice
        },

        getCrossedOutPrice = { oldPrice ->
            oldPrice?.takeIf { it > 0 }?.let { it.formatPrice(price_currency) } ?: ""
        },
        getSale = { sale ->
            sale?.takeIf { it > 0 }?.let { "-$sale%" } ?: ""
        }
    )
}

/**
 * Each entry becomes its month on its own line (omitted when blank), followed by its non-blank
 * dates one per line. Entries are joined by newlines. For example, month "May" with dates ["1",
 * "", "3"] gives "May\n1\n3".
 */
fun DatesTxtDetailedList.print(): String {
    return this.joinToString("\n") { txt ->
        val month = txt.month.takeIf { it.isNotBlank() }?.let { "$it\n" } ?: ""
        val dates = txt.dates.filter { it.isNotBlank() }.joinToString("\n")
        month + dates
    }
}

/**
 * The key depends only on the event id; for example, id 42 gives "event_id_42".
 */
fun EventFull.generateScreenKey(): String {
    return "event_id_${id}"
}
