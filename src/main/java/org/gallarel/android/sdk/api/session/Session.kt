package org.gallarel.android.sdk.api.session

import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.contact.ContactService
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.sync.SyncService
import org.gallarel.android.sdk.api.settings.SettingService

interface Session {
    val sessionParams: SessionParams

    fun roomService(): RoomService

    fun syncService(): SyncService

    fun contactService(): ContactService

    fun settingService(): SettingService

    fun profileService(): ProfileService
}
