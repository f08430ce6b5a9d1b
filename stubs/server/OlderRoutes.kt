// Server replacement (stubs/server): the endpoints of the older View / data-binding screens (requests under
// api/requests): profile, sign-up and sign-in by a one-time code (or an anonymous account's password),
// event details and reservations.
package server

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.random.Random

fun Router.olderRoutes(store: Store, details: DetailsStore) {
    route("GET", "v2/user/profile/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route fail(401, "Given token not valid for any token type")
        ok(profileOf(user))
    }

    fun userOf(login: String?) = store.users.firstOrNull { login != null && (it["_anon_uuid"] == login || it["email"] == login || it["phone_number"] == login) }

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

    // A token pair for a login and its one-time code (spent) or anonymous password.
    route("POST", "v2/token/") { call ->
        val login = call.str("login")
        val user = userOf(login)
        if (user == null || call.str("password") == null || store.olderSecrets[login] != call.str("password")) {
            return@route fail(401, "No active account found with the given credentials")
        }
        if (user["_anon_uuid"] != login) store.olderSecrets.remove(login)
        ok(store.issueTokens((user["id"] as Number).toLong()))
    }

    route("GET", "v3/events/{id}") { call ->
        details.events.firstOrNull { (it["id"] as? Number)?.toInt() == call.args[0].toIntOrNull() }
            ?.let { event -> ok(event.filterValues { it !is Map<*, *> }) } ?: fail(404, "Not found.")
    }

    // A page of an object's active comments, newest first.
    route("GET", "v2/comments/") { call ->
        val all = details.comments.filter {
            (it["object_id"] as? Number)?.toInt() == call.query["object_id"]?.toIntOrNull() &&
                it["content_type"] == call.query["content_type__model"] && it["status"] == (call.query["status"] ?: it["status"])
        }.sortedByDescending { it["created_at"].toString() }
        val offset = call.query["offset"]?.toIntOrNull() ?: 0
        val limit = call.query["limit"]?.toIntOrNull() ?: all.size
        // This API writes times with six fraction digits and the server's offset.
        val results = all.drop(offset).take(limit).map { comment ->
            comment + ("created_at" to OffsetDateTime.parse(comment["created_at"].toString()).withOffsetSameInstant(ZoneOffset.ofHours(3))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxxx")))
        }
        ok(mapOf("count" to all.size, "next" to null, "previous" to null, "results" to results))
    }
}
