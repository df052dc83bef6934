/*
 * Links a mini-app's requests for contacts, location, album images, camera photos and saving
 * images to Android runtime permissions, and to the activities and I/O that serve those requests.
 * requestPermission stores the incoming message in pendingRequests under a fixed request code. It
 * then acts at once if the permission is held, shows a dialog that also answers "denied", or
 * starts a permission launcher whose callback takes the same path. Replies go through
 * handlePermissionResult, which removes the pending entry and passes the reply to action.send; the
 * stored message's rid ties each reply to its request. Each code holds one message, so a second
 * request of the same kind replaces the first.
 */
package com.android.sdk.miniapp.feature.web.manager

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.android.sdk.miniapp.R
import com.android.sdk.miniapp.common.base.BaseActivity
import com.android.sdk.miniapp.data.model.Image
import com.android.sdk.miniapp.data.model.MiniAppMessage
import com.android.sdk.miniapp.data.model.MiniAppMessageDataChooseImage
import com.android.sdk.miniapp.data.model.MiniAppMessageDataSaveImage
import com.android.sdk.miniapp.extenstions.MESSAGE_STATUS_SUCCESS
import com.android.sdk.miniapp.extenstions.MESSAGE_TYPE_RESPONSE
import com.android.sdk.miniapp.extenstions.hasPermissions
import com.android.sdk.miniapp.extenstions.toMessageError
import com.android.sdk.miniapp.extenstions.toMessageSuccess
import com.android.sdk.miniapp.extenstions.toPermissionMessage
import com.android.sdk.miniapp.feature.picker.ImagePickerActivity
import com.android.sdk.miniapp.feature.web.javascript.MessageAction
import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections

/**
 * The fragment supplies the context, the activity and the result registry that every launcher
 * below is registered on. action receives every reply, dialog request and location lookup. Because
 * registration happens in property initializers, an instance must be created before the fragment
 * reaches STARTED.
 */
