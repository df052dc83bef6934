/*
 * Member-less; DefaultSession holds it as a dagger.Lazy, not exposed through Session.
 */
package org.gallarel.android.sdk.api.session

interface ToDeviceService
