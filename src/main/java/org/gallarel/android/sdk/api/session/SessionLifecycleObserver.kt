/*
 * No members; DefaultSession takes a set of these, which SessionManager leaves empty.
 */
package org.gallarel.android.sdk.api.session

interface SessionLifecycleObserver
