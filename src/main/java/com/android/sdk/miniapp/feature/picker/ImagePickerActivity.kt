/*
 * Runs a picker screen where the user chooses images or videos from a grid, or captures a new
 * photo with the camera, and hands the chosen list back to the calling activity. The companion
 * start method packs the options into intent extras, launches this activity, and reads the list
 * back from the RESULT_DATA extra. onCreate passes those extras to the view model, binds it to the
 * layout and fetches the first page. Taps in the grid are checked by validNumberSelection before
 * the selection changes. Back press, the pick button and a completed capture all end in
 * finishWithResult, while the toolbar back button finishes with no result.
 */
package com.android.sdk.miniapp.feature.picker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.sdk.miniapp.R
import com.android.sdk.miniapp.common.base.BaseActivity
import com.android.sdk.miniapp.data.model.Image
import com.android.sdk.miniapp.databinding.MiniappActivityImagePickerBinding
import com.android.sdk.miniapp.di.koin.BeanDeclaration
import com.android.sdk.miniapp.di.koin.getLiteKoin
import com.android.sdk.miniapp.extenstions.isFalseOrNull
import com.android.sdk.miniapp.extenstions.RESULT_DATA
import com.android.sdk.miniapp.extenstions.openAppSettings
import com.android.sdk.miniapp.extenstions.setResultData
import com.android.sdk.miniapp.feature.permission.PermissionDialogFragment
import java.io.File

class ImagePickerActivity :
    BaseActivity<MiniappActivityImagePickerBinding>() {

    companion object {
        const val MULTIPLE_SELECTION = "multiple_selection"
        const val VIDEO = "video"
        const val MAX_SELECTION = "max_selection"



        /**
         * Defaults are single selection, images only and at most 20 items. The callback gets null
         * when the result carries no list, for example after the toolbar back button, which
         * finishes without setting result data.
         */
        fun start(
            activity: BaseActivity<*>,
            multipleSelection: Boolean = false,
            video: Boolean = false,
            maxSelection: Int = 20,
            onImagesSelected: (List<Image>?) -> Unit
        ) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtra(MULTIPLE_SELECTION, multipleSelection)
            intent.putExtra(VIDEO, video)
            intent.putExtra(MAX_SELECTION, maxSelection)
            activity.startActivityForResult(intent) {
                // The result list may come back either as a Serializable or as a Parcelable extra
                val imagesSelected = it.data?.getSerializableExtra(RESULT_DATA) as? List<Image>
                    ?: it.data?.getParcelableExtra<Parcelable>(RESULT_DATA) as? List<Image>
                onImagesSelected.invoke(imagesSelected)
            }
        }

    }

    // Resolves the view model through the declarations registered in the lite Koin container
    val viewModel: ImagePickerViewModel by lazy {
        // The factory ignores modelClass and invokes the registered declaration's builder.
        // ViewModelProvider runs it only when this activity's store holds no ImagePickerViewModel
        // yet, so the same instance survives configuration changes.
        val declaration = getLiteKoin().declarations[ImagePickerViewModel::class] as BeanDeclaration<*>?
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return declaration?.declaration?.invoke() as T
            }
        })[ImagePickerViewModel::class.java]
    }
    /**
     * The selected list is read once, when the adapter is first used at the binding setup in
     * onCreate, after initData. The adapter keeps that list object, so later replacing
     * imagesSelected's value does not reach it. Reaching the last row calls fetchImages for the
     * next page.
     */
    val adapter by lazy {
        ImagePickerAdapter(
            viewModel.imagesSelected.value ?: ArrayList(), this::onImageSelected,
            viewModel::fetchImages
        )
    }

    override fun getLayoutId(): Int = R.layout.miniapp_activity_image_picker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These fallback values match start's defaults and only apply when the activity is
        // launched without the extras.
        viewModel.initData(
            this,
            intent.getBooleanExtra(MULTIPLE_SELECTION, false),
            intent.getBooleanExtra(VIDEO, false),
            intent.getIntExtra(MAX_SELECTION, 20),
        )
        binding.viewModel = this.viewModel
        // A system back press returns the current selection instead of cancelling the picker.
        onBackPressedDispatcher.addCallback(
            this
        ) {
            finishWithResult()
        }
        binding.rcData.adapter = adapter
        binding.btnPickImage.setOnClickListener {
            finishWithResult()
        }
        binding.toolbar.btnBack.setOnClickListener {
            this.finish()
        }
        binding.toolbar.btnRight.setOnClickListener {
            checkCameraPermission()
        }
        // Loads the first page only. Later pages are requested by the adapter when its last row is
        // bound.
        viewModel.fetchImages()
    }

    override fun onDestroy() {
        // The cursor is released before super.onDestroy, while the view model is still reachable
        // from this activity.
        viewModel.destroyCursor()
        super.onDestroy()
    }

    /**
     * Registered in a property initializer, so it exists before the activity is started, as the
     * Activity Result API requires. On denial, a dialog offers to open the app settings.
     * showAllowingStateLoss lets it appear even after the state has been saved.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            takePhoto()
        } else {
            PermissionDialogFragment().apply {
                messageResId = R.string.miniapp_message_permision_camera
                drawableResId = R.drawable.miniapp_ic_permission
            }.setOnAllow {
                openAppSettings()
            }.showAllowingStateLoss(supportFragmentManager)
        }
    }

    fun checkCameraPermission() {
        // Below API 23, permissions are granted at install, so capture starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            when (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA)
            ) {
                PackageManager.PERMISSION_GRANTED -> {
                    takePhoto()
                }
                else -> {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                    } else {
                        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
            }
        } else {
            takePhoto()
        }
    }

    /**
     * The result may be null if the view model has no selection value.
     */
    fun finishWithResult() {
        setResultData(viewModel.imagesSelected.value)
        finish()
    }

    /**
     * Returns false without changing the selection when the count limit rejects the image.
     * Otherwise it returns the view model's own answer.
     */
    fun onImageSelected(image: Image): Boolean {
        return if (viewModel.validNumberSelection(image)) {
            viewModel.onImageSelected(image)
        } else false
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun takePhoto() {
        val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no camera app to handle the intent, the tap does nothing.
        if (photoIntent.resolveActivity(packageManager) != null) {
            // Creates a uniquely named IMG_…jpg file in the app-specific Pictures directory. It
            // returns early when that directory is unavailable.
            val photoFile = File.createTempFile(
                "IMG_",  /* prefix */
                ".jpg",  /* suffix */
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    ?: return
            )
            // The camera app writes through this content URI. The authority has to match a
            // FileProvider declared in the manifest.
            val photoURI = FileProvider.getUriForFile(
                this,
                "com.example.hostapp.provider",
                photoFile
            )
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(photoIntent){
                // A cancelled capture leaves the file empty, so only RESULT_OK adds it.
                if (it.resultCode != RESULT_OK || photoFile.exists().isFalseOrNull())
                    return@startActivityForResult
                // The capture bypasses validNumberSelection. It is added and the picker closes at
                // once, even in multiple-selection mode.
                val image = Image.parse(
                    photoFile.absolutePath, size = photoFile.length()
                )
                viewModel.onImageSelected(image)
                finishWithResult()
            }
        }
    }
}
