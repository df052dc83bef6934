/*
 * Runs the image picker screen under Robolectric against a fake media store. The picker opens with
 * multiple selection capped at two. The test checks the first page and its order, the selection
 * limit, a cancelled camera capture and the returned selection. Setup starts the local server
 * before the app.
 */
package com.android.sdk.miniapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.android.sdk.miniapp.MiniAppScreens.app
import com.android.sdk.miniapp.MiniAppScreens.idleUntil
import com.android.sdk.miniapp.MiniAppScreens.start
import com.android.sdk.miniapp.data.model.Image
import com.android.sdk.miniapp.extenstions.RESULT_DATA
import com.android.sdk.miniapp.feature.picker.ImagePickerActivity
import localdevice.MediaStoreProvider
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {

    @Before
    fun setUp() {
        LocalServer.start()
        start()
    }

    /** Newest images first, 48 a page; taps select up to the maximum; "pick" returns the selection. */
    @Test
    fun picksImagesUpToTheMaximum() {
        val media = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // Fifty JPEGs are dated 0 to 49, so newest first puts img49 on top, and a 48-item page
        // leaves two of them out.
        repeat(50) { media.add("/sdcard/DCIM/img$it.jpg", "image/jpeg", dateAdded = it.toLong()) }
        // The newest entry is a video, and img49 still heading the list shows that videos are left
        // out.
        media.add("/sdcard/DCIM/clip.mp4", "video/mp4", dateAdded = 99)
        val intent = Intent(app, ImagePickerActivity::class.java)
            .putExtra(ImagePickerActivity.MULTIPLE_SELECTION, true)
            .putExtra(ImagePickerActivity.MAX_SELECTION, 2)
        val activity = Robolectric.buildActivity(ImagePickerActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcData)
        // Waits until more than three rows are laid out before reading the adapter.
        assertTrue(idleUntil { list.childCount > 3 })
        assertEquals(48, list.adapter!!.itemCount)
        assertEquals("/sdcard/DCIM/img49.jpg", activity.viewModel.images.value!![0].path)

        (0..2).forEach { list.getChildAt(it).performClick() }
        // a tapped item shows its border, one past the maximum stays plain
        val border = { item: Int -> list.getChildAt(item).findViewById<android.view.View>(R.id.vSelected).background.current }
        // Item 0, the first tap, is within the maximum of 2 and so gets a border that is not a
        // plain color.
        assertTrue(idleUntil { border(0) !is ColorDrawable })
        // Item 2, the third tap, is over the maximum and keeps its plain ColorDrawable.
        assertTrue(border(2) is ColorDrawable)
        // a photo cancelled in the camera adds nothing
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A fake camera activity lets the capture intent resolve.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        activity.findViewById<android.view.View>(R.id.btnRight).performClick()
        // Answers the capture that the right button started with RESULT_CANCELED.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isFinishing)
        activity.findViewById<android.view.View>(R.id.btnPickImage).performClick()
        // Pick closes the picker with the selection as its result.
        assertTrue(activity.isFinishing)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val picked = shadowOf(activity).resultIntent.getSerializableExtra(RESULT_DATA) as List<Image>
        // Items 0 and 1 come back in tap order, and item 2 was never selected.
        assertEquals(listOf("/sdcard/DCIM/img49.jpg", "/sdcard/DCIM/img48.jpg"), picked.map { it.path })
    }
}
