// Server replacement (stubs/server): the app's REST API on 127.0.0.1 at a free port (JDK HttpServer),
// data in memory seeded from stubs/server/data.json. Endpoints live in *Routes.kt, one handler a route;
// a new group is a Router extension added in routes(). Run alone: main() prints the base URL.
package server

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

class ApiServer(val store: Store = Store.load(File(System.getProperty("server.data", "stubs/server/data.json")))) {
    private val router = Router().apply { routes(store) }
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Base URL to store in AppSettings.apiUrl. */
    val url: String get() = "http://127.0.0.1:${http.address.port}"

    fun start(): ApiServer = apply {
        http.executor = Executors.newCachedThreadPool { Thread(it, "api-server").apply { isDaemon = true } }
        http.createContext("/") { exchange ->
            val reply = try {
                router.dispatch(exchange)
            } catch (e: Exception) {
                fail(500, e.toString())
            }
            println("SERVER: ${exchange.requestMethod} ${exchange.requestURI} -> ${reply.code}")
            val bytes = ((reply.body as? Page)?.html ?: Json.write(reply.body)).toByteArray()
            exchange.responseHeaders.add("Content-Type", if (reply.body is Page) "text/html; charset=utf-8" else "application/json; charset=utf-8")
            exchange.sendResponseHeaders(reply.code, if (reply.code == 204) -1 else bytes.size.toLong())
            exchange.responseBody.use { if (reply.code != 204) it.write(bytes) }
        }
        http.start()
    }

    fun stop() = http.stop(0)

    companion object {
        fun Router.routes(store: Store) {
            authRoutes(store)
            cityRoutes(store)
            configRoutes(store)
            onboardingRoutes(store)
            feedRoutes()
            val details = DetailsStore.load()
            detailsRoutes(store, details)
            purchaseRoutes(store, details)
            profileRoutes(store, details)
            olderRoutes(store, details)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiServer().start()
            println("SERVER: listening at ${server.url}")
            Thread.currentThread().join()
        }
    }
}
