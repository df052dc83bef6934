/*
 * Builds sessions by hand: createSession wires the network clients, Retrofit and the contact,
 * setting, profile, room, sync and call services, then passes them with the remaining dependencies
 * to DefaultSession in its constructor order. Two created sessions share only accessTokenProvider
 * and sessionParamsStore. getLastSession reads stored params, but createSession saves nothing, so
 * a caller must call sessionParamsStore.save for the session to come back on the next launch.
 */
package org.gallarel.android.sdk.internal.session

import android.content.Context
import com.zhuinden.monarchy.Monarchy
import dagger.Lazy
import io.realm.RealmConfiguration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.federation.FederationService
import org.gallarel.android.sdk.api.session.EventStreamService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.ToDeviceService
import org.gallarel.android.sdk.api.session.account.AccountService
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.cache.CacheService
import org.gallarel.android.sdk.api.session.content.ContentUploadStateTracker
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.contentscanner.ContentScannerService
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.events.EventService
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker
import org.gallarel.android.sdk.api.session.file.FileService
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService
import org.gallarel.android.sdk.api.session.identity.IdentityService
import org.gallarel.android.sdk.api.session.integrationmanager.IntegrationManagerService
import org.gallarel.android.sdk.api.session.media.MediaService
import org.gallarel.android.sdk.api.session.openid.OpenIdService
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService
import org.gallarel.android.sdk.api.session.presence.PresenceService
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.session.pushrules.PushRuleService
import org.gallarel.android.sdk.api.session.room.RoomDirectoryService
import org.gallarel.android.sdk.api.session.search.SearchService
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import org.gallarel.android.sdk.api.session.signout.SignOutService
import org.gallarel.android.sdk.api.session.space.SpaceService
import org.gallarel.android.sdk.api.session.terms.TermsService
import org.gallarel.android.sdk.api.session.thirdparty.ThirdPartyService
import org.gallarel.android.sdk.api.session.typing.TypingUsersTracker
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.api.session.widgets.WidgetService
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
import org.gallarel.android.sdk.internal.session.call.DeviceCallSignalingService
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

/**
 * Opens sessions. No Dagger graph runs in this build: the session's objects are made here, in the
 * order the generated factories describe. Requests carry the tokens of [accessTokenProvider].
 */
class SessionManager(context: Context, private val accessTokenProvider: AccessTokenProvider) {
    /**
     * The application context outlives any Activity passed in, so the manager keeps no screen
     * alive; the params store and DefaultSyncService receive this context.
     */
    private val context = context.applicationContext

    /**
     * One store per manager, handed to every session it creates; it writes a single preferences
     * file, so saving new params replaces the previous ones.
     */
    val sessionParamsStore: SessionParamsStore = SharedPrefsSessionParamsStore(this.context)

    /** The session of the stored session params, or null when none are stored. */
    fun getLastSession(): Session? = sessionParamsStore.getLast()?.let { createSession(it) }

