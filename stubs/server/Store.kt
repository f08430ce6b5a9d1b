// Server replacement (stubs/server): the server's data, in memory, seeded from data.json; users, cities,
// config and the access and refresh tokens it issues.
package server

import java.io.File
import java.util.UUID

@Suppress("UNCHECKED_CAST")
class Store(seed: Map<String, Any?>) {
    val users: MutableList<MutableMap<String, Any?>> = copyList(seed["users"])
    val cities: MutableList<MutableMap<String, Any?>> = copyList(seed["cities"])
    val config: MutableMap<String, Any?> = LinkedHashMap(seed["config"] as? Map<String, Any?> ?: emptyMap())

    /** When true, anonymous sign-in without a captcha token is answered with 449. */
    @Volatile var anonAuthNeedsCaptcha: Boolean = seed["anon_auth_captcha"] == true
    @Volatile var accessTtlMillis: Long = ((seed["access_ttl_seconds"] as? Number)?.toLong() ?: 3600L) * 1000L
    @Volatile var clock: () -> Long = System::currentTimeMillis

    // Reviews (ProfileRoutes): the complaints about reviews, as POST v3/complaints/ stored them.
    val complaints: MutableList<Map<String, Any?>> = java.util.concurrent.CopyOnWriteArrayList()

    private val access = HashMap<String, Pair<Long, Long>>() // access token -> user id, expiry time
    private val refresh = HashMap<String, Long>() // refresh token -> user id

    // The push token each signed-in user last sent.
    val pushTokens = HashMap<Long, String>()
    // The bodies of POST v3/statistic/ and v3/push-tokens/, as the app sent them.
    val deviceRequests: MutableList<Map<String, Any?>> = java.util.concurrent.CopyOnWriteArrayList()
    // The client statistics events the logs server received.
    val statEvents = ArrayList<Map<String, Any?>>()

    fun user(id: Long): MutableMap<String, Any?>? = users.firstOrNull { (it["id"] as Number).toLong() == id }

    fun nextId(list: List<Map<String, Any?>>): Long = (list.maxOfOrNull { (it["id"] as Number).toLong() } ?: 0L) + 1

    /** A new access/refresh pair for the user, as the token endpoints answer it. */
    @Synchronized
    fun issueTokens(userId: Long): Map<String, String> {
        val pair = mapOf("access" to "a-" + UUID.randomUUID(), "refresh" to "r-" + UUID.randomUUID())
        access[pair.getValue("access")] = userId to clock() + accessTtlMillis
        refresh[pair.getValue("refresh")] = userId
        return pair
    }

    /** The user of a valid, unexpired access token. */
    @Synchronized
    fun userByAccess(token: String?): MutableMap<String, Any?>? {
        val (userId, expiry) = access[token ?: return null] ?: return null
        return if (expiry > clock()) user(userId) else null
    }

    /**
     * Rotates a refresh token: a new pair is issued; null if unknown. The old token stays valid (no blacklist), so
     * two refreshes that race with one token both succeed.
     */
    @Synchronized
    fun refresh(token: String?): Map<String, String>? {
        val userId = refresh[token ?: return null] ?: return null
        return issueTokens(userId)
    }

    /** Drops every token of the user (sign-out, account deletion). */
    @Synchronized
    fun revoke(userId: Long) {
        access.values.removeAll { it.first == userId }
        refresh.values.removeAll { it == userId }
    }

    // Older screens (OlderRoutes.kt): the one-time code or anonymous password issued for each login.
    val olderSecrets: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    // purchase (PurchaseRoutes): event dates with quotas, promo codes, the reservations and subscriptions made.
    val purchase: PurchaseStore by lazy { PurchaseStore.load() }

    companion object {
        fun load(file: File): Store = Store(Json.parse(file.readText()) as Map<String, Any?>)

        private fun copyList(value: Any?): MutableList<MutableMap<String, Any?>> =
            (value as? List<Map<String, Any?>> ?: emptyList()).mapTo(ArrayList()) { LinkedHashMap(it) }
    }
}
