/*
 * Serves miniapps.json, loaded once: all apps, or the first with a matching id, else 404.
 */
package localserver

import com.google.gson.JsonObject

/** The mini-app SDK server: GET /mobile-sdk/api/mini-apps and /mobile-sdk/api/mini-apps/{id}. */
object MiniAppRoutes {
    private val miniApps: List<JsonObject> by lazy { LocalServer.data("miniapps.json").asJsonArray.map { it.asJsonObject } }

    fun register() {
        LocalServer.route("GET", "/mobile-sdk/api/mini-apps/?") { LocalServer.json(200, miniApps) }
        LocalServer.route("GET", "/mobile-sdk/api/mini-apps/([^/]+)") { request ->
            miniApps.firstOrNull { it.get("id")?.asString == request.groups[0] }
                ?.let { LocalServer.json(200, it) }
                ?: LocalServer.error(404, "M_NOT_FOUND", "Unknown mini app ${request.groups[0]}")
        }
    }
}