    /**
     * Every call builds a fresh object graph, so calling it or getLastSession twice yields two
     * independent sessions with separate clients, connection pools and services.
     */
    fun createSession(sessionParams: SessionParams): Session {
        // IO for blocking work and Main for UI; here the profile service and DefaultSession
        // receive them.
        val dispatchers = MatrixCoroutineDispatchers(io = Dispatchers.IO, main = Dispatchers.Main)
        // Base client: 30 seconds to connect, 60 seconds per read, no token; DefaultSession
        // receives it as the @UnauthenticatedWithCertificate client.
        val unauthenticatedOkHttpClient = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        // newBuilder shares the base client's connection pool and dispatcher while adding the
        // token header from AccessTokenInterceptor; OkHttp hands 401 responses to
        // TokenAuthenticator. Both read the same accessTokenProvider, and the interceptor asks it
        // on every request, so a token stored there is used by the next request.
        val authenticatedOkHttpClient = unauthenticatedOkHttpClient.newBuilder()
                .addInterceptor(AccessTokenInterceptor(accessTokenProvider))
                .authenticator(TokenAuthenticator(accessTokenProvider))
                .build()
        // Every session API goes through this one Retrofit on the authenticated client. Retrofit
        // rejects a base URL whose path does not end in "/": a homeserver URL with only a host
        // works, while one ending in a path segment without the slash throws
        // IllegalArgumentException here, before any service exists. Relative endpoint paths are
        // appended after that slash.
        val retrofit = MoshiProvider.retrofit(sessionParams.homeServerUrl, authenticatedOkHttpClient)
        // One handler for the whole session, shared by the contact tasks, the setting task, the
        // check-in task, the room service and DefaultSession, so every 401 ServerError they report
        // is logged in one place.
        val globalErrorHandler = GlobalErrorHandler()
        // One Monarchy shared by the contact list task and the profile service.
        val monarchy = Monarchy()

        // Calls the module's provider directly; it returns retrofit.create, a proxy implementing
        // ContactAPI.
        val contactAPI = ContactModule_ProvidesContactAPIFactory.providesContactAPI(retrofit)
        // Both tasks share the one ContactAPI; arguments are positional, so they follow the
        // DefaultContactService constructor: list task first, then direct-user task.
        val contactService = DefaultContactService_Factory.newInstance(
                DefaultContactTask_Factory.newInstance(contactAPI, globalErrorHandler, monarchy),
                DefaultDirectUserTask_Factory.newInstance(contactAPI, globalErrorHandler)
        )
        // The setting task gets its API from the same authenticated Retrofit and the shared error
        // handler.
        val settingService = DefaultSettingService_Factory.newInstance(
                DefaultSettingTask_Factory.newInstance(SettingModule_ProvidesSettingAPIFactory.providesSettingAPI(retrofit), globalErrorHandler)
        )
        // Positional arguments in DefaultProfileService's constructor order; among the task
        // arguments, the check-in task is the one built from ProfileAPI and the error handler, and
        // the rest are anonymous objects of their interfaces. A new TaskExecutor,
        // PendingThreePidMapper and FileUploader are made for each session.
        val profileService = DefaultProfileService_Factory.newInstance(
                TaskExecutor(), monarchy, dispatchers,
                object : RefreshUserThreePidsTask {}, object : GetProfileInfoTask {}, object : SyncProfileTask {},
                object : SetDisplayNameTask {}, object : SetAvatarUrlTask {}, object : AddThreePidTask {},
                object : ValidateSmsCodeTask {}, object : FinalizeAddingThreePidTask {}, object : DeleteThreePidTask {},
                PendingThreePidMapper(), object : UserStore {}, FileUploader(),
                DefaultCheckInTask_Factory.newInstance(retrofit.create(ProfileAPI::class.java), globalErrorHandler)
        )
        // The room service gets the session params, a RoomAPI from the same Retrofit and the
        // shared error handler.
        val roomService = DefaultRoomService(sessionParams, retrofit.create(RoomAPI::class.java), globalErrorHandler)
        // Receives the manager's application context, not the one the caller passed.
        val syncService = DefaultSyncService(context)
        // Built with no arguments; DefaultSession returns it from callSignalingService().
        val callSignalingService = DeviceCallSignalingService()

        // Arguments follow DefaultSession's constructor order exactly, so a new parameter there
        // needs one inserted here at the same place. sessionParams.userId fills the session id,
        // e.g. user "u1" gives session id "u1", the same for every session of that user. The Lazy
        // wrappers around services built above return the same instance on each get(), while each
        // Lazy { object : ... {} } creates a new anonymous object per get(). The observer set is
        // empty, and the RealmConfiguration values, SessionListeners and SessionState are all new.
        return DefaultSession_Factory.newInstance(
                sessionParams, WorkManagerProvider(), globalErrorHandler, sessionParams.userId, dispatchers,
                RealmConfiguration(), RealmConfiguration(), RealmConfiguration(), RealmConfiguration(),
                emptySet(), SessionListeners(),
                Lazy { roomService }, Lazy { object : RoomDirectoryService {} },
                Lazy { object : UserService {} },
                Lazy { object : FederationService {} },
                Lazy { object : CacheService {} },
                Lazy { object : SignOutService {} },
                Lazy { object : PushRuleService {} },
                Lazy { object : PushersService {} },
                Lazy { object : TermsService {} },
                Lazy { object : SearchService {} },
                Lazy { contactService }, Lazy { settingService },
                Lazy { object : CryptoService {} },
                Lazy { object : FileService {} },
                Lazy { object : PermalinkService {} },
                Lazy { profileService }, Lazy { syncService },
                Lazy { object : MediaService {} },
                Lazy { object : WidgetService {} },
                object : ContentUrlResolver {}, sessionParamsStore,
                object : ContentUploadStateTracker {}, object : TypingUsersTracker {}, object : ContentDownloadStateTracker {},
                Lazy { object : HomeServerCapabilitiesService {} },
                Lazy { object : SessionAccountDataService {} },
                Lazy { object : SharedSecretStorageService {} },
                Lazy { object : AccountService {} },
                Lazy { object : EventService {} },
                Lazy { object : ContentScannerService {} },
                Lazy { object : IdentityService {} },
                Lazy { object : IntegrationManagerService {} },
                Lazy { object : ThirdPartyService {} },
                Lazy { callSignalingService },
                Lazy { object : SpaceService {} },
                Lazy { object : OpenIdService {} },
                Lazy { object : PresenceService {} },
                Lazy { object : ToDeviceService {} },
                Lazy { object : EventStreamService {} },
                Lazy { unauthenticatedOkHttpClient }, Lazy { authenticatedOkHttpClient },
                SessionState()
        )
    }
}
