/*
 * Declares an empty internal class that DefaultProfileService receives by injection.
 */
package org.gallarel.android.sdk.internal.session.profile

internal class PendingThreePidMapper
