/*
 * Memberless injectable class; HomeActivity constructs one directly.
 */
package im.vector.app.features.analytics

import javax.inject.Inject

class AnalyticsConfig @Inject constructor()
