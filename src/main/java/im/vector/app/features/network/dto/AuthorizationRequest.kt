/*
 * The login request body, which carries the authorization code.
 */
package im.vector.app.features.network.dto

data class AuthorizationRequest(
    val authorizationCode: String
)
