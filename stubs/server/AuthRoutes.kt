// Server replacement (stubs/server): profile, token refresh and anonymous sign-in endpoints.
package server

/** The public profile of a user: stored fields less the server's own ("_" prefixed). */
fun profileOf(user: Map<String, Any?>): Map<String, Any?> = user.filterKeys { !it.startsWith("_") }

fun Router.authRoutes(store: Store) {
    route("GET", "v4/user/profile/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route fail(401, "Given token not valid for any token type")
        ok(profileOf(user))
    }

    route("POST", "v2/token/refresh/") { call ->
        store.refresh(call.str("refresh"))?.let { ok(it) } ?: fail(401, "Token is invalid or expired")
    }

    route("POST", "v4/user/anon/auth/") { call ->
        val uuid = call.str("anon_uuid")?.takeIf { it.isNotBlank() }
            ?: return@route Reply(400, mapOf("anon_uuid" to listOf("This field is required.")))
        if (store.anonAuthNeedsCaptcha && call.str("token").isNullOrBlank()) {
            return@route fail(449, "Captcha required")
        }
        val user = synchronized(store) {
            store.users.firstOrNull { it["_anon_uuid"] == uuid } ?: LinkedHashMap<String, Any?>().also {
                val id = store.nextId(store.users)
                it["id"] = id
                it["_anon_uuid"] = uuid
                it["external_ids"] = mapOf("support_id" to "A$id")
                store.users += it
            }
        }
        ok(store.issueTokens((user["id"] as Number).toLong()))
    }
}
