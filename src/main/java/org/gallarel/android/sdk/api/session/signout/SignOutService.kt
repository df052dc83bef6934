/*
 * Sign-out service type without members, passed lazily to DefaultSession.
 */
package org.gallarel.android.sdk.api.session.signout

interface SignOutService
