package im.vector.app.features.home

/**
 * Returns the same fixed string on every call.
 */
internal val getOnCreateConfig2 = { "YOUR_APP_ID" }
