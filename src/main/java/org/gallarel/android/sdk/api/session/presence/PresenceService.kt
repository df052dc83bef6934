/*
 * Presence service type without members, passed lazily to DefaultSession.
 */
package org.gallarel.android.sdk.api.session.presence

interface PresenceService
