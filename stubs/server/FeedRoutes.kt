// Server replacement (stubs/server): the feed, catalogue, search and collections endpoints:
// slides, stories, general content, events with filters, ordering and paging, short-event search by
// title, compilations, the personal and latest compilations, categories. Data from stubs/server/feed.json.
package server

import java.io.File

@Suppress("UNCHECKED_CAST")
class FeedStore(seed: Map<String, Any?>) {
    val events = seed["events"] as? List<Map<String, Any?>> ?: emptyList()
    val compilations = seed["compilations"] as? List<Map<String, Any?>> ?: emptyList()
    val categories = seed["categories"] as? List<Map<String, Any?>> ?: emptyList()
    val stories = seed["stories"] as? List<Map<String, Any?>> ?: emptyList()
    val slides = seed["slides"] as? List<Map<String, Any?>> ?: emptyList()
    val mainSlides = seed["main_slides"] as? Map<String, Any?> ?: emptyMap()
    val generalContent = seed["general_content"] as? List<String> ?: emptyList()

    companion object {
        fun load(file: File = File(System.getProperty("server.feed", "stubs/server/feed.json"))) =
            FeedStore(Json.parse(file.readText()) as Map<String, Any?>)
    }
}

private fun Map<String, Any?>.int(key: String): Int? = (this[key] as? Number)?.toInt()
internal fun Map<String, Any?>.cityId(): Int? = (this["city"] as? Map<*, *>)?.get("id")?.let { (it as Number).toInt() }

/** "3,5", "3&categories=5" (the app's multi-value form) and "3" all give [3, 5] or [3]. */
private fun ids(value: String?, key: String): Set<Int>? =
    value?.split(',', '&')?.mapNotNull { it.removePrefix("$key=").trim().toIntOrNull() }?.toSet()

/** Events of the query, filtered and ordered; min and max of their prices before the price filter. */
fun FeedStore.findEvents(q: Map<String, String>): Triple<List<Map<String, Any?>>, Double?, Double?> {
    val city = q["city"]?.toIntOrNull()
    val categories = ids(q["categories"], "categories")
    val places = ids(q["places"], "places")
    val only = ids(q["ids"], "ids")
    val from = q["date_from"]
    val to = q["date_to"]
    val status = q["status"]
    val matching = events
        .filter { city == null || it.cityId() == city }
        .filter { status == null || it["status"] == status }
        .filter { categories == null || (it["categories"] as? List<*>).orEmpty().any { c -> (c as Number).toInt() in categories } }
        .filter { places == null || it.int("place") in places }
        .filter { only == null || it.int("id") in only }
        .filter { from == null || (it["date"] as String) >= from }
        .filter { to == null || (it["date"] as String) <= to }
        .filter { q["pushkin_card_payment"] != "true" || it["pushkin_card_payment"] == true }
    val prices = matching.mapNotNull { it.int("filter_price")?.toDouble() }
    val gte = q["filter_price__gte"]?.toDoubleOrNull()
    val lte = q["filter_price__lte"]?.toDoubleOrNull()
    val priced = matching.filter {
        val price = it.int("filter_price")?.toDouble() ?: 0.0
        (gte == null || price >= gte) && (lte == null || price <= lte)
    }
    return Triple(ordered(priced, q["ordering"]), prices.minOrNull(), prices.maxOrNull())
}

/** "-views_per_3days" sorts by that field descending, "filter_price" ascending; none keeps the seed order. */
private fun ordered(list: List<Map<String, Any?>>, ordering: String?): List<Map<String, Any?>> {
    val key = ordering?.removePrefix("-") ?: return list
    val sorted = list.sortedWith(compareBy { (it[key] as? Comparable<Any>) })
    return if (ordering.startsWith("-")) sorted.reversed() else sorted
}

fun Router.feedRoutes(feed: FeedStore = FeedStore.load()) {
    route("GET", "v4/events/") { call ->
        val (list, min, max) = feed.findEvents(call.query)
        ok(page(call, list) + mapOf("min_price" to min, "max_price" to max))
    }

    route("GET", "v3/events-short/") { call ->
        val title = call.query["title"].orEmpty().trim()
        val list = feed.findEvents(call.query - "title").first
            .filter { (it["title"] as String).contains(title, ignoreCase = true) }
            .map { mapOf("id" to it["id"], "title" to it["title"]) }
        ok(page(call, list))
    }

    route("GET", "v3/categories/") { call ->
        val city = call.query["city"]?.toIntOrNull()
        // A category counts its own events and those of its children.
        val list = feed.categories.map { category ->
            val ids = feed.categories.filter { it.int("parent") == category.int("id") }.map { it.int("id") } + category.int("id")
            val count = feed.events.count { event ->
                (city == null || event.cityId() == city) &&
                    (event["categories"] as? List<*>).orEmpty().any { (it as Number).toInt() in ids }
            }
            category + ("count" to count)
        }
        ok(page(call, list))
    }

    route("GET", "v3/compilations/") { call ->
        val q = call.query
        val list = feed.compilations
            .filter { c -> q["city"]?.toIntOrNull()?.let { c.cityId() == it } ?: true }
            .filter { c -> listOf("is_top", "is_index", "is_gb_recommended").all { k -> q[k] == null || (c[k] == true) == (q[k] == "true") } }
        ok(page(call, list))
    }

    route("GET", "v3/compilations/{id}/") { call ->
        feed.compilations.firstOrNull { it.int("id") == call.args[0].toIntOrNull() }?.let { ok(it) }
            ?: fail(404, "Not found.")
    }

    route("GET", "v4/cities/{id}/event-slides/") { call ->
        ok(page(call, feed.slides.filter { it.cityId() == call.args[0].toIntOrNull() }))
    }

    route("GET", "v3/cities/{id}/main-slide/") { call ->
        feed.mainSlides[call.args[0]]?.let { ok(it) } ?: fail(404, "Not found.")
    }

    route("GET", "v2/stories/") { call ->
        val city = call.query["city"]?.toIntOrNull()
        ok(page(call, feed.stories.filter { city == null || (it["cities"] as? List<*>).orEmpty().any { c -> (c as Number).toInt() == city } }))
    }

    route("GET", "v3/cities/{id}/general-content/") { _ ->
        ok(mapOf("general_content" to feed.generalContent))
    }

    // The personal compilation: the city's events, most viewed first, as short events.
    route("GET", "v3/cities/{id}/compilation/") { call ->
        val list = feed.findEvents(mapOf("city" to call.args[0], "ordering" to "-views_per_3days")).first
        ok(mapOf("type_of" to "interests", "status" to "completed", "events" to list.map { mapOf("id" to it["id"], "title" to it["title"]) }))
    }

    // The latest events of the city, newest first.
    route("GET", "v3/cities/{id}/latest-random-compilations/") { call ->
        ok(mapOf("results" to feed.findEvents(mapOf("city" to call.args[0], "ordering" to "-activated_at")).first.take(10)))
    }
}
