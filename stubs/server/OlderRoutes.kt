// Server replacement (stubs/server): the endpoints of the older View / data-binding screens (requests under
// api/requests): profile, password sign-in and sign-up by one-time code, events, places and reservations.
package server

fun Router.olderRoutes(store: Store) {
    route("GET", "v2/user/profile/") { call ->
        val user = store.userByAccess(call.bearer) ?: return@route fail(401, "Given token not valid for any token type")
        ok(profileOf(user))
    }
}
