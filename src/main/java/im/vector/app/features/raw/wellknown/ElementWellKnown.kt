package im.vector.app.features.raw.wellknown

/** The app's settings in the homeserver's client well-known. */
data class ElementWellKnown(
        /** Whether new rooms are encrypted by default; null when the well-known does not say. */
        val e2eByDefault: Boolean?
)
