/*
 * Tests the mini-app repository, the saved-app use cases and the config builder. setUp starts the
 * local server and calls AZMiniAppManager.init with a domain and a token. The tests cover the
 * suspend Result forms and the RxJava Single forms of fetching all apps and one app by id,
 * including a 404 for an unknown id. They also cover the saved list kept in shared preferences and
 * copying a config with one field changed.
 */
package com.android.sdk.miniapp.config

import com.android.sdk.miniapp.data.model.MiniApp
import com.android.sdk.miniapp.di.koin.java.LiteKoinJavaContainer
import com.android.sdk.miniapp.domain.miniapp.GetSaveMiniAppUseCase
import com.android.sdk.miniapp.domain.miniapp.SaveMiniAppsUseCase
import com.android.sdk.miniapp.data.prefs.AZMiniAppSharedPreference
import com.android.sdk.miniapp.data.prefs.AZMiniAppSharedPreferenceImpl
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AZMiniAppRepositoryTest {

    @Before
    fun setUp() {
        // The server starts and the manager is initialised before each test; the repository calls
        // and container lookups below rely on that setup.
        LocalServer.start()
        val config = AZMiniAppConfig.AZMiniAppConfigBuilder()
            .setDomain("https://chat.miniapps.example")
            .setToken("token-1")
            .build()
        AZMiniAppManager.init(RuntimeEnvironment.getApplication(), config)
    }

    @Test
    fun fetchesMiniAppsAndOneByIdFromTheServer() = runBlocking {
        // getOrThrow rethrows a failed Result, so a fetch error fails the test with its own cause.
        val all = AZMiniAppRepository.fetchMiniApps().getOrThrow()!!
        assertEquals(listOf("taxi", "shop"), all.map { it!!.id })
        assertEquals("Shop", AZMiniAppRepository.getMiniApp("shop").getOrThrow()!!.name)

        // An unknown id fails rather than giving null: the Result holds Retrofit's HttpException
        // with code 404.
        val unknown = AZMiniAppRepository.getMiniApp("nope").exceptionOrNull()
        assertEquals(404, (unknown as HttpException).code())
        // a release build logs no request, so neither its token header
        assertTrue(ShadowLog.getLogsForTag("HttpLoggingInterceptor").isEmpty())
    }

    @Test
    fun singleFormsEmitTheSameAndReportErrors() {
        assertEquals(2, AZMiniAppRepository.fetchMiniAppsSingle().blockingGet().size)
        assertEquals("https://chat.miniapps.example/mini-app/taxi/", AZMiniAppRepository.getMiniAppSingle("taxi").blockingGet()!!.url)
        // materialize turns the error into a notification, so blockingGet returns it instead of
        // throwing and the error can be inspected.
        val error = AZMiniAppRepository.getMiniAppSingle("nope").materialize().blockingGet().error
        assertEquals(404, (error as HttpException).code())
    }

    @Test
    fun savedMiniAppsKeepOneEntryPerIdNewestLast() {
        val save = LiteKoinJavaContainer.get(SaveMiniAppsUseCase::class.java)
        val getSaved = LiteKoinJavaContainer.get(GetSaveMiniAppUseCase::class.java)
        // Saving a again replaces its first entry and moves it to the end: after a, b, a the
        // stored array is b, then a with name A2.
        save(MiniApp(id = "a", name = "A1"))
        save(MiniApp(id = "b", name = "B"))
        save(MiniApp(id = "a", name = "A2"))

        assertEquals("A2", getSaved("a")!!.name)
        // An id never saved reads as null.
        assertNull(getSaved("c"))
        val stored = LiteKoinJavaContainer.get(AZMiniAppSharedPreference::class.java)
            .getObject(AZMiniAppSharedPreferenceImpl.KEY_SAVE_MINI_APP, Array<MiniApp>::class.java)!!
        assertEquals(listOf("b" to "B", "a" to "A2"), stored.map { it.id to it.name })
    }

    @Test
    fun configBuiltFromAnotherKeepsItsFields() {
        val accessToken = { "access" }
        val base = AZMiniAppConfig(domain = "https://d", userId = "u", deviceId = "dev", token = "t", getAccessToken = accessToken)
        // config(base) copies the fields of base into the builder; only the userId set afterwards
        // differs in the copy.
        val copy = AZMiniAppConfig.AZMiniAppConfigBuilder().config(base).setUserId("u2").build()

        assertEquals(listOf("https://d", "u2", "dev", "t"), listOf(copy.domain, copy.userId, copy.deviceId, copy.token))
        // The access-token function is kept as the same reference.
        assertSame(accessToken, copy.getAccessToken)
        // Fields not set on base keep their defaults: no client-id function and language VI.
        assertNull(copy.getClientId)
        assertTrue(copy.language == Language.VI)
    }
}
