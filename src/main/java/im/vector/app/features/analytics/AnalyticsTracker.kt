/*
 * Receives analytics events; only the created-room event is declared.
 */
package im.vector.app.features.analytics

import im.vector.app.features.analytics.plan.CreatedRoom

interface AnalyticsTracker {
    fun capture(event: CreatedRoom)
}
