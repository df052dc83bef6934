package localserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID

/**
 * The homeserver endpoints the client SDK calls: app versions, contacts matched against the
 * registered users (homeserver_users.json), the daily check-in, room creation and the direct rooms
 * of a user, token refresh. Users are known by their access token; tokens, check-ins and rooms are
 * kept in memory.
 */
object HomeserverRoutes {
    internal const val CLIENT = "/_matrix/client/(?:r0|v3)"
    private const val RATE_LIMIT = 5
    private const val RATE_WINDOW_MS = 2_000L

    private class User(val json: JsonObject) {
        val userId: String = json.get("user_id").asString
        val phone: String? = json.string("phone")
        val email: String? = json.string("email")
    }

    private val users: List<User> by lazy { LocalServer.data("homeserver_users.json").asJsonArray.map { User(it.asJsonObject) } }
    private val accessTokens = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val checkIns = mutableMapOf<String, LocalDate>()
    private val directRooms = mutableMapOf<String, MutableMap<String, MutableList<String>>>()
    private val requestTimes = mutableMapOf<String, ArrayDeque<Long>>()

    internal val firstUserId: String
        get() = users.first().userId

    /** The access and refresh tokens in force for [userId]. */
    internal fun tokensOf(userId: String): Pair<String, String> = synchronized(this) {
        accessTokens.entries.first { it.value == userId }.key to refreshTokens.entries.first { it.value == userId }.key
    }

    fun register() {
        users.forEach {
            accessTokens[it.json.get("access_token").asString] = it.userId
            refreshTokens[it.json.get("refresh_token").asString] = it.userId
        }
        LocalServer.route("GET", "$CLIENT/app_versions") { request -> appVersions(request) }
        LocalServer.route("POST", "$CLIENT/contacts") { request -> authenticated(request) { user -> contacts(user, request) } }
        LocalServer.route("POST", "$CLIENT/contacts/direct") { request -> authenticated(request) { directUser(request) } }
        LocalServer.route("POST", "$CLIENT/check_in") { request -> authenticated(request) { user -> checkIn(user) } }
        LocalServer.route("POST", "$CLIENT/createRoom") { request -> authenticated(request) { user -> createRoom(user, request) } }
        LocalServer.route("GET", "$CLIENT/user/([^/]+)/account_data/m\\.direct") { request ->
            authenticated(request) { user -> directRoomsOf(user, request.groups[0]) }
        }
        LocalServer.route("POST", "$CLIENT/refresh") { request -> refresh(request) }
    }

    /**
     * Strips an optional Bearer prefix, so a bare token in the Authorization header is also
     * accepted, unlike the Matrix client-server API, which expects the Bearer scheme.
     */
    private fun accessToken(request: Request): String? =
            request.header("Authorization")?.removePrefix("Bearer ")?.trim()

    /** Runs [block] for the user of the request's access token; 401 without a known token. */
    private fun authenticated(request: Request, block: (User) -> Response): Response {
        val token = accessToken(request) ?: return LocalServer.error(401, "M_MISSING_TOKEN", "Missing access token")
        val user = synchronized(this) { accessTokens[token] }?.let { userId -> users.first { it.userId == userId } }
                ?: return LocalServer.error(401, "M_UNKNOWN_TOKEN", "Unrecognised access token")
        return synchronized(this) { block(user) }
    }

    /** Open to all; a token that is sent must be known. At most RATE_LIMIT requests per client in RATE_WINDOW_MS. */
    private fun appVersions(request: Request): Response {
        val token = accessToken(request)
        if (token != null && synchronized(this) { token !in accessTokens }) {
            return LocalServer.error(401, "M_UNKNOWN_TOKEN", "Unrecognised access token")
        }
        val client = token ?: request.exchange.remoteAddress.address.hostAddress
        val now = System.currentTimeMillis()
        val retryAfter = synchronized(this) {
            val times = requestTimes.getOrPut(client) { ArrayDeque() }
            while (times.isNotEmpty() && times.first() <= now - RATE_WINDOW_MS) times.removeFirst()
            if (times.size >= RATE_LIMIT) {
                times.first() + RATE_WINDOW_MS - now + 1
            } else {
                times.addLast(now)
                null
            }
        }
        if (retryAfter != null) {
            return LocalServer.json(429, mapOf("errcode" to "M_LIMIT_EXCEEDED", "error" to "Too many requests", "retry_after_ms" to retryAfter))
        }
        return LocalServer.json(200, LocalServer.data("app_versions.json"))
    }

