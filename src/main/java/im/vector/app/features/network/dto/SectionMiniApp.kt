/*
 * A titled, categorized group of mini-apps within the discovery reply.
 */
package im.vector.app.features.network.dto

data class SectionMiniApp(
    val title: String,
    val category: String,
    val id: Int,
    val miniApps: List<MiniApp>
)
