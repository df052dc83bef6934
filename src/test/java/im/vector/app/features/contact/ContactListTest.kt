/*
 * Drives the home screen's contacts tab against the local server under Robolectric. setUp seeds
 * the phone contacts provider with four entries, saves an access token, opens a session and makes
 * sure one contact already has a direct room. Each test then opens the tab, waits for the server
 * lookup and checks one of these: grouping by first letter, search, errors, offline behaviour,
 * opening or creating rooms, and placing calls. Helpers find views by walking the decor view tree
 * and wait by pumping the main looper, giving up after fifteen seconds.
 */
package im.vector.app.features.contact

import android.content.Context
import android.net.ConnectivityManager
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.airbnb.mvrx.assertMavericksDataClassImmutability
import com.google.android.material.bottomnavigation.BottomNavigationView
import im.vector.app.R
import im.vector.app.VectorApplication
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.analytics.DefaultAnalyticsTracker
import im.vector.app.features.analytics.plan.CreatedRoom
import im.vector.app.features.contact.fragment.ContactListViewState
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.settings.VectorPreferences
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.session.call.DeviceCallSignalingService
import org.gallarel.android.sdk.internal.session.call.DeviceCallSignalingService.PlacedCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.PrefManager

/** The contacts tab lists the phone's contacts found on the server, and opens rooms and calls. */
@RunWith(RobolectricTestRunner::class)
class ContactListTest {
    /**
     * The cast gives access to the application's session holder and analytics tracker.
     */
    private val app = RuntimeEnvironment.getApplication() as VectorApplication
    private lateinit var session: Session
    private lateinit var activity: HomeActivity

    @Before
    fun setUp() {
        LocalServer.start()
        // Each contact has a phone number or an email; the assertions expect three server matches
        // and none for the last entry, and the mixed-case email still matches a lower-case user
        // id.
        PhoneContactsProvider.contacts = listOf(
                Triple("Bob", "+856 20 555 10002", null),
                Triple("Dave", null, "Dave@Example.com"),
                Triple("Carol", null, "carol@example.com"),
                Triple("Zed", "+1 555 0100", null)
        )
        // Registering under the system contacts authority lets contact queries reach this
        // provider.
        Robolectric.setupContentProvider(PhoneContactsProvider::class.java, ContactsContract.AUTHORITY)
        // aFailedFetchShowsTheError overwrites this token with one the server rejects before
        // opening the tab.
        PrefManager.saveAccessToken("alice-token")
        session = app.activeSessionHolder.setActiveSession(SessionParams("@alice:matrix.example", null, ActiveSessionHolder.HOMESERVER_URL))
        // The direct room is created only when none exists, so setUp never adds a second one.
        if (session.roomService().getExistingDirectRoomWithUser("@bob:matrix.example") == null) {
            runBlocking { session.roomService().createRoom(CreateRoomParams().apply { invitedUserIds += "@bob:matrix.example"; setDirectMessage() }) }
        }
    }

