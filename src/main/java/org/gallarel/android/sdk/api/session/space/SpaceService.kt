/*
 * No members; DefaultSession receives it wrapped in a dagger.Lazy.
 */
package org.gallarel.android.sdk.api.session.space

interface SpaceService
