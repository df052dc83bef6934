package im.vector.app.features.analytics.plan

/** Analytics event: the user opened a room, and from where. */
data class ViewRoom(val trigger: Trigger?) {
    enum class Trigger {
        MessageUser
    }
}
