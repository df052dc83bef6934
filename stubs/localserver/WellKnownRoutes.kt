package localserver

/** The homeserver's client well-known (wellknown.json): its base URL and the app's room settings. */
object WellKnownRoutes {
    fun register() {
        LocalServer.route("GET", "/\\.well-known/matrix/client") { LocalServer.json(200, LocalServer.data("wellknown.json")) }
    }
}
