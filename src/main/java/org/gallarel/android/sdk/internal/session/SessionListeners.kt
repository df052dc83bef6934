package org.gallarel.android.sdk.internal.session

/**
 * Member-less class; SessionManager creates one per session for DefaultSession.
 */
internal class SessionListeners