    private fun openContactsTab() {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Selecting the tab through the bottom navigation is what shows the contacts list.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_contacts
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Fails with Timed out after 15 s; each pass runs 10 ms of looper time, then sleeps 10 ms
        // so background work can post.
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Timed out" }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /**
     * A depth-first walk collects every view with the id in layout order; the children of a
     * matching view are not searched.
     */
    private fun views(id: Int, root: View = activity.window.decorView): List<View> = when {
        root.id == id -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(id, root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun groupsShown() = views(R.id.tv_group_name).map { (it as TextView).text.toString() }

    private fun row(name: String): View {
        waitUntil { views(R.id.tv_contact_name).any { (it as TextView).text == name } }
        // The name view's grandparent is taken as the row, which the click and call-button lookups
        // then use.
        return views(R.id.tv_contact_name).first { (it as TextView).text == name }.parent.parent as View
    }

    private fun loadedContacts(): List<String?> {
        // Waits for both the fragment's loaded responses and the group headers, so the list has
        // also been drawn.
        waitUntil { ContactFragment.instance?.contactResponses?.isNotEmpty() == true && groupsShown().isNotEmpty() }
        return ContactFragment.instance!!.contactResponses.map { it.userId }
    }

    private fun openedRoomId(): String {
        var roomId: String? = null
        waitUntil {
            // nextStartedActivity consumes each recorded start, so starts without a room extra are
            // dropped while waiting.
            roomId = shadowOf(app).nextStartedActivity?.getStringExtra(RoomDetailActivity.EXTRA_ROOM_ID)
            roomId != null
        }
        return roomId!!
    }

    @Test
    fun phoneContactsFoundOnTheServerAreShownByFirstLetterWithCallsWhereARoomExists() {
        openContactsTab()

        // Results come sorted and grouped by first letter, and only the contact with a direct room
        // shows the call buttons.
        assertEquals(listOf("@bob:matrix.example", "@carol:matrix.example", "@dave:matrix.example"), loadedContacts())
        assertEquals(listOf("B", "C", "D"), groupsShown())
        assertEquals(View.VISIBLE, row("Bob").findViewById<View>(R.id.ll_call).visibility)
        assertEquals(View.GONE, row("Carol").findViewById<View>(R.id.ll_call).visibility)
    }

    @Test
    fun searchNarrowsTheListAndClearingItShowsAllAgain() {
        openContactsTab()
        loadedContacts()
        val search = activity.findViewById<EditText>(R.id.edt_search_contact)

        // Typing da leaves a single contact, so a single group remains.
        search.setText("da")
        waitUntil { groupsShown() == listOf("D") }
        assertEquals(listOf("@dave:matrix.example"), ContactFragment.instance!!.contactResponses.map { it.userId })

        // Clearing the text brings back all three groups.
        search.setText("")
        waitUntil { groupsShown() == listOf("B", "C", "D") }
    }

    @Test
    fun aFailedFetchShowsTheError() {
        // The server rejects this token, so the tab shows the retry text and no loading text.
        PrefManager.saveAccessToken("unknown-token")
        openContactsTab()

        waitUntil { views(R.id.itemErrorRetryText).isNotEmpty() }
        assertTrue(views(R.id.loadingText).isEmpty())
    }

    @Test
    fun withoutNetworkTheListIsEmpty() {
        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline to the screen.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        openContactsTab()

        waitUntil { views(R.id.rcv_list_contact).isNotEmpty() }
        // One more second of looper time gives any late load a chance to fill the list before the
        // test asserts that it stayed empty.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(emptyList<String>(), groupsShown())
        assertTrue(views(R.id.loadingText).isEmpty())
        assertTrue(ContactFragment.instance!!.contactResponses.isEmpty())
    }

    @Test
    fun tappingAContactWithARoomOpensThatRoom() {
        openContactsTab()
        loadedContacts()

        // This contact already has a direct room, so the tap opens that room's id.
        row("Bob").performClick()

        assertEquals(session.roomService().getExistingDirectRoomWithUser("@bob:matrix.example"), openedRoomId())
        // the state passes the immutability check that a debug build runs, and the room opens
        // once: a later search does not open it again
        assertMavericksDataClassImmutability(ContactListViewState::class)
        activity.findViewById<EditText>(R.id.edt_search_contact).setText("b")
        waitUntil { groupsShown() == listOf("B") }
        // No further start is recorded after the search, so opening the room happened once.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun tappingAContactWithoutARoomCreatesOneOnTheServer() {
        // Precondition: no room with this contact yet, so the tap must create one on the server
        // and track CreatedRoom(true).
        assertNull(session.roomService().getExistingDirectRoomWithUser("@dave:matrix.example"))
        openContactsTab()
        loadedContacts()

        row("Dave").performClick()

        val roomId = openedRoomId()
        assertEquals(roomId, session.roomService().getExistingDirectRoomWithUser("@dave:matrix.example"))
        assertEquals(listOf<Any>(CreatedRoom(true)), (app.analyticsTracker as DefaultAnalyticsTracker).events)
    }

    @Test
    fun withDeferredDirectRoomsTheRoomIsMadeOnTheDeviceOnly() {
        // With deferred direct rooms on, the room exists only on the device, its id starts with
        // !local., and no analytics event is tracked.
        app.getSharedPreferences("vector_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean(VectorPreferences.SETTINGS_DEFERRED_DM_KEY, true).commit()
        openContactsTab()
        loadedContacts()

        row("Carol").performClick()

        val roomId = openedRoomId()
        assertTrue(roomId.startsWith("!local."))
        assertEquals(roomId, session.roomService().getExistingDirectRoomWithUser("@carol:matrix.example"))
        assertTrue((app.analyticsTracker as DefaultAnalyticsTracker).events.isEmpty())
    }

    @Test
    fun callButtonsOpenTheRoomAndPlaceTheCallAfterTheDelay() {
        openContactsTab()
        loadedContacts()
        // The signalling service records every placed call in this list.
        val calls = (session.callSignalingService() as DeviceCallSignalingService).calls
        val bobRoom = session.roomService().getExistingDirectRoomWithUser("@bob:matrix.example")!!

        row("Bob").findViewById<View>(R.id.iv_call_voice).performClick()
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, openedRoomId())).setup()
        // The call is not placed at once: the list stays empty until the looper runs 800 ms after
        // the room screen is set up.
        assertTrue(calls.isEmpty())
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS)
        assertEquals(listOf(PlacedCall(bobRoom, false)), calls)

        // The first room screen is destroyed before the video tap opens a new one; each placed
        // call carries false for voice and true for video.
        room.destroy()
        row("Bob").findViewById<View>(R.id.iv_call_video).performClick()
        Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, openedRoomId())).setup()
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS)
        assertEquals(listOf(PlacedCall(bobRoom, false), PlacedCall(bobRoom, true)), calls)
    }
}
