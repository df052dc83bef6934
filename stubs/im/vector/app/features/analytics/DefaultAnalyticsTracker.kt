// Stands in for the analytics service: records the events captured, in order, and sends nothing.
package im.vector.app.features.analytics

import im.vector.app.features.analytics.plan.CreatedRoom

class DefaultAnalyticsTracker : AnalyticsTracker {
    val events: MutableList<Any> = mutableListOf()

    @Synchronized
    override fun capture(event: CreatedRoom) {
        events += event
    }
}
