/*
 * Event service type without members, held lazily by DefaultSession.
 */
package org.gallarel.android.sdk.api.session.events

interface EventService
