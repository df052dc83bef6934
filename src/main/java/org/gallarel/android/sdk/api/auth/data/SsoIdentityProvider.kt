/*
 * Sign-in identity provider entry; only id is required, the rest may be null.
 */
package org.gallarel.android.sdk.api.auth.data

data class SsoIdentityProvider(
        val id: String,
        val name: String?,
        val iconUrl: String?,
        val brand: String?,
)
