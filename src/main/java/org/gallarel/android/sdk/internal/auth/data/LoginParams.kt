/*
 * Fields every sign-in request body exposes: its type and optional device values.
 */
package org.gallarel.android.sdk.internal.auth.data

internal interface LoginParams {
    val type: String
    val deviceDisplayName: String?
    val deviceId: String?
}
