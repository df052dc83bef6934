/*
 * Holds the state of a media picker. It queries MediaStore for images, adding videos on request,
 * newest first. It then pages through that open cursor to fill the images list. initData must run
 * before fetchImages or loadMore, because the cursor it opens is what they read, and onCleared
 * closes it. The selection lives in imagesSelected as one item or a toggled set. Both lists are
 * changed in place and then re-posted through notifyDataChanged.
 */
package com.android.sdk.miniapp.feature.picker

import android.annotation.SuppressLint
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.sdk.miniapp.common.base.BaseActivity
import com.android.sdk.miniapp.common.base.BaseViewModel
import com.android.sdk.miniapp.data.model.Image
import com.android.sdk.miniapp.extenstions.isTrue
import com.android.sdk.miniapp.extenstions.notifyDataChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImagePickerViewModel() : BaseViewModel() {
    var single = true
    var maxSelection: Int = 20
    val images: MutableLiveData<MutableList<Image>> by lazy {
        MutableLiveData(ArrayList())
    }
    val imagesSelected: MutableLiveData<MutableList<Image>> by lazy {
        MutableLiveData(ArrayList())
    }

    var cursor: Cursor? = null
    var projection = arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.SIZE)
    private val uriExternal: Uri = MediaStore.Files.getContentUri("external")
    private val orderBy = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"

    private var loadMedia = false

    fun destroyCursor() {
        if (isTrue(cursor?.isClosed)) return

        cursor?.close()
    }

    @SuppressLint("Recycle")
    fun initData(activity: BaseActivity<*>, multiSelect: Boolean, isVideo: Boolean, maxSelection: Int) {
        single = !multiSelect
        this.maxSelection = maxSelection

        // With isVideo false only image rows match, and with it true an OR clause adds video rows.
        val selection: String = (MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " ") + (if (isVideo) "OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO else "")

        cursor = activity.contentResolver.query(uriExternal, projection, selection, null, orderBy)
    }

    fun fetchImages() {
        // Calls made while a page is loading are dropped, so overlapping loads don't both advance
        // the shared cursor.
        if (loadMedia) return

        loadMedia = true
        viewModelScope.launch {
            val imgs = withContext(Dispatchers.IO) {
                loadImagesFromSDCard()
            }

            loadMedia = false
            // An empty page, as once the cursor is exhausted, leaves the list and its observers
            // untouched.
            if (imgs.isNotEmpty()) {
                images.value?.addAll(imgs)
                images.notifyDataChanged()
            }
        }
    }

    fun loadMore() {
        fetchImages()
    }

    // Reads at most 48 entries from the cursor per call
    private fun loadImagesFromSDCard(): List<Image> {
        val imgs: MutableList<Image> = ArrayList()

        // Before initData runs, the cursor is null and an empty page comes back.
        val cursor = cursor ?: return imgs

        val dataColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
        val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
        val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
        // Example: with 100 matching rows, three calls return 48, 48 and 4 entries, since the
        // cursor keeps its position between calls.
        var count = 48
        while (count > 0 && cursor.moveToNext()) {
            count--
            val path: String? = cursor.getString(dataColumn)
            val type = cursor.getString(mimeTypeColumn)
            val size = cursor.getLong(sizeColumn)

            imgs.add(Image.parse(path, type, size))
        }
        return imgs
    }

    fun onImageSelected(image: Image): Boolean {
        var result = false
        // In single mode the tapped image replaces the selection, and false is returned.
        if (single) {
            imagesSelected.value?.clear()
            imagesSelected.value?.add(image)
        } else {
            // A tapped image that is already chosen is removed and false is returned, by Image
            // equality.
            if (isTrue(imagesSelected.value?.contains(image))) {
                imagesSelected.value?.remove(image)
            } else {
                imagesSelected.value?.add(image)
                result = true
            }
        }
        imagesSelected.notifyDataChanged()
        return result
    }

    fun validNumberSelection(image: Image): Boolean {
        // A tap is allowed while the selection is below maxSelection, or on an already chosen
        // image so it can be deselected. For example, with max 20 and 20 chosen, only those 20
        // respond.
        return maxSelection > (imagesSelected.value?.size ?: 0) || isTrue(imagesSelected.value?.contains(image))
    }

    override fun onCleared() {
        destroyCursor()
        super.onCleared()
    }
}
