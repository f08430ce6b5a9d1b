// Server replacement (stubs/server): event, place and person details, persons of an event, comments by
// object, and each user's favourites (added, listed by content type, removed).
// Data from stubs/server/details.json; favourites live on the user in the Store.
package server

import java.io.File
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.atomic.AtomicInteger

@Suppress("UNCHECKED_CAST")
class DetailsStore(seed: Map<String, Any?>, feed: FeedStore? = null) {
    val places = seed["places"] as? List<Map<String, Any?>> ?: emptyList()

    /** A feed event's place: the place of that id, else its id and the feed's place title. */
    fun placeOf(event: Map<String, Any?>) = (event["place"] as? Number)?.toInt()?.let { id ->
        places.firstOrNull { it.id() == id } ?: mapOf("id" to id, "title" to event["place_title"])
    }

    /**
     * Full events first; an event only the feed lists in the same detail form: its city as its id, its image as its images
     * and its place as its places, with the fields an event's place has (from the places above, else the feed's title).
     */
    val events = (seed["events"] as? List<Map<String, Any?>> ?: emptyList()).let { full ->
        full + feed?.events.orEmpty().filter { e -> full.none { it.id() == e.id() } }.map { e ->
            val city = e.cityId()
            val place = placeOf(e)?.let { p -> p.filterKeys { it in setOf("id", "title", "addresses", "coordinates_list", "status") } + ("city" to city) }
            e - setOf("image", "place") + mapOf("city" to city, "images" to listOfNotNull(e["image"]), "places" to listOfNotNull(place))
        }
    }
    val persons = seed["persons"] as? List<Map<String, Any?>> ?: emptyList()
    val comments: MutableList<Map<String, Any?>> = java.util.concurrent.CopyOnWriteArrayList(seed["comments"] as? List<Map<String, Any?>> ?: emptyList())

    /** The object a favourite of this content type points at, as the favourites list shows it. */
    fun favoriteObject(contentType: String?, id: Int?): Map<String, Any?>? = when (contentType) {
        "events.event" -> events
        "events.place" -> places
        "specializations.person" -> persons
        else -> emptyList()
    }.firstOrNull { it.id() == id }

    companion object {
        fun load(file: File = File(System.getProperty("server.details", "stubs/server/details.json"))) =
            DetailsStore(Json.parse(file.readText()) as Map<String, Any?>, FeedStore.load())
    }
}

private fun Map<String, Any?>.id(): Int? = (this["id"] as? Number)?.toInt()

private fun now() = OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString()

/** A person as the persons list shows it: names and the first photo. */
private fun personItem(person: Map<String, Any?>) = mapOf(
    "id" to person["id"], "first_name" to person["first_name"], "last_name" to person["last_name"],
    "first_image" to (person["photos"] as? List<*>)?.firstOrNull(),
)

fun Router.detailsRoutes(store: Store, details: DetailsStore = DetailsStore.load()) {
    // The object with the count, average rating and per-star counts of its reviews (comments of its model), as the
    // reviews block and the rating sheet read them.
    fun one(list: List<Map<String, Any?>>, call: Call, model: String) =
        list.firstOrNull { it.id() == call.args[0].toIntOrNull() }?.let { item ->
            val reviews = details.comments.filter { it["content_type"] == model && (it["object_id"] as? Number)?.toInt() == item.id() }
            val ratings = reviews.mapNotNull { (it["rating"] as? Number)?.toInt() }
            ok(item + mapOf("comments_count" to reviews.size, "comments_avg_rating" to ratings.takeIf { it.isNotEmpty() }?.average(),
                "rating" to (1..5).associate { n -> "rating_$n" to ratings.count { it == n } }))
        } ?: fail(404, "Not found.")

    route("GET", "v4/events/{id}/") { call -> one(details.events, call, "event") }
    // The older place screen also reads its remote_id and the id of the user's favourite of it.
    route("GET", "v2/places/{id}/") { call ->
        val favorites = store.userByAccess(call.bearer)?.get("_favorites") as? List<Map<String, Any?>>
        one(details.places, call, "place").let { reply ->
            (reply.body as? Map<String, Any?>)?.takeIf { reply.code == 200 }?.let { place -> ok(place + mapOf("remote_id" to "place-${place.id()}", "is_favorite" to favorites.orEmpty()
                .firstOrNull { it["content_type"] == "events.place" && (it["object_id"] as? Number)?.toInt() == place.id() }?.get("id"))) } ?: reply
        }
    }
    route("GET", "v3/persons/{id}/") { call -> one(details.persons, call, "person") }

    route("GET", "v3/persons/") { call ->
        val events = call.query["event__in"]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }
        val list = details.persons.filter { person ->
            events == null || (person["specializations"] as? List<Map<String, Any?>>).orEmpty()
                .any { s -> (s["events"] as? List<*>).orEmpty().any { (it as Number).toInt() in events } }
        }
        ok(page(call, list.map(::personItem)))
    }

    route("GET", "v3/comments/") { call ->
        val q = call.query
        val list = details.comments
            .filter { q["content_type__model"] == null || it["content_type"] == q["content_type__model"] }
            .filter { q["object_id"] == null || (it["object_id"] as? Number)?.toString() == q["object_id"] }
            .filter { q["has_images"] != "true" || (it["images"] as? List<*>).orEmpty().isNotEmpty() }
            .sortedByDescending { it["created_at"] as? String }
        ok(page(call, list))
    }

    val nextFavorite = AtomicInteger(1)

    @Suppress("UNCHECKED_CAST")
    fun favoritesOf(user: MutableMap<String, Any?>) =
        (user["_favorites"] as? List<Map<String, Any?>>).orEmpty()

    route("GET", "v4/favorites/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route fail(401, "Given token not valid for any token type")
        val type = call.query["content_type"]
        val list = synchronized(store) { favoritesOf(user) }
            .filter { type == null || it["content_type"] == type }
            .map { it + ("content_object" to details.favoriteObject(it["content_type"] as String, (it["object_id"] as Number).toInt())) }
        ok(page(call, list))
    }

    route("POST", "v4/favorites/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route fail(401, "Given token not valid for any token type")
        val type = call.str("content_type")
        val objectId = call.int("object_id")
        if (details.favoriteObject(type, objectId) == null) {
            return@route Reply(400, mapOf("object_id" to listOf("Object with id \"$objectId\" does not exist.")))
        }
        val favorite = synchronized(store) {
            val list = favoritesOf(user)
            // Adding the same object again answers with the favourite already stored.
            list.firstOrNull { it["content_type"] == type && it["object_id"] == objectId } ?: mapOf(
                "id" to nextFavorite.getAndIncrement(), "user" to user["id"], "content_type" to type,
                "object_id" to objectId, "created_at" to now(), "updated_at" to now(),
            ).also { user["_favorites"] = list + it }
        }
        created(favorite)
    }

    route("DELETE", "v4/favorites/{id}/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route fail(401, "Given token not valid for any token type")
        val id = call.args[0].toIntOrNull()
        synchronized(store) {
            val list = favoritesOf(user)
            if (list.none { it["id"] == id }) return@route fail(404, "Not found.")
            user["_favorites"] = list.filter { it["id"] != id }
        }
        ok(emptyMap<String, Any?>())
    }
}
