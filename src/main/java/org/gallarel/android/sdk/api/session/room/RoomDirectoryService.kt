/*
 * No members; DefaultSession receives it through a dagger.Lazy, unlike RoomService's getter.
 */
package org.gallarel.android.sdk.api.session.room

interface RoomDirectoryService