internal class PermissionManager(
    private val fragment: Fragment,
    private val action: PermissionManagerAction,
) {

    /**
     * Keyed by the REQUEST_* codes in the companion. It is synchronized because the OkHttp
     * callbacks read and remove entries on a background thread, while the launcher callbacks run
     * on the main thread. A missing key reads as null; callers then send nothing, or send a reply
     * whose rid is null.
     */
    private val pendingRequests = Collections.synchronizedMap(mutableMapOf<Int, MiniAppMessage<*>?>())
    /**
     * Set by takePhoto just before the camera is launched, and read by takePhotoForResult. The
     * camera writes to this file through EXTRA_OUTPUT, so the result intent itself carries no
     * image. It is never cleared.
     */
    private var takePhotoFile: File? = null

    /**
     * If the permission is granted, this sends a "granted" permission reply. If it is denied, it
     * goes through showDialog, which sends the "denied" reply before asking for the dialog.
     */
    private val requestContactsPermissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            sendMessage(
                requestCode = REQUEST_CONTACTS,
                granted = true
            )
        } else {
            showDialog(
                requestCode = REQUEST_CONTACTS,
                messageResId = R.string.miniapp_message_permision_contact,
                iconResId = R.drawable.miniapp_ic_permission
            )
        }
    }

    /**
     * Fine and coarse location are requested together, and only all-true counts as granted. For
     * example, fine denied and coarse granted gives false, so the dialog path runs. Without a
     * pending message or rid nothing happens, and the entry stays.
     */
    private val requestLocationPermissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.values.all { it }
        // The entry is only read here. On the granted path it is not removed, unlike the
        // already-granted branch in requestPermission, which clears it before calling getLocation.
        val message = pendingRequests[REQUEST_LOCATION]
        val rid = message?.rid
        if (rid != null) {
            if (allGranted) {
                action.getLocation(rid)
            } else {
                showDialog(
                    requestCode = REQUEST_LOCATION,
                    messageResId = R.string.miniapp_message_permision_location,
                    iconResId = R.drawable.miniapp_ic_permission
                )
            }
        }
    }

    /**
     * The result map is ignored. Access is decided again by hasStoragePermission over the whole
     * storagePermissions array.
     */
    private val requestStorageAlbumPermissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        if (hasStoragePermission()) {
            pickImage()
        } else {
            showDialog(
                requestCode = REQUEST_STORAGE_ALBUM,
                messageResId = R.string.miniapp_message_permision_storage,
                iconResId = R.drawable.miniapp_ic_permission
            )
        }
    }

    /**
     * Granted leads straight into takePhoto, which still needs the REQUEST_CAMERA entry stored by
     * requestPermission for its reply.
     */
    private val requestCameraPermissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            takePhoto()
        } else {
            showDialog(
                requestCode = REQUEST_CAMERA,
                messageResId = R.string.miniapp_message_permision_camera,
                iconResId = R.drawable.miniapp_ic_permission
            )
        }
    }

    /**
     * Requires a pending REQUEST_WRITE message with a rid; without one, the permission result is
     * dropped and nothing is saved.
     */
    private val requestWritePermissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        val message = pendingRequests[REQUEST_WRITE]
        if (message?.rid != null) {
            if (isGranted) {
                saveImageToGallery(message)
            } else {
                showDialog(
                    requestCode = REQUEST_WRITE,
                    messageResId = R.string.miniapp_message_permision_write,
                    iconResId = R.drawable.miniapp_ic_permission
                )
            }
        }
    }

    /**
     * RESULT_OK reports the single captured file. Any other result, such as the user backing out
     * of the camera, is still answered with status success and two empty lists, not with an error.
     */
    private val takePhotoForResult = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // With no file recorded there is no reply, and the REQUEST_CAMERA entry stays pending.
            val file = takePhotoFile ?: return@registerForActivityResult
            val message = pendingRequests[REQUEST_CAMERA]
            val messageSuccess: MiniAppMessage<MiniAppMessageDataChooseImage> = MiniAppMessage<MiniAppMessageDataChooseImage>(
                rid = message?.rid,
                type = MESSAGE_TYPE_RESPONSE,
                status = MESSAGE_STATUS_SUCCESS,
                data = MiniAppMessageDataChooseImage(
                    tempFilePaths = listOf(file.path),
                    tempFiles = listOf(
                        Image(
                            path = file.absolutePath,
                            size = file.length()
                        )
                    )
                )
            )
            handlePermissionResult(
                requestCode = REQUEST_CAMERA,
                message = messageSuccess,
            )
        } else {
            val message = pendingRequests[REQUEST_CAMERA]
            handlePermissionResult(
                requestCode = REQUEST_CAMERA,
                message = MiniAppMessage<MiniAppMessageDataChooseImage>(
                    rid = message?.rid,
                    type = MESSAGE_TYPE_RESPONSE,
                    status = MESSAGE_STATUS_SUCCESS,
                    data = MiniAppMessageDataChooseImage(
                        tempFilePaths = emptyList(),
                        tempFiles = emptyList()
                    )
                ),
            )
        }
    }

    /**
     * From API 33 (TIRAMISU), the granular media permissions replace the legacy external-storage
     * pair. The same array is used for both the check and the request.
     */
    private val storagePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
        )
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Removes the entry before sending, so each reply closes its request. With a null message it
     * only clears the entry, as the already-granted location branch relies on.
     */
    private fun handlePermissionResult(
        requestCode: Int,
        message: MiniAppMessage<*>? = null,
    ) {
        pendingRequests.remove(requestCode)
        message?.let {
            action.send(it)
        }
    }

    /**
     * Order matters: the "denied" reply goes out, and the entry is cleared, before the dialog is
     * shown. No caller here passes a title, so titleResId is always null.
     */
    private fun showDialog(
        requestCode: Int,
        @StringRes titleResId: Int? = null,
        @StringRes messageResId: Int? = null,
        @DrawableRes iconResId: Int? = null
    ) {
        sendMessage(
            requestCode = requestCode,
            granted = false
        )
        action.showDialog(
            titleResId = titleResId,
            messageResId = messageResId,
            iconResId = iconResId
        )
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            fragment.requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasContactsPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            fragment.requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            fragment.requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A null activity makes the safe call yield null, and null != false is true, so that case
     * counts as permitted. Otherwise the result is whatever hasPermissions returns for
     * storagePermissions.
     */
    private fun hasStoragePermission(): Boolean {
        return fragment.activity?.hasPermissions(*storagePermissions) != false
    }

    /**
     * From API 29 (Q), saving goes through MediaStore inserts, so this returns true without
     * checking anything. Below that, it checks WRITE_EXTERNAL_STORAGE.
     */
    private fun hasWritePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            true
        } else {
            ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Selection is capped at 20 images. A null result sends nothing. This path calls action.send
     * directly, so the REQUEST_STORAGE_ALBUM entry is never removed.
     */
    private fun pickImage() {
        ImagePickerActivity.start(fragment.requireActivity() as BaseActivity<*>, true, maxSelection = 20) { images ->
            if (images != null) {
                // Images with a null or blank path are dropped from both lists, so the lists stay
                // aligned. For example, three picks with one blank path give two paths and two
                // Image entries.
                val message = pendingRequests[REQUEST_STORAGE_ALBUM]
                val messageSuccess = MiniAppMessage<MiniAppMessageDataChooseImage>(
                    rid = message?.rid,
                    type = MESSAGE_TYPE_RESPONSE,
                    status = MESSAGE_STATUS_SUCCESS,
                    data = MiniAppMessageDataChooseImage(
                        tempFilePaths = images.filter { !it.path.isNullOrBlank() }.map { it.path ?: "" },
                        tempFiles = images.filter { !it.path.isNullOrBlank() }.map {
                            Image(
                                path = it.path,
                                size = it.size
                            )
                        }
                    )
                )
                action.send(messageSuccess)
            }
        }
    }

    /**
     * A new OkHttpClient is built per call. The request goes out asynchronously, so this method
     * returns before any reply is sent.
     */
    private fun saveImageToGalleryFromUrl(imageUrl: String) {
        val client = okhttp3.OkHttpClient()
        val request = okhttp3.Request.Builder().url(imageUrl).build()

        // OkHttp runs these callbacks on its own background thread, so the MediaStore write happens
        // off the main thread; action.send posts the reply to it.
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                val message = pendingRequests[REQUEST_WRITE]
                handlePermissionResult(
                    requestCode = REQUEST_WRITE,
                    message = message?.toMessageError()
                )
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                // A null body skips the use block entirely, so no reply is sent in that case.
                val inputStream = response.body?.byteStream()
                inputStream?.use { stream ->
                    val bitmap = BitmapFactory.decodeStream(stream)
                    // An error status or a body that is no image answers an error.
                    if (response.isSuccessful && bitmap != null) {
                        saveImageToGallery(bitmap)
                    } else {
                        // Reuses the failure path, so both network errors and bad responses end in
                        // the same error reply.
                        onFailure(call, IOException("No image at $imageUrl"))
                    }
                }
            }
        })
    }

    /**
     * Writes through MediaStore into Pictures/MiniApp under a millisecond-stamped name. Any
     * exception, including from insert or compress, becomes an error reply.
     */
    private fun saveImageToGalleryAndroid10Plus(bitmap: Bitmap) {
        try {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // DATE_ADDED is in seconds, so the milliseconds are divided by 1000; for example,
                // 12345 ms is stored as 12.
                put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/MiniApp")
            }

            val contentResolver = fragment.requireContext().contentResolver
            // insert returns null when the row cannot be created, and that case answers an error.
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            if (uri != null) {
                contentResolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
                val message = pendingRequests[REQUEST_WRITE]
                handlePermissionResult(
                    requestCode = REQUEST_WRITE,
                    message = message?.toMessageSuccess()
                )
            } else {
                val message = pendingRequests[REQUEST_WRITE]
                handlePermissionResult(
                    requestCode = REQUEST_WRITE,
                    message = message?.toMessageError()
                )
            }
        } catch (e: Exception) {
            val message = pendingRequests[REQUEST_WRITE]
            handlePermissionResult(
                requestCode = REQUEST_WRITE,
                message = message?.toMessageError()
            )
        }
    }

    /**
     * Writes the file directly into the public Pictures directory, under the MyAppImages folder.
     * mkdir creates only that last folder, and its result is not checked; a failing write then
     * surfaces as an exception from FileOutputStream.
     */
    private fun saveImageToGalleryAndroid9Below(bitmap: Bitmap) {
        val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyAppImages")
        if (!directory.exists()) {
            directory.mkdir()
        }

        val fileName = "IMG_${System.currentTimeMillis()}.jpg"
        val file = File(directory, fileName)

        try {
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                // Flushes explicitly before use closes the stream; the success reply is sent only
                // after both steps.
                outputStream.flush()
            }

            val message = pendingRequests[REQUEST_WRITE]
            handlePermissionResult(
                requestCode = REQUEST_WRITE,
                message = message?.toMessageSuccess()
            )
        } catch (e: Exception) {
            val message = pendingRequests[REQUEST_WRITE]
            handlePermissionResult(
                requestCode = REQUEST_WRITE,
                message = message?.toMessageError()
            )
        }
    }

    /**
     * substringAfter(",") strips a data-URL prefix such as "data:image/png;base64,". When there is
     * no comma, the whole string is decoded.
     */
    private fun saveImageFromBase64ToGallery(base64Image: String) {
        try {
            val decodedBytes = Base64.decode(base64Image.substringAfter(","), Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            // decodeByteArray returns null for bytes that are not an image, and the !! then throws
            // into the catch below, which answers an error. Save failures are answered inside the
            // save methods themselves.
            saveImageToGallery(bitmap!!)
        } catch (e: Exception) {
            val message = pendingRequests[REQUEST_WRITE]
            handlePermissionResult(
                requestCode = REQUEST_WRITE,
                message = message?.toMessageError()
            )
        }
    }

    /**
     * Builds a permission reply from the stored message's rid. With no entry or no rid, it only
     * clears the entry and sends nothing.
     */
    fun sendMessage(requestCode: Int, granted: Boolean) {
        val message = pendingRequests[requestCode]
        val permissionMessage = message?.rid?.let {
            it.toPermissionMessage(granted)
        }
        handlePermissionResult(
            requestCode = requestCode,
            message = permissionMessage
        )
    }

    private fun shouldShowCameraPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            fragment.requireActivity(),
            Manifest.permission.CAMERA
        )
    }

    private fun shouldShowContactsPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            fragment.requireActivity(),
            Manifest.permission.READ_CONTACTS
        )
    }

    private fun shouldShowLocationPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            fragment.requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Checks only READ_EXTERNAL_STORAGE. The saveImageToGallery branch uses this same check before
     * its write request.
     */
    private fun shouldShowStoragePermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            fragment.requireActivity(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * The photo goes to a temp file in the app's own external Pictures directory. FileProvider
     * turns that file into a content URI, so the camera app can write to it.
     */
    private fun takePhoto() {
        fragment.activity?.let { activity ->
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // resolveActivity returns null when no camera app is installed. In that case, or when
            // the external files dir is unavailable, no reply is sent and the entry stays pending;
            // a failure to create the file or its URI answers an error.
            takePictureIntent.resolveActivity(activity.packageManager)?.also {
                try {
                    val pictureDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        ?: return@also
                    val file = File.createTempFile("IMG_", ".jpg", pictureDir)
                    // Stored before launch, because the result callback has only this field to
                    // find the file.
                    takePhotoFile = file
                    val photoURI = FileProvider.getUriForFile(
                        activity,
                        "com.unitel.mocha.app.provider",
                        file
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    takePhotoForResult.launch(takePictureIntent)
                } catch (ex: Exception) {
                    // Exceptions from createTempFile, getUriForFile or launch end here, and the
                    // camera request is answered with an error.
                    handlePermissionResult(
                        requestCode = REQUEST_CAMERA,
                        message = pendingRequests[REQUEST_CAMERA]?.toMessageError()
                    )
                }
            }
        }
    }

    /**
     * Every branch stores the message first, because every later path, including the async
     * launcher callbacks, reads its rid from pendingRequests. Actions not listed here are ignored,
     * with no reply sent.
     */
    fun requestPermission(message: MiniAppMessage<*>, messageAction: MessageAction) {
        when (messageAction) {
            MessageAction.getContacts -> {
                pendingRequests[REQUEST_CONTACTS] = message
                if (hasContactsPermission()) {
                    sendMessage(
                        requestCode = REQUEST_CONTACTS,
                        granted = true
                    )
                } else if (shouldShowContactsPermissionRationale()) {
                    showDialog(
                        requestCode = REQUEST_CONTACTS,
                        messageResId = R.string.miniapp_message_permision_contact,
                        iconResId = R.drawable.miniapp_ic_permission
                    )
                } else {
                    requestContactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                }
            }

            MessageAction.getLocation -> {
                pendingRequests[REQUEST_LOCATION] = message
                if (hasLocationPermission()) {
                    // Called without a message, so this only clears the entry; the location answer
                    // comes from action.getLocation, using the rid.
                    handlePermissionResult(
                        requestCode = REQUEST_LOCATION,
                    )
                    val rid = message.rid
                    if (rid != null) {
                        action.getLocation(rid)
                    }
                } else if (shouldShowLocationPermissionRationale()) {
                    showDialog(
                        requestCode = REQUEST_LOCATION,
                        messageResId = R.string.miniapp_message_permision_location,
                        iconResId = R.drawable.miniapp_ic_permission
                    )
                } else {
                    requestLocationPermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }
            }

            MessageAction.chooseImageAlbum -> {
                pendingRequests[REQUEST_STORAGE_ALBUM] = message
                if (hasStoragePermission()) {
                    pickImage()
                } else if (shouldShowStoragePermissionRationale()) {
                    showDialog(
                        requestCode = REQUEST_STORAGE_ALBUM,
                        messageResId = R.string.miniapp_message_permision_storage,
                        iconResId = R.drawable.miniapp_ic_permission
                    )
                } else {
                    requestStorageAlbumPermissionLauncher.launch(storagePermissions)
                }
            }

            MessageAction.chooseImageCamera -> {
                pendingRequests[REQUEST_CAMERA] = message
                // Below API 23 (M), permissions are granted at install, so the camera opens
                // without a runtime check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasCameraPermission()) {
                        takePhoto()
                    } else if (shouldShowCameraPermissionRationale()) {
                        showDialog(
                            requestCode = REQUEST_CAMERA,
                            messageResId = R.string.miniapp_message_permision_camera,
                            iconResId = R.drawable.miniapp_ic_permission
                        )
                    } else {
                        requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                } else {
                    takePhoto()
                }
            }

            MessageAction.saveImageToGallery -> {
                pendingRequests[REQUEST_WRITE] = message
                // On API 29 and above this branch always runs, so no permission dialog or request
                // is ever made.
                if (hasWritePermission()) {
                    saveImageToGallery(message)
                } else {
                    if (shouldShowStoragePermissionRationale()) {
                        showDialog(
                            requestCode = REQUEST_WRITE,
                            messageResId = R.string.miniapp_message_permision_write,
                            iconResId = R.drawable.miniapp_ic_permission
                        )
                    } else {
                        requestWritePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }

                }
            }

            else -> {}
        }
    }

    /**
     * Chooses the MediaStore path from API 29 (Q), and the direct file path below it. Both send
     * the reply for REQUEST_WRITE themselves.
     */
    fun saveImageToGallery(bitmap: Bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGalleryAndroid10Plus(bitmap)
        } else {
            saveImageToGalleryAndroid9Below(bitmap)
        }
    }

    /**
     * Round-trips message.data through a Gson tree, so that any data type can be read as
     * MiniAppMessageDataSaveImage. A parse failure yields null, which falls to the error branch.
     */
    private fun saveImageToGallery(message: MiniAppMessage<*>) {
        val saveImageData = try {
            Gson().fromJson(Gson().toJsonTree(message.data), MiniAppMessageDataSaveImage::class.java)
        } catch (e: Exception) {
            null
        }

        when {
            // When both fields are set, imageUrl wins over imageBase64Data.
            !saveImageData?.imageUrl.isNullOrBlank() -> {
                saveImageToGalleryFromUrl(saveImageData?.imageUrl ?: "")
            }

            !saveImageData?.imageBase64Data.isNullOrBlank() -> {
                saveImageFromBase64ToGallery(saveImageData?.imageBase64Data ?: "")
            }

            else -> {
                val messageRequest = pendingRequests[REQUEST_WRITE]
                handlePermissionResult(
                    requestCode = REQUEST_WRITE,
                    message = messageRequest?.toMessageError()
                )
            }
        }
    }

    /**
     * These codes are used only as keys into pendingRequests; they are never passed to the system.
     */
    companion object {

        const val REQUEST_CONTACTS = 1
        const val REQUEST_LOCATION = 2
        const val REQUEST_STORAGE_ALBUM = 3
        const val REQUEST_CAMERA = 4
        const val REQUEST_WRITE = 5
    }
}
