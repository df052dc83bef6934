/*
 * Robolectric test that switches HomeScreen to the mini apps tab, waits for the SDK's two mini
 * apps to be listed and checks that the second row's start button launches MiniAppActivity for id
 * "shop".
 */
package im.vector.app.features.me

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.sdk.miniapp.config.model.AZPublicAppModel
import com.android.sdk.miniapp.feature.web.MiniAppActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import im.vector.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mini apps tab lists the SDK's mini apps; "start" opens one by id. */
@RunWith(RobolectricTestRunner::class)
class MiniAppListTest {

    @Test
    fun listsTheSdksMiniAppsAndStartOpensOneById() {
        val home = HomeScreen()
        home.view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_mini_apps
        // Tab fragments swap asynchronously, hence the wait.
        home.waitFor { home.fragment is MiniAppListFragment }
        // The fragment's root view is the RecyclerView itself.
        val list = (home.fragment as MiniAppListFragment).requireView() as RecyclerView
        home.waitFor { list.adapter!!.itemCount == 2 }
        assertEquals("Shop", home.item(list, 1).findViewById<TextView>(R.id.name).text.toString())

        home.item(list, 1).findViewById<TextView>(R.id.btnStart).performClick()
        val started = shadowOf(home.activity).nextStartedActivity
        assertEquals(MiniAppActivity::class.java.name, started.component!!.className)
        // The mini app travels in the intent extras; parsing them back yields the model whose id
        // is checked.
        assertEquals("shop", AZPublicAppModel.parse(started.extras!!)!!.id)
    }
}
