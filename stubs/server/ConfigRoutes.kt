// Server replacement (stubs/server): the app's server-side settings (GET v3/config/).
package server

fun Router.configRoutes(store: Store) {
    route("GET", "v3/config/") { ok(synchronized(store) { LinkedHashMap(store.config) }) }
}
