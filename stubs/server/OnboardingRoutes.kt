// Server replacement (stubs/server): sign-in by one-time code (issued, written to the log, checked with
// attempts_left), captcha (449 without a token, 412 for a reused one), request limit (429), countries served
// (403), anonymous-user merge, areas and types of interests (answered in the profile as {id, title}).
// Seeded from onboarding.json.
package server

import java.io.File
import java.util.WeakHashMap

/** The sign-in state of one server: pending codes, captcha tokens seen, interests. */
@Suppress("UNCHECKED_CAST")
class OnboardingState(seed: Map<String, Any?>) {
    class Code(val value: String, val channel: String, val expiresAt: Long, val nextTryAt: Long, var attemptsLeft: Int)

    val areas: List<Map<String, Any?>> = seed["areas_of_interests"] as? List<Map<String, Any?>> ?: emptyList()
    val types: List<Map<String, Any?>> = seed["types_of_interests"] as? List<Map<String, Any?>> ?: emptyList()
    val phonePrefixes: List<String> = seed["phone_prefixes"] as? List<String> ?: listOf("+7")
    val codeLifetime = (seed["code_lifetime"] as? Number)?.toInt() ?: 300
    val nextTryTimeout = (seed["next_try_timeout"] as? Number)?.toInt() ?: 30
    val attempts = (seed["attempts"] as? Number)?.toInt() ?: 3

    /** When true, a code request without a captcha token is answered with 449. */
    @Volatile var captchaRequired: Boolean = seed["auth_captcha"] == true
    val codes = HashMap<String, Code>() // login -> pending code
    val usedCaptchaTokens = HashSet<String>()
}

private val states = WeakHashMap<Store, OnboardingState>()

/** This server's sign-in state, seeded from onboarding.json beside data.json. */
val Store.onboarding: OnboardingState
    get() = synchronized(states) {
        states.getOrPut(this) {
            val file = File(System.getProperty("server.data", "stubs/server/data.json")).resolveSibling("onboarding.json")
            @Suppress("UNCHECKED_CAST")
            OnboardingState(if (file.exists()) Json.parse(file.readText()) as Map<String, Any?> else emptyMap())
        }
    }

private val phonePattern = Regex("""\+?\d{11,15}""")
private val emailPattern = Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""")

fun Router.onboardingRoutes(store: Store) {
    val state = store.onboarding

    route("POST", "v4/user/auth/") { call ->
        val phone = call.str("phone_number")?.takeIf { it.isNotBlank() }
        val email = call.str("email")?.takeIf { it.isNotBlank() }
        val login = phone ?: email ?: return@route fail(400, "Phone number or e-mail is required.")
        if (phone != null && !phonePattern.matches(phone)) {
            return@route Reply(400, mapOf("phone_number" to listOf("Enter a valid phone number.")))
        }
        if (phone == null && !emailPattern.matches(login)) {
            return@route Reply(400, mapOf("email" to listOf("Enter a valid email address.")))
        }
        if (phone != null && state.phonePrefixes.none { phone.removePrefix("+").startsWith(it.removePrefix("+")) }) {
            return@route fail(403, "Sign-in is not available for this country.")
        }
        val token = call.str("token")?.takeIf { it.isNotBlank() }
        val now = store.clock()
        synchronized(state) {
            if (token == null && state.captchaRequired) return@route fail(449, "Captcha required.")
            if (token != null && !state.usedCaptchaTokens.add(token)) return@route fail(412, "Captcha token is invalid.")
            state.codes[login]?.let { if (now < it.nextTryAt) return@route fail(429, "Request was throttled.") }
            val channel = when {
                phone == null -> "EMAIL"
                call.body?.get("force_sms") == true -> "SMS"
                else -> "CALL"
            }
            val code = OnboardingState.Code((1000..9999).random().toString(), channel,
                now + state.codeLifetime * 1000L, now + state.nextTryTimeout * 1000L, state.attempts)
            state.codes[login] = code
            println("SERVER: one-time code for $login: ${code.value}")
            ok(mapOf("code_channel" to channel, "code_lifetime" to state.codeLifetime, "next_try_timeout" to state.nextTryTimeout))
        }
    }

    route("POST", "v4/user/auth/confirm/") { call ->
        val phone = call.str("phone_number")?.takeIf { it.isNotBlank() }
        val email = call.str("email")?.takeIf { it.isNotBlank() }
        val login = phone ?: email ?: return@route fail(400, "Phone number or e-mail is required.")
        val user = synchronized(state) {
            val code = state.codes[login]
            if (code == null || store.clock() > code.expiresAt) {
                state.codes.remove(login)
                return@route Reply(400, mapOf("detail" to "Code expired or not requested.", "attempts_left" to "0"))
            }
            if (code.value != call.str("code")) {
                code.attemptsLeft--
                if (code.attemptsLeft <= 0) state.codes.remove(login)
                return@route Reply(400, mapOf("detail" to "Wrong code.", "attempts_left" to code.attemptsLeft.toString()))
            }
            state.codes.remove(login)
            synchronized(store) {
                val key = if (phone != null) "phone_number" else "email"
                store.users.firstOrNull { it[key] == login } ?: LinkedHashMap<String, Any?>().also {
                    it["id"] = store.nextId(store.users)
                    it[key] = login
                    it["visited_cities"] = emptyList<Any>()
                    it["external_ids"] = mapOf("support_id" to "U${it["id"]}")
                    store.users += it
                }
            }
        }
        ok(mapOf("phone_number" to phone.orEmpty(), "email" to email.orEmpty(), "code" to call.str("code")) +
            store.issueTokens((user["id"] as Number).toLong()))
    }

    route("POST", "v2/user-merge/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route fail(401, "Given token not valid for any token type")
        val uuid = call.str("anon_user_uuid")
        synchronized(store) {
            val anon = store.users.firstOrNull { uuid != null && it["_anon_uuid"] == uuid && it !== user }
                ?: return@route Reply(400, mapOf("anon_user_uuid" to listOf("User not found.")))
            // The anonymous user's visits move to the account, and the anonymous user is gone.
            @Suppress("UNCHECKED_CAST")
            user["visited_cities"] = (user["visited_cities"] as? List<Any?>).orEmpty() + (anon["visited_cities"] as? List<Any?>).orEmpty()
            store.users.remove(anon)
            store.revoke((anon["id"] as Number).toLong())
            ok(mapOf("id" to anon["id"], "anon_user_uuid" to uuid, "status" to "FINISHED"))
        }
    }

    route("GET", "v2/areas-of-interests/") { call ->
        ok(page(call, state.areas.filter { it.matches(call, "status", "title") }.sortedBy { (it["sort_order"] as Number).toInt() }))
    }

    route("GET", "v2/types-of-interests/") { call ->
        ok(page(call, state.types.filter { it.matches(call, "status", "title", "area_of_interests") }.sortedBy { (it["sort_order"] as Number).toInt() }))
    }
}

/** Interest ids as the profile answers them, {id, title}; ids the server doesn't know are left out. */
fun OnboardingState.interests(key: String, ids: Any?): List<Map<String, Any?>> =
    (ids as? List<*>).orEmpty().mapNotNull { id ->
        (if (key == "areas_of_interests") areas else types).firstOrNull { it["id"].toString() == id.toString() }
            ?.let { mapOf("id" to it["id"].toString(), "title" to it["title"]) }
    }

/** True when each named query parameter that is present equals the item's field. */
private fun Map<String, Any?>.matches(call: Call, vararg names: String) =
    names.all { name -> call.query[name]?.let { it == this[name]?.toString() } ?: true }
