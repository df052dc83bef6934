package localserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The discovery endpoint behind LaoService.getMiniApp: GET /_matrix/client/v3/miniapp -> {"results": [sections]}. */
object DiscoveryRoutes {
    private val data: JsonObject by lazy { LocalServer.data("discovery.json").asJsonObject }

    /** While set, the endpoint answers as a backend that is down (503). */
    @Volatile
    var unavailable = false

    fun register() {
        LocalServer.route("GET", "/_matrix/client/v3/miniapp/?") {
            if (unavailable) LocalServer.error(503, "M_UNAVAILABLE", "Discovery is down") else LocalServer.json(200, mapOf("results" to sections()))
        }
    }

    /** Each section with its mini apps, in the order of its miniAppIds; unknown ids are left out. */
    private fun sections(): JsonArray {
        val miniApps = data.getAsJsonArray("miniApps").associateBy { it.asJsonObject.get("id").asInt }
        val results = JsonArray()
        data.getAsJsonArray("sections").forEach { element ->
            val section = element.asJsonObject.deepCopy()
            val apps = JsonArray()
            section.remove("miniAppIds").asJsonArray.forEach { id -> miniApps[id.asInt]?.let { apps.add(it) } }
            section.add("miniApps", apps)
            results.add(section)
        }
        return results
    }
}
