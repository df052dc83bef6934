/*
 * Robolectric tests of the check-in banner on the discovery tab, each opening HomeScreen as a user
 * for whom LocalServer answers differently: a successful check-in, one already done, one without a
 * phone number and an unknown user. Outcomes are read from the banner's visibility, the MeFragment
 * dialog, the latest toast and the timestamp PrefManager saves.
 */
package im.vector.app.features.me

import android.view.View
import im.vector.app.R
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.openSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.PrefManager

/** The daily check-in banner of the discovery tab. */
@RunWith(RobolectricTestRunner::class)
class DailyCheckInTest {

    private fun HomeScreen.banner() = view<View>(R.id.ctn_check_in).visibility

    /**
     * The check-in answer arrives asynchronously, so the caller passes the condition that marks it
     * done.
     */
    private fun HomeScreen.tapCheckIn(done: () -> Boolean) {
        view<View>(R.id.iv_checkin).performClick()
        waitFor(done)
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun checkInSavesTheDayHidesTheBannerAndShowsTheDialog() {
        val home = HomeScreen("@dave:matrix.example", "dave-token")
        assertEquals(View.VISIBLE, home.banner())

        home.tapCheckIn { home.banner() == View.GONE }
        assertTrue(home.me.dialog.isShowing)
        // A non-zero timestamp means the day was saved; when nothing is saved it stays 0.
        assertNotEquals(0L, PrefManager.getLastTimeCheckIn())

        // a check-in saved on another day shows the banner again (checked when the web view closes)
        PrefManager.saveLastTimeCheckIn(System.currentTimeMillis() - 86_400_000L)
        // The save above moves the check-in back 86,400,000 ms, one full day.
        home.view<View>(R.id.iv_close).performClick()
        assertEquals(View.VISIBLE, home.banner())
    }

    @Test
    fun alreadyCheckedInSavesTheDayAndSaysSo() {
        val session = openSession("@erin:matrix.example", "erin-token")
        // Checking in through the session first makes the tap below meet a check-in already made.
        runBlocking { session.profileService().checkIn() }
        val home = HomeScreen("@erin:matrix.example", "erin-token")

        home.tapCheckIn { ShadowToast.getLatestToast() != null }
        assertEquals(string(im.vector.lib.strings.R.string.message_already_checkin), ShadowToast.getTextOfLatestToast())
        assertNotEquals(0L, PrefManager.getLastTimeCheckIn())
        // The banner is hidden even though the server refused this check-in.
        assertEquals(View.GONE, home.banner())
    }

    @Test
    fun otherRefusalsOnlySaySo() {
        val noPhone = HomeScreen("@carol:matrix.example", "carol-token")
        noPhone.tapCheckIn { ShadowToast.getLatestToast() != null }
        assertEquals(string(im.vector.lib.strings.R.string.message_no_phone_number), ShadowToast.getTextOfLatestToast())
        assertEquals(0L, PrefManager.getLastTimeCheckIn())
        assertEquals(View.VISIBLE, noPhone.banner())

        // Clears the first user's toast so the next wait ends only on the toast for the unknown
        // user.
        ShadowToast.reset()
        val unknownUser = HomeScreen("@zoe:matrix.example", "zoe-token")
        unknownUser.tapCheckIn { ShadowToast.getLatestToast() != null }
        assertEquals(string(im.vector.lib.strings.R.string.message_system_error), ShadowToast.getTextOfLatestToast())
        assertTrue(unknownUser.banner() == View.VISIBLE)
    }
}
