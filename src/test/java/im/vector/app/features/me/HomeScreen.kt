/*
 * Opens HomeActivity the way the launcher does, after starting LocalServer and opening a session
 * for the given user, with an optional bundle under EXTRA_ME_FRAGMENT. Its helpers reach views and
 * the fragment in home_container, and drive the Robolectric main looper so asynchronous loads,
 * posted callbacks and delays can finish before assertions.
 */
package im.vector.app.features.me

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import im.vector.app.R
import im.vector.app.features.home.HomeActivity
import java.time.Duration
import localserver.LocalServer
import org.gallarel.android.sdk.openSession
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** HomeActivity opened for a signed-in user, as the launcher opens it. */
class HomeScreen(userId: String = "@alice:matrix.example", token: String = "alice-token", bundleMeFragment: Bundle? = null) {
    val activity: HomeActivity

    init {
        LocalServer.start()
        openSession(userId, token)
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        bundleMeFragment?.let { intent.putExtra(HomeActivity.EXTRA_ME_FRAGMENT, it) }
        activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    val fragment: Any? get() = activity.supportFragmentManager.findFragmentById(R.id.home_container)
    /**
     * Throws ClassCastException while another tab's fragment is showing.
     */
    val me: MeFragment get() = fragment as MeFragment
    fun <V : View> view(id: Int): V = activity.findViewById(id)
    val bottomNavShown get() = view<View>(R.id.bottom_navigation).visibility == View.VISIBLE

    /** Runs the main looper (frames, callbacks) until [condition] holds; fails after about 20 s. */
    fun waitFor(condition: () -> Boolean) {
        // Each try advances the main looper's clock 20 ms and sleeps 20 ms of real time so work on
        // other threads can progress; the check throws IllegalStateException on the 1000th try,
        // listing the fragments.
        var tries = 0
        while (!condition()) {
            check(++tries < 1000) { "timed out; fragments: ${activity.supportFragmentManager.fragments}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Only moves the simulated clock, without sleeping, so delayed posts fire but other threads
     * get no extra time.
     */
    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The discovery screen loaded: the shimmer gone, the sections shown. */
    fun loaded() = waitFor { view<View>(R.id.ctn_view).visibility == View.VISIBLE && view<View>(R.id.shimmer_view_container).visibility == View.GONE }

    /** Item [position] of the row list [list], laid out. */
    fun item(list: RecyclerView, position: Int): View {
        // Off-screen rows have no view holder until scrolled to and laid out.
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
