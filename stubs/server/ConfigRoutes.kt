// Server replacement (stubs/server): the app's server-side settings (GET v3/config/), the device statistics
// the push tokens of signed-in users (POST v3/statistic/, v3/push-tokens/), and the logs server of the client
// statistics (POST at the base URL, which the app takes from the same setting): a list of events, answered "ok".
package server

fun Router.configRoutes(store: Store) {
    route("GET", "v3/config/") { ok(synchronized(store) { LinkedHashMap(store.config) }) }
    route("POST", "v3/statistic/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route fail(401, "Given token not valid for any token type")
        val id = user["id"] as Number
        call.body?.let { store.deviceRequests += it }
        val count = synchronized(store) { store.pushTokens.count { it.key == id.toLong() } }
        created((call.body ?: emptyMap()) + mapOf("id" to id, "active_push_token_count" to count))
    }
    route("POST", "v3/push-tokens/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route fail(401, "Given token not valid for any token type")
        val token = call.str("token")?.takeIf { it.isNotBlank() } ?: return@route fail(400, "token: This field is required.")
        synchronized(store) { store.pushTokens[(user["id"] as Number).toLong()] = token }
        call.body?.let { store.deviceRequests += it }
        created(mapOf("id" to user["id"], "platform" to call.str("platform"), "token" to token, "status" to "AUTHORIZED"))
    }
    route("POST", "") { call ->
        @Suppress("UNCHECKED_CAST")
        val events = Json.parse(call.text) as? List<Map<String, Any?>> ?: return@route fail(400, "A list of events is required.")
        synchronized(store) { store.statEvents += events }
        ok(Page("ok"))
    }
}
