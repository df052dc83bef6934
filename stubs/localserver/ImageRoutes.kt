package localserver

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URI
import javax.imageio.ImageIO

/**
 * The images: GET of a .png that the data files name (discovery imgUrl, mini-app icon) answers a
 * placeholder PNG, a solid circle whose hue is spread by its place in the data, so that tiles side
 * by side differ; any other path is not found.
 */
object ImageRoutes {
    private val paths: List<String> by lazy {
        val discovery = LocalServer.data("discovery.json").asJsonObject.getAsJsonArray("miniApps").map { it.asJsonObject.string("imgUrl") }
        val miniApps = LocalServer.data("miniapps.json").asJsonArray.map { it.asJsonObject.string("icon") }
        (discovery + miniApps).filterNotNull().map { URI(it).path }.distinct()
    }

    fun register() {
        LocalServer.route("GET", "/.+\\.png") { request ->
            val path = request.exchange.requestURI.path
            val index = paths.indexOf(path)
            if (index < 0) return@route LocalServer.error(404, "M_NOT_FOUND", "No image at $path")
            Response(200, placeholder(Color.getHSBColor(index * 0.618f % 1f, 0.7f, 0.85f)), mapOf("Content-Type" to "image/png"))
        }
    }

    private fun placeholder(color: Color, size: Int = 96): ByteArray {
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB)
        image.createGraphics().apply { this.color = color; fillOval(0, 0, size, size); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
