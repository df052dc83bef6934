package im.vector.app.features.raw.wellknown

import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.raw.RawService
import org.json.JSONObject

/** The well-known of the user's server, or null when it can't be read. */
suspend fun RawService.getElementWellknown(sessionParams: SessionParams): ElementWellKnown? {
    val domain = sessionParams.userId.substringAfter(":")
    val json = runCatching { JSONObject(getWellknown(domain)) }.getOrNull() ?: return null
    val e2ee = json.optJSONObject("io.element.e2ee")
    return ElementWellKnown(e2eByDefault = e2ee?.takeIf { it.has("default") }?.getBoolean("default"))
}

fun ElementWellKnown.isE2EByDefault() = e2eByDefault ?: true
