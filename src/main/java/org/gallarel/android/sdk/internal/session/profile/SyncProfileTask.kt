/*
 * Declares an empty internal interface, implemented by DefaultSyncProfileTask and injected into
 * DefaultProfileService.
 */
package org.gallarel.android.sdk.internal.session.profile

internal interface SyncProfileTask
