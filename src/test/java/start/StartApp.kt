/*
 * Launches the app under Robolectric the way a device launcher would, and reports what ends up on
 * screen. start resolves the manifest's launcher activity, takes it through setup and idles the
 * main looper. activityShown then follows an activity that the launcher activity started, if there
 * is one. dump walks the visible view tree for the printout, and finally the decor view is drawn
 * into a bitmap.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import localserver.LocalServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command: the local server runs, the launcher activity of the manifest opens
 * under Robolectric, and what its window shows is printed as a view tree and saved as
 * target/screen.png. Run only by the start profile (mvn -Pstart test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        LocalServer.start()
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Only the first activity that answers the launcher intent is used. With none, the test
        // returns without failing.
        val info = app.packageManager.queryIntentActivities(launcher, 0).firstOrNull()
        if (info == null) {
            println("START: the manifest has no launcher activity yet")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.activityInfo.name) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launcher).setup().get()
        // Twenty rounds of idling the main looper, each followed by a 100 ms sleep, take about two
        // seconds and let posted work and late replies reach the UI.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val shown = Robolectric.getForegroundThreadScheduler().let { activityShown(activity) }
        val root = shown.window.decorView
        println("START: ${shown.javaClass.name}")
        dump(root, "")
        // coerceAtLeast(1) keeps createBitmap from getting a zero size when the window was never
        // laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: window saved as ${png.absolutePath}")
    }

    private fun activityShown(started: Activity): Activity {
        // Only one hop is followed: the first activity the launcher started, or the launcher
        // itself when it started none.
        val next = org.robolectric.Shadows.shadowOf(started).nextStartedActivity ?: return started
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, next).setup().get()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        return activity
    }

    private fun dump(view: View, indent: String) {
        // Views that are invisible or gone are skipped, together with all their children.
        if (view.visibility != View.VISIBLE) return
        // Ids whose top byte is zero, such as those from View.generateViewId, have no resource
        // entry, so only other ids are looked up; a failed lookup leaves the name out.
        val id = if (view.id != View.NO_ID && view.id ushr 24 != 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        // Each level of children is indented two spaces further.
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }
}
