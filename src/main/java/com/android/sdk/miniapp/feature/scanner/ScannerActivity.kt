/*
 * Scans a QR code for a mini-app request. start launches this screen with the request's
 * MiniAppMessageDataScanQr as an extra, and passes a successful string result to the callback.
 * onCreate gives that data to the view model, then CameraX binds a preview and a frame analyzer to
 * the back camera for this activity's lifecycle. ML Kit analyzes frames on a single-thread
 * executor, and the first barcode found goes to onBarcode on the main thread. There the view model
 * either accepts it (the result is set and the activity finishes) or rejects it (a toast shows and
 * scanning continues). onDestroy shuts the executor down.
 */
package com.android.sdk.miniapp.feature.scanner

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.OptIn
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.android.sdk.miniapp.R
import com.android.sdk.miniapp.common.base.BaseActivity
import com.android.sdk.miniapp.data.model.MiniAppMessageDataScanQr
import com.android.sdk.miniapp.databinding.MiniappActivityScannerBinding
import com.android.sdk.miniapp.di.koin.java.LiteKoinJavaContainer
import com.android.sdk.miniapp.extenstions.error
import com.android.sdk.miniapp.extenstions.getDataResult
import com.android.sdk.miniapp.extenstions.resultOK
import com.android.sdk.miniapp.extenstions.setResultData
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.Executors

/**
 * Scans a QR code with the camera; the first value the request's format accepts is handed back.
 */
class ScannerActivity : BaseActivity<MiniappActivityScannerBinding>() {

    companion object {
        const val EXTRA_SCAN_QR = "com.android.sdk.miniapp.extra.scan_qr"

        fun start(activity: BaseActivity<*>, data: MiniAppMessageDataScanQr, callback: (String) -> Unit) {
            val intent = Intent(activity, ScannerActivity::class.java).putExtra(EXTRA_SCAN_QR, data)
            // The callback runs only for an OK result with string data; closing or cancelling
            // never calls it.
            activity.startActivityForResult(intent) { result ->
                if (resultOK(result)) {
                    getDataResult<String>(result)?.let(callback)
                }
            }
        }
    }

    val viewModel: ScannerViewModel by LiteKoinJavaContainer.viewModel(this, ScannerViewModel::class.java)

    /**
     * Lazy, so it is created when the analyzer is set up; a single thread analyzes frames one at a
     * time.
     */
    private val analysisExecutor by lazy { Executors.newSingleThreadExecutor() }

    override fun getLayoutId(): Int = R.layout.miniapp_activity_scanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        viewModel.initData(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_SCAN_QR, MiniAppMessageDataScanQr::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_SCAN_QR)
            }
        )
        binding.close.setOnClickListener { finish() }
        startCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the executor from taking new frames; CameraX unbinds the lifecycle-bound use cases
        // on its own when the activity is destroyed.
        analysisExecutor.shutdown()
    }

    /**
     * A barcode read from a frame: an accepted value ends the scan with it as the result.
     */
    fun onBarcode(barcode: Barcode) {
        viewModel.validateBarcode(
            barcode,
            onSuccess = {
                setResultData(it)
                finish()
            },
            onError = {
                Toast.makeText(this, R.string.miniapp_qr_error, Toast.LENGTH_SHORT).show()
            }
        )
    }

    /**
     * Binds the preview and the frame analysis to the back camera; without a camera (no CameraX
     * implementation or device) nothing is scanned.
     */
    private fun startCamera() {
        val future = try {
            ProcessCameraProvider.getInstance(this)
        } catch (e: Exception) {
            // Logs under this class name and leaves the screen without a camera feed.
            error(e.message.orEmpty())
            return
        }
        // Runs on the main executor because bindToLifecycle must be called on the main thread.
        future.addListener({
            try {
                val provider = future.get()
                val preview = Preview.Builder().build().also {
                    it.surfaceProvider = binding.previewView.surfaceProvider
                }
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also { it.setAnalyzer(analysisExecutor, ::analyze) }
                // Clearing earlier bindings first avoids binding the same use cases twice.
                provider.unbindAll()
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: Exception) {
                error(e.message.orEmpty())
            }
        }, ContextCompat.getMainExecutor(this))
    }

    @OptIn(ExperimentalGetImage::class)
    private fun analyze(proxy: ImageProxy) {
        // Every ImageProxy must be closed or CameraX delivers no more frames. A frame without an
        // image is closed here; otherwise it is closed in the complete listener once ML Kit
        // finishes, whether it succeeded or failed.
        val image = proxy.image ?: return proxy.close()
        BarcodeScanning.getClient()
            .process(InputImage.fromMediaImage(image, proxy.imageInfo.rotationDegrees))
            .addOnSuccessListener(ContextCompat.getMainExecutor(this)) { barcodes ->
                barcodes.firstOrNull()?.let(::onBarcode)
            }
            .addOnCompleteListener { proxy.close() }
    }
}
