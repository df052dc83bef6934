package im.vector.app.features.home

import unnamed.PrefManager

/**
 * Yields an empty string rather than null when no access token is stored.
 */
internal val getOnCreateConfig1 = { PrefManager.getAccessToken() ?: "" }
