/*
 * One mini-app entry; @Serializable lets kotlinx.serialization encode it alongside the Gson-parsed
 * replies.
 */
package im.vector.app.features.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class MiniApp(
    val id: Int,
    val name: String,
    val description: String,
    val url: String,
    val imgUrl: String,
    val isInternal: Boolean
)
