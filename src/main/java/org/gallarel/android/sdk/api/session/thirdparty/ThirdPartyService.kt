/*
 * Member-less third-party type; DefaultSession holds it through a dagger.Lazy.
 */
package org.gallarel.android.sdk.api.session.thirdparty

interface ThirdPartyService
