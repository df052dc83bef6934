// Stand-in for the LaoId sign-in service behind the homeserver's SSO: it signs in the first
// registered user at once and sends the browser back to the app with a one-time login token.
package localserver

import java.net.URLEncoder
import java.util.UUID

/**
 * The homeserver's SSO redirect and token login: the redirect hands out a login token, which
 * POST /login exchanges (once) for the user's access and refresh tokens in force on the homeserver.
 */
object SsoRoutes {
    private const val CLIENT = HomeserverRoutes.CLIENT

    private val loginTokens = mutableMapOf<String, String>()

    fun register() {
        LocalServer.route("GET", "$CLIENT/login/sso/redirect(?:/[^/]+)?") { request -> redirect(request) }
        LocalServer.route("POST", "$CLIENT/login") { request -> login(request) }
    }

    private fun redirect(request: Request): Response {
        val redirectUrl = request.query("redirectUrl") ?: return LocalServer.error(400, "M_MISSING_PARAM", "redirectUrl is required")
        val loginToken = "slt_" + UUID.randomUUID().toString().replace("-", "")
        synchronized(this) { loginTokens[loginToken] = HomeserverRoutes.firstUserId }
        val separator = if ('?' in redirectUrl) "&" else "?"
        val location = redirectUrl + separator + "loginToken=" + URLEncoder.encode(loginToken, "UTF-8")
        return Response(302, "", mapOf("Location" to location))
    }

    private fun login(request: Request): Response {
        val body = request.json?.takeIf { it.isJsonObject }?.asJsonObject ?: return LocalServer.error(400, "M_NOT_JSON", "Body is not JSON")
        if (body.string("type") != "m.login.token") {
            return LocalServer.error(400, "M_UNKNOWN", "Unsupported login type")
        }
        val token = body.string("token") ?: return LocalServer.error(400, "M_MISSING_PARAM", "token is required")
        val userId = synchronized(this) { loginTokens.remove(token) } ?: return LocalServer.error(403, "M_FORBIDDEN", "Invalid login token")
        val (accessToken, refreshToken) = HomeserverRoutes.tokensOf(userId)
        val deviceId = body.string("device_id")
                ?: UUID.randomUUID().toString().replace("-", "").take(10).uppercase()
        return LocalServer.json(200, mapOf(
                "user_id" to userId,
                "access_token" to accessToken,
                "refresh_token" to refreshToken,
                "device_id" to deviceId,
                "home_server" to "matrix.example",
        ))
    }
}
