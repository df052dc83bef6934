/*
 * No members; DefaultSession receives it as a dagger.Lazy from SessionManager.
 */
package org.gallarel.android.sdk.api.session.openid

interface OpenIdService
