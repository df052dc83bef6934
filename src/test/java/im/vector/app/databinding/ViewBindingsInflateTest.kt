/*
 * inflateAll finds a package's generated binding classes by listing compiled class files, then
 * calls each class's static inflate(LayoutInflater, ViewGroup, boolean) reflectively. The inflater
 * comes from an activity set up under the given theme. The test runs it for the app's package and
 * for the mini-app SDK's package and checks both counts, so adding or removing a binding changes
 * the expected number.
 */
package im.vector.app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import im.vector.app.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every view binding class of the app and of the mini-app SDK inflates from its layout. */
@RunWith(RobolectricTestRunner::class)
class ViewBindingsInflateTest {

    private fun inflateAll(packageName: String, theme: Int): List<String> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so the activity is created with it and layouts inflate
        // against its attributes.
        controller.get().setTheme(theme)
        val activity = controller.setup().get()
        val inflater = activity.layoutInflater
        val parent = FrameLayout(activity)
        // The path is relative to the working directory, so the listing works only where
        // target/classes holds the compiled classes.
        val names = File("target/classes/" + packageName.replace('.', '/')).list()!!
            .filter { it.endsWith("Binding.class") }
            .map { "$packageName.${it.removeSuffix(".class")}" }
            .sorted()
        names.forEach { name ->
            val inflate = Class.forName(name).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // With attachToParent false, the parent only supplies layout params and the view is
            // not added to it.
            val binding = inflate.invoke(null, inflater, parent, false) as ViewBinding
            assertNotNull(name, binding.root)
        }
        return names
    }

    @Test
    fun everyBindingInflates() {
        assertEquals(20, inflateAll("im.vector.app.databinding", R.style.Theme_Chat).size)
        assertEquals(14, inflateAll("com.android.sdk.miniapp.databinding", R.style.Theme_MiniApp).size)
    }
}
