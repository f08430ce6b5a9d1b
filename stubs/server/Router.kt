// Server replacement (stubs/server): a small router. A route is a method, a path pattern relative to
// the API base URL ("v4/user/profile/", "v4/events/{id}/") and one handler; routes are tried in order.
package server

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

/** One request: method, path without the leading slash, query, headers and the JSON body (or null). */
class Call(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: Map<String, Any?>?,
    val args: List<String>,
    val text: String = "",
) {
    /** The token of an "Authorization: Bearer ..." header, if any. */
    val bearer: String? get() = headers["authorization"]?.removePrefix("Bearer ")?.trim()

    fun int(name: String): Int? = (body?.get(name) as? Number)?.toInt() ?: (body?.get(name) as? String)?.toIntOrNull()

    fun str(name: String): String? = body?.get(name)?.toString()
}

/** An answer: HTTP code and a body that Json writes (Map, List, String, Number, Boolean or null). */
class Reply(val code: Int, val body: Any?)

fun ok(body: Any?) = Reply(200, body)
fun created(body: Any?) = Reply(201, body)
fun fail(code: Int, detail: String) = Reply(code, mapOf("detail" to detail))

fun interface Handler {
    fun handle(call: Call): Reply
}

class Router {
    private class Route(val method: String, val regex: Regex, val handler: Handler)

    private val routes = mutableListOf<Route>()

    /** Adds a route; "{name}" in the pattern matches one path segment and is passed in Call.args. */
    fun route(method: String, pattern: String, handler: Handler) {
        val regex = Regex(pattern.trim('/').split('/').joinToString("/") { if (it.startsWith("{")) "([^/]+)" else Regex.escape(it) })
        routes += Route(method, regex, handler)
    }

    fun dispatch(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.rawPath.trim('/')
        // A repeated key counts by its last value (the older app sends city twice: its filter's, then the chosen
        // one), but a key that findEvents reads as a list (categories=1&categories=2) gives its values joined by commas.
        val query = exchange.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.map {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }?.groupBy({ it.first }, { it.second })?.mapValues { if (it.key in setOf("categories", "places", "ids")) it.value.joinToString(",") else it.value.last() } ?: emptyMap()
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        @Suppress("UNCHECKED_CAST")
        val body = if (text.isBlank() || headers["content-type"]?.contains("json") == false) null else Json.parse(text) as? Map<String, Any?>
        val pathMatches = routes.mapNotNull { route -> route.regex.matchEntire(path)?.let { route to it } }
        if (pathMatches.isEmpty()) return fail(404, "Not found.")
        val (route, match) = pathMatches.firstOrNull { it.first.method == exchange.requestMethod }
            ?: return fail(405, "Method \"${exchange.requestMethod}\" not allowed.")
        return route.handler.handle(Call(exchange.requestMethod, path, query, headers, body, match.groupValues.drop(1), text))
    }
}