    private fun digits(phone: String?): String? = phone?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }

    private fun email(email: String?): String? = email?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }

    /** The other registered users whose phone or email is among the request's contacts. */
    private fun contacts(requester: User, request: Request): Response {
        val contacts = request.json?.asJsonObject?.get("contacts")?.takeIf { it.isJsonArray }?.asJsonArray
                ?: return LocalServer.error(400, "M_BAD_JSON", "contacts is required")
        val results = users.filter { it.userId != requester.userId }.mapNotNull { user ->
            val phones = mutableListOf<String>()
            val emails = mutableListOf<String>()
            val names = mutableListOf<String>()
            contacts.map { it.asJsonObject }.forEach { contact ->
                val phone = contact.string("phone")
                val mail = contact.string("email")
                val phoneMatches = digits(phone) != null && digits(phone) == digits(user.phone)
                val emailMatches = email(mail) != null && email(mail) == email(user.email)
                if (phoneMatches) phones += phone!!
                if (emailMatches) emails += mail!!
                if (phoneMatches || emailMatches) contact.string("name")?.let { names += it }
            }
            if (phones.isEmpty() && emails.isEmpty()) return@mapNotNull null
            userJson(user).apply {
                add("phone", JsonArray().apply { phones.distinct().forEach { add(it) } })
                add("email", JsonArray().apply { emails.distinct().forEach { add(it) } })
                add("name", JsonArray().apply { names.distinct().forEach { add(it) } })
            }
        }
        return LocalServer.json(200, mapOf("results" to results))
    }

    private fun userJson(user: User) = JsonObject().apply {
        addProperty("user_id", user.userId)
        addProperty("display_name", user.json.get("display_name")?.asString)
        user.json.get("avatar_url")?.let { add("avatar_url", it) }
    }

    private fun directUser(request: Request): Response {
        val userId = request.json?.asJsonObject?.string("user_id")
                ?: return LocalServer.error(400, "M_BAD_JSON", "user_id is required")
        val user = users.firstOrNull { it.userId == userId } ?: return LocalServer.error(404, "M_NOT_FOUND", "Unknown user $userId")
        val result = userJson(user).apply {
            user.phone?.let { add("phone", JsonArray().apply { add(it) }) }
            user.email?.let { add("email", JsonArray().apply { add(it) }) }
        }
        return LocalServer.json(200, mapOf("result" to result))
    }

    /** Once per user and (UTC) day; a user needs a phone number to check in. */
    private fun checkIn(user: User): Response {
        if (user.phone == null) return LocalServer.error(400, "CHECKIN_NO_PHONE", "Add a phone number to check in")
        val today = LocalDate.now(ZoneOffset.UTC)
        if (checkIns[user.userId] == today) return LocalServer.error(400, "ALREADY_CHECKED_IN", "Already checked in today")
        checkIns[user.userId] = today
        return LocalServer.json(200, emptyMap<String, Any>())
    }

    private fun createRoom(user: User, request: Request): Response {
        val body = request.json?.asJsonObject ?: JsonObject()
        val invite = body.get("invite")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        invite.firstOrNull { invited -> users.none { it.userId == invited } }?.let {
            return LocalServer.error(404, "M_NOT_FOUND", "Unknown user $it")
        }
        val roomId = "!${UUID.randomUUID().toString().replace("-", "").take(18)}:matrix.example"
        val isDirect = body.get("is_direct")?.takeIf { it.isJsonPrimitive }?.asBoolean == true
        // Here the server itself records the room in both users' direct-room lists, which m.direct
        // then returns. On a Matrix homeserver, m.direct is account data that clients write, and
        // createRoom doesn't update it.
        if (isDirect && invite.size == 1) {
            directRooms.getOrPut(user.userId) { mutableMapOf() }.getOrPut(invite[0]) { mutableListOf() } += roomId
            directRooms.getOrPut(invite[0]) { mutableMapOf() }.getOrPut(user.userId) { mutableListOf() } += roomId
        }
        return LocalServer.json(200, mapOf("room_id" to roomId))
    }

    private fun directRoomsOf(user: User, userId: String): Response {
        if (java.net.URLDecoder.decode(userId, "UTF-8") != user.userId) {
            return LocalServer.error(403, "M_FORBIDDEN", "Cannot read the account data of another user")
        }
        val rooms = directRooms[user.userId] ?: return LocalServer.error(404, "M_NOT_FOUND", "Account data not found")
        return LocalServer.json(200, rooms)
    }

    /** A refresh token is used once: it gives a new access token and refresh token, and the old ones stop working. */
    private fun refresh(request: Request): Response {
        val refreshToken = request.json?.asJsonObject?.string("refresh_token")
                ?: return LocalServer.error(400, "M_MISSING_PARAM", "refresh_token is required")
        return synchronized(this) {
            val userId = refreshTokens.remove(refreshToken) ?: return@synchronized LocalServer.error(401, "M_UNKNOWN_TOKEN", "Unknown refresh token")
            accessTokens.entries.removeAll { it.value == userId }
            val newAccessToken = "syt_" + UUID.randomUUID().toString().replace("-", "")
            val newRefreshToken = "syr_" + UUID.randomUUID().toString().replace("-", "")
            accessTokens[newAccessToken] = userId
            refreshTokens[newRefreshToken] = userId
            LocalServer.json(200, mapOf("access_token" to newAccessToken, "refresh_token" to newRefreshToken, "expires_in_ms" to 3_600_000))
        }
    }
}
