// Server replacement (stubs/server): reviews (posted as multipart with an optional rating, photos and replies,
// complained about, deleted), the profile's edits and avatar, one-time codes for a new phone or e-mail (written
// to the log) and account deletion. Reviews join the seeded ones of DetailsStore.
package server

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

private val unauthorized = fail(401, "Given token not valid for any token type")

private fun stamp() = OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString()

/** The fields of a multipart/form-data body; a file part gives its file name. */
private fun formFields(call: Call): Map<String, String> {
    val boundary = call.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"') ?: return emptyMap()
    if (boundary.isEmpty()) return emptyMap()
    return call.text.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        name to (file ?: part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
    }.toMap()
}

fun Router.profileRoutes(store: Store, details: DetailsStore) {
    val nextId = AtomicLong(100_000)
    // stubs/server/profile.json: more reviews (added to DetailsStore's) and replies to reviews.
    @Suppress("UNCHECKED_CAST")
    val seed = Json.parse(java.io.File(System.getProperty("server.profile", "stubs/server/profile.json")).readText()) as Map<String, List<Map<String, Any?>>>
    details.comments.addAll(seed.getValue("comments"))
    val replies = seed.getValue("replies").toMutableList()
    val complaints = store.complaints

    fun idOf(map: Map<String, Any?>) = (map["id"] as? Number)?.toLong()

    route("POST", "v3/comments/") { call ->
        val user = store.userByAccess(call.bearer)
        val form = formFields(call)
        val errors = listOf("content_type", "description", "object_id").filter { form[it].isNullOrBlank() }
        if (errors.isNotEmpty()) return@route Reply(400, errors.associateWith { listOf("This field is required.") })
        val rating = form["rating"]?.toIntOrNull()
        if (rating != null && rating !in 1..5) return@route Reply(400, mapOf("rating" to listOf("Rating must be from 1 to 5.")))
        val id = nextId.incrementAndGet()
        val parent = form["parent"]?.toLongOrNull()
        val comment = mapOf(
            // The app posts "app_label.model" (events.event); comments are listed by model (event).
            "id" to id, "content_type" to form["content_type"]!!.substringAfterLast('.'), "object_id" to form["object_id"]!!.toLong(),
            "rating" to rating, "description" to form["description"], "created_at" to stamp(), "status" to "active",
            "name" to form["name"], "email" to (form["email"] ?: ""), "phone_number" to (form["phone_number"] ?: ""),
            "images" to form.filterKeys { it.startsWith("image") }.values.mapIndexed { i, file -> mapOf("id" to id * 10 + i, "image" to "/media/comments/$file") },
            "children_count" to 0, "parent" to parent,
            "author" to mapOf("id" to user?.get("id"), "first_name" to (user?.get("first_name") ?: form["name"]), "last_name" to user?.get("last_name")),
        )
        synchronized(details) {
            if (parent == null) details.comments.add(0, comment) else {
                val index = details.comments.indexOfFirst { idOf(it) == parent }
                if (index < 0) return@route Reply(400, mapOf("parent" to listOf("Comment \"$parent\" does not exist.")))
                val root = details.comments[index]
                details.comments[index] = root + ("children_count" to ((root["children_count"] as? Number)?.toInt() ?: 0) + 1)
                replies += comment
            }
        }
        created(comment)
    }

    route("GET", "v3/comments/{pk}/children/") { call ->
        val pk = call.args[0].toLongOrNull()
        ok(page(call, synchronized(details) { replies.filter { it["parent"] == pk }.sortedByDescending { it["created_at"] as String } }))
    }

    fun deleteComment(call: Call, list: MutableList<Map<String, Any?>>, id: Long?): Reply {
        val user = store.userByAccess(call.bearer) ?: return unauthorized
        synchronized(details) {
            val comment = list.firstOrNull { idOf(it) == id } ?: return fail(404, "Not found.")
            val author = (comment["author"] as? Map<*, *>)?.get("id") as? Number
            if (author?.toLong() != (user["id"] as Number).toLong()) return fail(403, "You do not have permission to perform this action.")
            list.remove(comment)
        }
        return Reply(204, null)
    }

    route("DELETE", "v3/comments/{id}/") { call -> deleteComment(call, details.comments, call.args[0].toLongOrNull()) }
    route("DELETE", "v3/comments/{pk}/children/{id}/") { call -> deleteComment(call, replies, call.args[1].toLongOrNull()) }

    route("POST", "v3/complaints/") { call ->
        store.userByAccess(call.bearer) ?: return@route unauthorized
        val commentId = call.int("comment")?.toLong()
        val text = call.str("text")
        if (text.isNullOrBlank()) return@route Reply(400, mapOf("text" to listOf("This field may not be blank.")))
        synchronized(details) {
            if ((details.comments + replies).none { idOf(it) == commentId }) {
                return@route Reply(400, mapOf("comment" to listOf("Comment \"$commentId\" does not exist.")))
            }
            val complaint = mapOf("id" to complaints.size + 1, "comment" to commentId, "text" to text)
            complaints += complaint
            created(complaint)
        }
    }

    route("PATCH", "v4/user/profile/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route unauthorized
        synchronized(store) {
            val avatar = formFields(call)["avatar"]
            when {
                avatar != null -> user["avatar"] = "/media/avatars/${user["id"]}-$avatar"
                call.body != null -> call.body.filterKeys {
                    it in listOf("first_name", "last_name", "gender", "date_of_birth", "referrer", "avatar", "areas_of_interests", "types_of_interests")
                }.forEach { (key, value) -> user[key] = if (key.endsWith("_of_interests")) store.onboarding.interests(key, value) else value }
            }
        }
        ok(profileOf(user))
    }

    route("POST", "v4/user/profile/get-code/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route unauthorized
        val (field, value) = listOf("phone_number", "email").firstNotNullOfOrNull { f -> call.str(f)?.takeIf { it.isNotBlank() }?.let { f to it } }
            ?: return@route Reply(400, mapOf("phone_number" to listOf("Phone number or e-mail is required.")))
        synchronized(store) {
            if (store.users.any { it !== user && it[field] == value }) return@route Reply(400, mapOf(field to listOf("Already in use.")))
            val code = "%04d".format(Random.nextInt(10_000))
            user["_code"] = listOf(field, value, code)
            println("SERVER: code $code for $value")
        }
        ok(mapOf("code_channel" to if (field == "email") "EMAIL" else "SMS", "code_lifetime" to 300, "next_try_timeout" to 60))
    }

    route("POST", "v4/user/profile/verify-code/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route unauthorized
        synchronized(store) {
            val (field, value, code) = (user["_code"] as? List<*>)?.map { it.toString() } ?: return@route Reply(400, mapOf("code" to listOf("No code was requested.")))
            if (call.str(field) != value || call.str("code") != code) return@route Reply(400, mapOf("code" to listOf("Invalid code.")))
            user.remove("_code")
            user[field] = value
        }
        ok(mapOf("result" to "ok"))
    }

    route("DELETE", "v2/user/delete/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route unauthorized
        val id = (user["id"] as Number).toLong()
        synchronized(store) { store.users.remove(user) }
        store.revoke(id)
        Reply(204, null)
    }
}
