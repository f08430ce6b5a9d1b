// Server replacement (stubs/server): the endpoints of the older View / data-binding screens (requests under
// api/requests): profile, sign-up and sign-in by a one-time code (or an anonymous account's password), password
// restore and change, cities, categories, config, events (list with filters, details), slides, compilations,
// places, favourites, comments, event dates and reservations, subscriptions, invites, install referrer.
// Computed from the shared data (data.json, feed.json, details.json, purchase.json) in the older models' form;
// that API names events and places by a remote_id, here "event-<id>" and "place-<id>".
package server

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.random.Random

fun Router.olderRoutes(store: Store, details: DetailsStore, feed: FeedStore = FeedStore.load()) {
    val older = OlderData(store, details, feed)
    route("GET", "v2/user/profile/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route fail(401, "Given token not valid for any token type")
        ok(profileOf(user))
    }

    // A phone may come without its country code (the restore form sends it so).
    fun userOf(login: String?) = store.users.firstOrNull { login != null && (it["_anon_uuid"] == login || it["email"] == login || it["phone_number"] == login ||
        (login.length >= 10 && login.all(Char::isDigit) && it["phone_number"]?.toString()?.endsWith(login) == true)) }

    // An account for an e-mail or phone (a 10-digit one-time code is issued and logged) or for an anonymous
    // install's anon_uuid (a password is issued and answered).
    route("POST", "v3/user-create/") { call ->
        val anon = call.str("anon_uuid")
        val login = anon ?: call.str("email") ?: call.str("phone_number")
            ?: return@route Reply(400, mapOf("email" to listOf("This field is required.")))
        val user = synchronized(store) {
            userOf(login) ?: LinkedHashMap<String, Any?>().also {
                it["id"] = store.nextId(store.users)
                if (anon != null) it["_anon_uuid"] = anon else if ("@" in login) it["email"] = login else it["phone_number"] = login
                it["first_name"] = call.str("first_name") ?: ""
                it["last_name"] = call.str("last_name") ?: ""
                store.users += it
            }
        }
        val secret = (1..10).joinToString("") { Random.nextInt(10).toString() }
        store.olderSecrets[login] = secret
        if (anon == null) println("SERVER: one-time code for $login: $secret")
        ok(mapOf("email" to user["email"], "phone_number" to user["phone_number"], "first_name" to (user["first_name"] ?: ""),
            "last_name" to (user["last_name"] ?: ""), "popup" to mapOf("title" to "", "description" to ""),
            "password" to secret.takeIf { anon != null }))
    }

    // A token pair for a login and its one-time code (spent), anonymous password or changed password.
    route("POST", "v2/token/") { call ->
        val login = call.str("login")
        val user = userOf(login)
        if (user == null || call.str("password") == null || (store.olderSecrets[login] != call.str("password") && user["_password"] != call.str("password"))) {
            return@route fail(401, "No active account found with the given credentials")
        }
        if (user["_anon_uuid"] != login) store.olderSecrets.remove(login)
        ok(store.issueTokens((user["id"] as Number).toLong()))
    }

    route("GET", "v3/events/{id}") { call ->
        details.events.firstOrNull { it.num("id") == call.args[0].toIntOrNull() }
            ?.let { event -> ok(older.detail(event, store.userByAccess(call.bearer))) } ?: fail(404, "Not found.")
    }

    // A page of an object's active comments, newest first.
    route("GET", "v2/comments/") { call ->
        val all = details.comments.filter {
            (it["object_id"] as? Number)?.toInt() == call.query["object_id"]?.toIntOrNull() &&
                it["content_type"] == call.query["content_type__model"] && it["status"] == (call.query["status"] ?: it["status"])
        }.sortedByDescending { it["created_at"].toString() }
        // This API writes times with six fraction digits and the server's offset.
        val results = all.map { comment ->
            comment + ("created_at" to OffsetDateTime.parse(comment["created_at"].toString()).withOffsetSameInstant(ZoneOffset.ofHours(3))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxxx")))
        }
        ok(page(call, results))
    }

    olderCatalogueRoutes(store, older)
    olderUserRoutes(store, details, older, ::userOf)
}

private fun Map<String, Any?>.num(key: String): Int? = (this[key] as? Number)?.toInt() ?: (this[key] as? String)?.toIntOrNull()

@Suppress("UNCHECKED_CAST")
private fun Any?.maps(): List<MutableMap<String, Any?>> = this as? List<MutableMap<String, Any?>> ?: emptyList()

private fun now() = OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString()

/** The shared data in the older models' form. */
class OlderData(val store: Store, val details: DetailsStore, val feed: FeedStore) {
    fun eventId(remoteId: String?) = remoteId?.removePrefix("event-")?.toIntOrNull()

    /** An event's places with their city as its id (the older models read a number). */
    fun places(event: Map<String, Any?>) = (event["places"].maps().takeIf { "places" in event }
        ?: listOfNotNull(details.placeOf(event)))
        .map { p -> p.filterValues { it !is Map<*, *> } + ("city" to ((p["city"] as? Map<*, *>)?.get("id") ?: p["city"])) }

    /** An event as the lists read it (Action, FavoriteEvent): its images, places and remote_id. */
    fun action(event: Map<String, Any?>) = event.filterValues { it !is Map<*, *> } + mapOf(
        "images" to (event["images"] ?: listOfNotNull(event["image"])), "places" to places(event),
        "remote_id" to "event-${event["id"]}", "views" to event["views_per_3days"],
    )

    /** The ticket categories of an event's dates, each with its largest quota. */
    fun eventCategories(id: Int?) = store.purchase.dates.filter { it.num("event") == id }
        .flatMap { it["quotas"].maps() }.groupBy { (it["category"] as Map<*, *>)["id"] }.values.mapIndexed { i, quotas ->
            val category = quotas.first()["category"] as Map<*, *>
            val quantity = quotas.maxOf { it.num("quota") ?: 0 }
            mapOf("id" to category["id"], "event" to id, "title" to category["title"], "price" to category["price"],
                "quantity" to quantity, "max_quantity" to quantity, "is_active" to true, "position" to i)
        }

    /** The user's favourite of an event (or of another type), if any. */
    fun favoriteOf(user: Map<String, Any?>?, id: Int?, type: String = "events.event") = user?.get("_favorites").maps().firstOrNull { it["content_type"] == type && (it["object_id"] as? Number)?.toInt() == id }

    /** An event's details (ActionDetailResponse): ticket categories and the user's favourite id. */
    fun detail(event: Map<String, Any?>, user: Map<String, Any?>?) = action(event) + mapOf(
        "event_categories" to eventCategories(event.num("id")), "is_favorite" to favoriteOf(user, event.num("id"))?.get("id"),
    )

    fun place(place: Map<String, Any?>) = place.filterValues { it !is Map<*, *> } + ("remote_id" to "place-${place["id"]}")

    /** A compilation; the app asks for the GB-recommended one by its tag. */
    fun compilation(c: Map<String, Any?>) = c + ("slug" to if (c["is_gb_recommended"] == true) "brimerex-rekomenduet" else "compilation-${c["id"]}")
}

fun Router.olderCatalogueRoutes(store: Store, older: OlderData) {
    val feed = older.feed

    route("GET", "v3/cities/") { call ->
        val active = call.query["is_active"]?.toBooleanStrictOrNull()
        ok(page(call, store.cities.filter { active == null || it["is_active"] == active }))
    }

    route("GET", "v2/cities/{id}/") { call ->
        store.cities.firstOrNull { it.num("id") == call.args[0].toIntOrNull() }?.let { ok(it) } ?: fail(404, "Not found.")
    }

    route("GET", "v3/cities/{cityId}/event-slides/") { call ->
        ok(page(call, feed.slides.filter { (it["city"] as? Map<String, Any?>)?.num("id") == call.args[0].toIntOrNull() }))
    }

    // Categories with their event counts in the city of filter[city] (a city's remote_id), in one page.
    route("GET", "api/categories/") { call ->
        val city = store.cities.firstOrNull { it["remote_id"] == call.query["filter[city]"] }?.num("id")
        val items = feed.categories.map { category ->
            val ids = feed.categories.filter { it.num("parent") == category.num("id") }.map { it.num("id") } + category.num("id")
            val count = feed.events.count { e ->
                (city == null || (e["city"] as? Map<String, Any?>)?.num("id") == city) && (e["categories"] as? List<*>).orEmpty().any { (it as Number).toInt() in ids }
            }
            category + mapOf("_id" to category["id"].toString(), "alias" to category["slug"], "count" to count, "parent" to category["parent"]?.toString())
        }
        ok(mapOf("results" to mapOf("id" to 1, "results" to items)))
    }

    route("GET", "v2/config/") { _ ->
        fun flag(key: String) = (store.config[key] as? Map<*, *>)?.get("value") == true
        ok(listOf(mapOf("tbank_payment" to flag("IS_TINKOFF_ACTIVE"), "sberpay_payment" to flag("IS_SBER_ACTIVE"), "gtm_app_sdk" to flag("USE_GTM"),
            "check_captcha_for_v3_sms" to false, "vk_app_id" to "vk-app-id", "vk_cabinet_secret_key" to "vk-cabinet-secret-key")))
    }

    // Events with the feed's filters (city, categories, places, ids, dates, prices, status, ordering) and q in the title.
    route("GET", "v3/events/") { call ->
        val q = call.query["q"].orEmpty().trim()
        ok(page(call, feed.findEvents(call.query).first.filter { (it["title"] as String).contains(q, ignoreCase = true) }.map(older::action)))
    }

    route("GET", "v2/compilations") { call ->
        val q = call.query
        val list = feed.compilations.map(older::compilation)
            .filter { c -> q["city"] == null || (c["city"] as? Map<String, Any?>)?.num("id") == q["city"]?.toIntOrNull() }
            .filter { c -> (q["status"] == null || c["status"] == q["status"]) && (q["slug"] == null || c["slug"] == q["slug"]) }
            .filter { c -> q["is_top"] == null || (c["is_top"] == true) == (q["is_top"] == "true") }
        ok(page(call, list))
    }

    route("GET", "v2/places/") { call ->
        ok(page(call, older.details.places.map(older::place).filter { call.query["remote_id"] == null || it["remote_id"] == call.query["remote_id"] }))
    }

    // The days of a month on which an event has dates (sold-out ones too).
    route("GET", "v3/event-dates-calendar/") { call ->
        val prefix = "%s-%s-".format(call.query["year"].orEmpty(), call.query["month"].orEmpty().padStart(2, '0'))
        ok(mapOf("results" to store.purchase.dates.filter { it.num("event") == call.query["event"]?.toIntOrNull() }
            .map { it["start_date"].toString() }.filter { it.startsWith(prefix) }.distinct().sorted()))
    }

    // An event's dates on a day, with the tickets left per category (a sold-out category is closed).
    route("GET", "v3/event-dates/") { call ->
        val list = store.purchase.dates.filter { it.num("event") == call.query["event"]?.toIntOrNull() && it["start_date"] == call.query["start_date"] }
            .map { d ->
                mapOf("event" to mapOf("id" to d["event"]), "start_date" to d["start_date"], "time" to listOf(d["time"]), "place" to d["place"],
                    "quotas" to d["quotas"].maps().map { q ->
                        val left = (q.num("quota") ?: 0) - (q.num("sold") ?: 0)
                        mapOf("category" to q["category"], "status" to if (left > 0) "OPEN" else "CLOSE_VISIBLE", "remainder" to left)
                    })
            }
        ok(page(call, list))
    }
}

fun Router.olderUserRoutes(store: Store, details: DetailsStore, older: OlderData, userOf: (String?) -> MutableMap<String, Any?>?) {
    val unauthorized = fail(401, "Given token not valid for any token type")
    val purchase = store.purchase

    @Suppress("UNCHECKED_CAST")
    fun favoritesOf(user: MutableMap<String, Any?>) = (user["_favorites"] as? List<Map<String, Any?>>).orEmpty()

    route("GET", "v3/favorites/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route unauthorized
        val list = synchronized(store) { favoritesOf(user) }.filter { it["content_type"] == "events.event" }.mapNotNull { f ->
            details.favoriteObject("events.event", (f["object_id"] as Number).toInt())?.let { event ->
                mapOf("id" to f["id"], "created_at" to f["created_at"], "updated_at" to f["updated_at"], "user" to user["id"].toString(), "event" to older.action(event))
            }
        }
        ok(page(call, list))
    }

    // An event or a place (by its remote_id) added to the user's favourites, beside those of the current API.
    route("POST", "v2/favorites/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route unauthorized
        val field = if (call.str("place") != null) "place" else "event"
        val id = call.str(field)?.removePrefix("$field-")?.toIntOrNull()
        if (details.favoriteObject("events.$field", id) == null) return@route Reply(400, mapOf(field to listOf("Object does not exist.")))
        val favorite = synchronized(store) {
            val list = favoritesOf(user)
            older.favoriteOf(user, id, "events.$field") ?: mapOf("id" to (list.maxOfOrNull { (it["id"] as Number).toInt() } ?: 0) + 1, "user" to user["id"],
                "content_type" to "events.$field", "object_id" to id, "created_at" to now(), "updated_at" to now()).also { user["_favorites"] = list + it }
        }
        created(favorite + ("user" to user["id"].toString()))
    }

    route("DELETE", "v2/favorites/{id}/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route unauthorized
        synchronized(store) {
            val list = favoritesOf(user)
            if (list.none { (it["id"] as Number).toString() == call.args[0] }) return@route fail(404, "Not found.")
            user["_favorites"] = list.filter { (it["id"] as Number).toString() != call.args[0] }
        }
        Reply(204, null)
    }

    // A booking by the event's remote_id: tickets per ticket category (in the event's order), checked against the date's quotas.
    route("POST", "v3/reservations/") { call ->
        val id = older.eventId(call.str("event")) ?: return@route Reply(400, mapOf("event" to listOf("This field is required.")))
        val date = purchase.dates.firstOrNull { d -> d.num("event") == id && d["start_date"] == call.str("date") && (call.str("time") == null || d["time"] == call.str("time")) }
            ?: return@route Reply(400, mapOf("date" to listOf("No such event date.")))
        val counts = (call.body?.get("count") as? List<*>).orEmpty().map { (it as Number).toInt() }
        val categories = older.eventCategories(id)
        synchronized(purchase) {
            val chosen = counts.mapIndexedNotNull { i, n ->
                if (n <= 0) null else (date["quotas"].maps().firstOrNull { (it["category"] as Map<*, *>)["id"] == categories.getOrNull(i)?.get("id") }
                    ?: return@route Reply(400, mapOf("count" to listOf("No tickets of this category on this date.")))) to n
            }
            if (chosen.isEmpty()) return@route Reply(400, mapOf("count" to listOf("No tickets chosen.")))
            if (chosen.any { (q, n) -> n > (q.num("quota") ?: 0) - (q.num("sold") ?: 0) }) return@route Reply(400, mapOf("count" to listOf("Not enough tickets left.")))
            chosen.forEach { (q, n) -> q["sold"] = (q.num("sold") ?: 0) + n }
            val cost = chosen.sumOf { (q, n) -> ((q["category"] as Map<String, Any?>).num("price") ?: 0) * n }
            val reservation = linkedMapOf<String, Any?>("id" to purchase.reservations.size + 1, "event" to id, "date" to date["start_date"], "time" to date["time"],
                "cost" to cost, "paid" to (cost == 0), "email" to call.str("email"), "phone_number" to call.str("phone_number"),
                "first_name" to call.str("first_name"), "last_name" to call.str("last_name"), "count" to counts,
                "user" to store.userByAccess(call.bearer)?.get("id"), "created_at" to now())
            purchase.reservations += reservation
            val tickets = chosen.sumOf { it.second }
            created(reservation + mapOf("id" to reservation["id"].toString(), "event" to call.str("event"), "cost" to cost.toString(), "token" to "",
                "title" to "Бронирование принято", "description" to mapOf("text" to "Билетов: $tickets, ${date["start_date"]} ${date["time"]}", "html" to "")))
        }
    }

    // The user's reservations (from date_from, dd.MM.yyyy), with their events.
    route("GET", "v3/reservations/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route unauthorized
        val from = call.query["date_from"]?.split('.')?.takeIf { it.size == 3 }?.reversed()?.joinToString("-")
        val list = synchronized(purchase) { purchase.reservations.toList() }
            .filter { it["user"] == user["id"] && (from == null || it["date"].toString() >= from) }
            .map { r ->
                val event = details.events.firstOrNull { it.num("id") == r["event"] }
                r + mapOf("id" to r["id"].toString(), "remote_id" to "reservation-${r["id"]}", "status" to "active", "cost" to r["cost"].toString(),
                    "user" to user["id"].toString(), "event" to event?.let { older.detail(it, user) })
            }
        ok(page(call, list))
    }

    // A review, kept for moderation (v2/comments/ lists active ones).
    route("POST", "v2/comments/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route unauthorized
        val text = call.str("description")?.takeIf { it.isNotBlank() } ?: return@route Reply(400, mapOf("description" to listOf("This field is required.")))
        val comment = mapOf("id" to (details.comments.maxOfOrNull { (it["id"] as Number).toInt() } ?: 0) + 1, "content_type" to call.str("content_type"),
            "object_id" to call.int("object_id"), "description" to text, "created_at" to now(), "status" to "moderation", "images" to emptyList<Any>(),
            "children_count" to 0, "author" to mapOf("id" to user["id"], "first_name" to user["first_name"], "last_name" to user["last_name"]))
        details.comments += comment
        created(comment)
    }

    route("PATCH", "v2/user/profile/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route unauthorized
        synchronized(store) { listOf("first_name", "last_name", "phone_number", "email").forEach { k -> call.str(k)?.let { user[k] = it } } }
        ok(profileOf(user))
    }

    // A new password for the signed-in user (who signed in with the one-time code of a restore).
    route("PATCH", "v2/user/password/change/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route unauthorized
        val password = call.str("new_password")
        if (password.isNullOrBlank() || password != call.str("repeat_password")) return@route Reply(400, mapOf("repeat_password" to listOf("Passwords do not match.")))
        synchronized(store) { user["_password"] = password }
        ok(mapOf("popup" to mapOf("title" to "Пароль изменён", "description" to ""), "password" to "", "new_password" to "", "repeat_password" to ""))
    }

    // A 10-digit one-time code (written to the log) for an account's e-mail or phone, to sign in with.
    route("POST", "v3/user/password/restore/") { call ->
        val login = call.str("username")
        userOf(login) ?: return@route Reply(400, mapOf("username" to listOf("User not found.")))
        val code = (1..10).joinToString("") { Random.nextInt(10).toString() }
        store.olderSecrets[login!!] = code
        println("SERVER: one-time code for $login: $code")
        val email = "@" in login
        ok(mapOf("popup" to mapOf("title" to "Код отправлен", "description" to if (email) "Код отправлен на $login" else "Код отправлен по SMS на $login"),
            "username" to login, "notification_type" to if (email) "email" else "sms"))
    }

    route("POST", "v2/subscriptions/") { call ->
        if (call.str("email").isNullOrBlank() && call.str("phone_number").isNullOrBlank()) return@route Reply(400, mapOf("email" to listOf("This field is required.")))
        val s = call.body.orEmpty() + ("id" to purchase.subscriptions.size + 1)
        synchronized(purchase) { purchase.subscriptions += s }
        created(s)
    }

    route("POST", "v2/invites/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route unauthorized
        val email = call.str("email")?.takeIf { Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it) }
            ?: return@route Reply(400, mapOf("email" to listOf("Enter a valid email address.")))
        synchronized(store) { user["_invites"] = (user["_invites"] as? List<*>).orEmpty() + email }
        created(mapOf("title" to "Приглашение отправлено", "description" to "Мы отправили приглашение на $email"))
    }

    route("POST", "v4/user/install-referrer-info/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route unauthorized
        synchronized(store) { user["_install_referrer"] = call.body }
        created(emptyMap<String, Any?>())
    }
}
