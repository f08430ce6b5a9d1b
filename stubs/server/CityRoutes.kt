// Server replacement (stubs/server): cities list (filters and paging) and city visits.
package server

import java.time.OffsetDateTime
import java.time.ZoneOffset

fun Router.cityRoutes(store: Store) {
    route("GET", "v4/cities/") { call ->
        val active = call.query["is_active"]?.toBooleanStrictOrNull()
        val country = call.query["country"]
        val matching = synchronized(store) { store.cities.toList() }
            .filter { active == null || (it["is_active"] != false) == active }
            .filter { city ->
                val c = city["country"] as? Map<*, *>
                country == null || c?.get("id")?.toString() == country || c?.get("title") == country
            }
            .sortedBy { (it["position"] as? Number)?.toInt() ?: 0 }
        ok(page(call, matching.map { it.filterKeys { k -> k != "is_active" } }))
    }

    route("POST", "v3/city-visits/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route fail(401, "Given token not valid for any token type")
        val cityId = call.int("city")
        if (store.cities.none { (it["id"] as Number).toInt() == cityId }) {
            return@route Reply(400, mapOf("city" to listOf("Invalid pk \"$cityId\" - object does not exist.")))
        }
        val visit = synchronized(store) {
            @Suppress("UNCHECKED_CAST")
            val visits = (user["visited_cities"] as? List<Map<String, Any?>>).orEmpty()
            val v = mapOf(
                "id" to store.nextId(visits),
                "visited_at" to OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString(),
                "city" to cityId,
            )
            user["visited_cities"] = visits + v
            v
        }
        created(visit)
    }
}

/** Limit/offset paging as the app's list responses read it: count, next, previous, results. */
fun page(call: Call, items: List<Any?>): Map<String, Any?> {
    val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
    val offset = call.query["offset"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
    fun link(o: Int) = "http://${call.headers["host"]}/${call.path}/?" + (call.query + mapOf("limit" to "$limit", "offset" to "$o")).entries.joinToString("&") { "${it.key}=${it.value}" }
    return mapOf(
        "count" to items.size,
        "next" to if (offset + limit < items.size) link(offset + limit) else null,
        "previous" to if (offset > 0) link(maxOf(0, offset - limit)) else null,
        "results" to items.drop(offset).take(limit),
    )
}
