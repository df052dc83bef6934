package im.vector.app.features.analytics.plan

/** Analytics event: the user created a room. */
data class CreatedRoom(val isDM: Boolean)
