/*
 * No members; DefaultSession takes one instance directly, not through a Lazy.
 */
package org.gallarel.android.sdk.api.session.typing

interface TypingUsersTracker
