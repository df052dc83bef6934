/*
 * The payload of a login reply, which holds the access token.
 */
package im.vector.app.features.network.dto

data class LoginData(
    val accessToken: String
)
