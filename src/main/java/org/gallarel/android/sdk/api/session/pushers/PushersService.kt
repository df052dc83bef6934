/*
 * Member-less pushers type; DefaultSession holds it behind a dagger.Lazy.
 */
package org.gallarel.android.sdk.api.session.pushers

interface PushersService
