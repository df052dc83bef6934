/*
 * The discovery reply body, holding the list of mini-app sections.
 */
package im.vector.app.features.network.dto

data class DiscoveryResponse(
    val results: List<SectionMiniApp>
)
