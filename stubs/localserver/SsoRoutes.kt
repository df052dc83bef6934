// Stand-in for the LaoId sign-in service behind the homeserver's SSO: it signs in the first
// registered user at once and sends the browser back to the app with a one-time login token.
package localserver

import com.google.gson.JsonObject
import java.net.URLEncoder
import java.util.UUID

/**
 * The homeserver's SSO redirect and token login: the redirect hands out a login token, which
 * POST /login exchanges (once) for the user's access and refresh tokens of homeserver_users.json.
 */
object SsoRoutes {
    private const val CLIENT = "/_matrix/client/(?:r0|v3)"

    private val users: List<JsonObject> by lazy { LocalServer.data("homeserver_users.json").asJsonArray.map { it.asJsonObject } }
    private val loginTokens = mutableMapOf<String, JsonObject>()

    fun register() {
        LocalServer.route("GET", "$CLIENT/login/sso/redirect(?:/[^/]+)?") { request -> redirect(request) }
        LocalServer.route("POST", "$CLIENT/login") { request -> login(request) }
    }

    private fun redirect(request: Request): Response {
        val redirectUrl = request.query("redirectUrl") ?: return LocalServer.error(400, "M_MISSING_PARAM", "redirectUrl is required")
        val loginToken = "slt_" + UUID.randomUUID().toString().replace("-", "")
        synchronized(this) { loginTokens[loginToken] = users.first() }
        val separator = if ('?' in redirectUrl) "&" else "?"
        val location = redirectUrl + separator + "loginToken=" + URLEncoder.encode(loginToken, "UTF-8")
        return Response(302, "", mapOf("Location" to location))
    }

    private fun login(request: Request): Response {
        val body = request.json?.takeIf { it.isJsonObject }?.asJsonObject ?: return LocalServer.error(400, "M_NOT_JSON", "Body is not JSON")
        if (body.get("type")?.takeIf { it.isJsonPrimitive }?.asString != "m.login.token") {
            return LocalServer.error(400, "M_UNKNOWN", "Unsupported login type")
        }
        val token = body.get("token")?.takeIf { it.isJsonPrimitive }?.asString ?: return LocalServer.error(400, "M_MISSING_PARAM", "token is required")
        val user = synchronized(this) { loginTokens.remove(token) } ?: return LocalServer.error(403, "M_FORBIDDEN", "Invalid login token")
        val deviceId = body.get("device_id")?.takeIf { it.isJsonPrimitive }?.asString
                ?: UUID.randomUUID().toString().replace("-", "").take(10).uppercase()
        return LocalServer.json(200, mapOf(
                "user_id" to user.get("user_id").asString,
                "access_token" to user.get("access_token").asString,
                "refresh_token" to user.get("refresh_token").asString,
                "device_id" to deviceId,
                "home_server" to "matrix.example",
        ))
    }
}
