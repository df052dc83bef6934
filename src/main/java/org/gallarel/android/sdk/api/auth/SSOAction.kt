/*
 * The SSO actions a redirect URL can carry; LOGIN is the only one.
 */
package org.gallarel.android.sdk.api.auth

enum class SSOAction {
    LOGIN,
}
