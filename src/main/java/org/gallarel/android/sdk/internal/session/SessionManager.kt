package org.gallarel.android.sdk.internal.session

import android.content.Context
import com.zhuinden.monarchy.Monarchy
import dagger.Lazy
import io.realm.RealmConfiguration
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.content.ContentUploadStateTracker
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker
import org.gallarel.android.sdk.api.session.typing.TypingUsersTracker
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.auth.SharedPrefsSessionParamsStore
import org.gallarel.android.sdk.internal.contact.ContactModule_ProvidesContactAPIFactory
import org.gallarel.android.sdk.internal.contact.DefaultContactService_Factory
import org.gallarel.android.sdk.internal.contact.DefaultContactTask_Factory
import org.gallarel.android.sdk.internal.contact.DefaultDirectUserTask_Factory
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.network.AccessTokenInterceptor
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler
import org.gallarel.android.sdk.internal.network.TokenAuthenticator
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.profile.AddThreePidTask
import org.gallarel.android.sdk.internal.session.profile.DefaultCheckInTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService_Factory
import org.gallarel.android.sdk.internal.session.profile.DeleteThreePidTask
import org.gallarel.android.sdk.internal.session.profile.FinalizeAddingThreePidTask
import org.gallarel.android.sdk.internal.session.profile.GetProfileInfoTask
import org.gallarel.android.sdk.internal.session.profile.PendingThreePidMapper
import org.gallarel.android.sdk.internal.session.profile.ProfileAPI
import org.gallarel.android.sdk.internal.session.profile.RefreshUserThreePidsTask
import org.gallarel.android.sdk.internal.session.profile.SetAvatarUrlTask
import org.gallarel.android.sdk.internal.session.profile.SetDisplayNameTask
import org.gallarel.android.sdk.internal.session.profile.SyncProfileTask
import org.gallarel.android.sdk.internal.session.profile.ValidateSmsCodeTask
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncService
import org.gallarel.android.sdk.internal.session.user.UserStore
import org.gallarel.android.sdk.internal.settings.DefaultSettingService_Factory
import org.gallarel.android.sdk.internal.settings.DefaultSettingTask_Factory
import org.gallarel.android.sdk.internal.settings.SettingModule_ProvidesSettingAPIFactory
import org.gallarel.android.sdk.internal.task.TaskExecutor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Opens sessions. No Dagger graph runs in this build: the session's objects are made here, in the
 * order the generated factories describe. Requests carry the tokens of [accessTokenProvider].
 */
class SessionManager(context: Context, private val accessTokenProvider: AccessTokenProvider) {
    private val context = context.applicationContext

    val sessionParamsStore: SessionParamsStore = SharedPrefsSessionParamsStore(this.context)

    /** The session of the stored session params, or null when none are stored. */
    fun getLastSession(): Session? = sessionParamsStore.getLast()?.let { createSession(it) }

    fun createSession(sessionParams: SessionParams): Session {
        val dispatchers = MatrixCoroutineDispatchers(io = Dispatchers.IO, main = Dispatchers.Main)
        val unauthenticatedOkHttpClient = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        val authenticatedOkHttpClient = unauthenticatedOkHttpClient.newBuilder()
                .addInterceptor(AccessTokenInterceptor(accessTokenProvider))
                .authenticator(TokenAuthenticator(accessTokenProvider))
                .build()
        val retrofit = Retrofit.Builder()
                .baseUrl(sessionParams.homeServerUrl)
                .client(authenticatedOkHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(MoshiProvider.providesMoshi()))
                .build()
        val globalErrorHandler = GlobalErrorHandler()
        val monarchy = Monarchy()

        val contactAPI = ContactModule_ProvidesContactAPIFactory.providesContactAPI(retrofit)
        val contactService = DefaultContactService_Factory.newInstance(
                DefaultContactTask_Factory.newInstance(contactAPI, globalErrorHandler, monarchy),
                DefaultDirectUserTask_Factory.newInstance(contactAPI, globalErrorHandler)
        )
        val settingService = DefaultSettingService_Factory.newInstance(
                DefaultSettingTask_Factory.newInstance(SettingModule_ProvidesSettingAPIFactory.providesSettingAPI(retrofit), globalErrorHandler)
        )
        val profileService = DefaultProfileService_Factory.newInstance(
                TaskExecutor(), monarchy, dispatchers,
                object : RefreshUserThreePidsTask {}, object : GetProfileInfoTask {}, object : SyncProfileTask {},
                object : SetDisplayNameTask {}, object : SetAvatarUrlTask {}, object : AddThreePidTask {},
                object : ValidateSmsCodeTask {}, object : FinalizeAddingThreePidTask {}, object : DeleteThreePidTask {},
                PendingThreePidMapper(), object : UserStore {}, FileUploader(),
                DefaultCheckInTask_Factory.newInstance(retrofit.create(ProfileAPI::class.java), globalErrorHandler)
        )
        val roomService = DefaultRoomService(sessionParams, retrofit.create(RoomAPI::class.java), globalErrorHandler)
        val syncService = DefaultSyncService(context)
        val contentUrlResolver = object : ContentUrlResolver {}
        val fileService = DefaultFileService_Factory.newInstance(
                context, File(context.cacheDir, "downloads"), contentUrlResolver, unauthenticatedOkHttpClient,
                dispatchers, object : org.gallarel.android.sdk.internal.util.time.Clock {}, accessTokenProvider, FileUploader()
        )

        return DefaultSession_Factory.newInstance(
                sessionParams, WorkManagerProvider(), globalErrorHandler, sessionParams.userId, dispatchers,
                RealmConfiguration(), RealmConfiguration(), RealmConfiguration(), RealmConfiguration(),
                emptySet(), SessionListeners(),
                Lazy { roomService }, Lazy { object : org.gallarel.android.sdk.api.session.room.RoomDirectoryService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.user.UserService {} },
                Lazy { object : org.gallarel.android.sdk.api.federation.FederationService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.cache.CacheService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.signout.SignOutService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.pushrules.PushRuleService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.pushers.PushersService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.terms.TermsService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.search.SearchService {} },
                Lazy { contactService }, Lazy { settingService },
                Lazy { object : org.gallarel.android.sdk.api.session.crypto.CryptoService {} },
                Lazy { fileService },
                Lazy { object : org.gallarel.android.sdk.api.session.permalinks.PermalinkService {} },
                Lazy { profileService }, Lazy { syncService },
                Lazy { object : org.gallarel.android.sdk.api.session.media.MediaService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.widgets.WidgetService {} },
                contentUrlResolver, sessionParamsStore,
                object : ContentUploadStateTracker {}, object : TypingUsersTracker {}, object : ContentDownloadStateTracker {},
                Lazy { object : org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.account.AccountService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.events.EventService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.contentscanner.ContentScannerService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.identity.IdentityService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.integrationmanager.IntegrationManagerService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.thirdparty.ThirdPartyService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.call.CallSignalingService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.space.SpaceService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.openid.OpenIdService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.presence.PresenceService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.ToDeviceService {} },
                Lazy { object : org.gallarel.android.sdk.api.session.EventStreamService {} },
                Lazy { unauthenticatedOkHttpClient }, Lazy { authenticatedOkHttpClient },
                SessionState()
        )
    }
}
