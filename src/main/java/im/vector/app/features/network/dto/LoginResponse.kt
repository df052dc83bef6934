/*
 * The login reply envelope, with a success flag, a message, a string status code and the token
 * data.
 */
package im.vector.app.features.network.dto

data class LoginResponse(
    val success: Boolean,
    val message: String,
    val data: LoginData,
    val statusCode: String
)
