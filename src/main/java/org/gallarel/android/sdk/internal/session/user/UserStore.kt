/*
 * Declares an empty internal interface that DefaultProfileService receives by injection.
 */
package org.gallarel.android.sdk.internal.session.user

internal interface UserStore
