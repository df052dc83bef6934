/*
 * Memberless injectable class; HomeActivity constructs one directly.
 */
package im.vector.app.features.analytics.store

import javax.inject.Inject

class AnalyticsStore @Inject constructor()
