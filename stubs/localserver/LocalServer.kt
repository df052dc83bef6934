// Stand-in for the backends the app calls (the mini-app SDK server, the discovery and app-version
// endpoints, the homeserver, the portal): one HTTPS server on this machine, answering from its own
// data files under stubs/data and keeping what clients write in memory. A hosts file maps the
// hosts the code names to 127.0.0.1; the key is the build's keystore (local.https.keystore).
package localserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.FileInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class Request(val exchange: HttpExchange, val groups: List<String>) {
    val body: String by lazy { exchange.requestBody.readBytes().toString(Charsets.UTF_8) }
    val json: JsonElement? get() = if (body.isBlank()) null else JsonParser.parseString(body)
    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    fun query(name: String): String? = exchange.requestURI.rawQuery.orEmpty().split('&')
        .map { it.split('=', limit = 2) }
        .firstOrNull { it[0] == name }
        ?.let { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
}

/** The string value of [name], or null when it is missing or not a primitive. */
fun JsonObject.string(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

class Response(val status: Int, val body: ByteArray, val headers: Map<String, String> = mapOf("Content-Type" to "application/json")) {
    constructor(status: Int, body: String, headers: Map<String, String> = mapOf("Content-Type" to "application/json")) :
        this(status, body.toByteArray(), headers)
}

object LocalServer {
    const val PORT = 443
    val gson = Gson()
    private val routes = mutableListOf<Triple<String, Regex, (Request) -> Response>>()
    private var server: HttpsServer? = null

    fun route(method: String, path: String, handler: (Request) -> Response) {
        routes += Triple(method, Regex(path), handler)
    }

    fun json(status: Int, value: Any?): Response = Response(status, gson.toJson(value))

    /** The homeserver's error form: {"errcode": ..., "error": ...}. */
    fun error(status: Int, code: String, message: String = code): Response =
        json(status, mapOf("errcode" to code, "error" to message))

    fun data(name: String): JsonElement =
        LocalServer::class.java.getResourceAsStream("/localserver/$name")!!.reader().use { JsonParser.parseReader(it) }

    /** Starts the server once; later calls return at once. */
    @Synchronized
    fun start() {
        if (server != null) return
        Routes.registerAll()
        val pass = System.getProperty("local.https.password", "changeit").toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            FileInputStream(System.getProperty("local.https.keystore")).use { load(it, pass) }
        }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, pass) }
        val context = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        val s = HttpsServer.create(InetSocketAddress(InetAddress.getByName(System.getProperty("local.server.ip", "127.0.0.1")), PORT), 0)
        s.httpsConfigurator = HttpsConfigurator(context)
        s.createContext("/") { exchange -> exchange.use { answer(it) } }
        s.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "local-server").apply { isDaemon = true } }
        s.start()
        server = s
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val response = try {
            routes.firstNotNullOfOrNull { (method, regex, handler) ->
                if (method != exchange.requestMethod) return@firstNotNullOfOrNull null
                regex.matchEntire(path)?.let { handler(Request(exchange, it.groupValues.drop(1))) }
            } ?: error(404, "M_NOT_FOUND", "No resource at $path")
        } catch (e: Exception) {
            error(500, "M_UNKNOWN", e.toString())
        }
        val bytes = response.body
        response.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}
