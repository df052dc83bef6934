/*
 * Holds a scan request's format and the last accepted QR value, and checks each scanned barcode
 * against them, reporting the outcome through callbacks.
 */
package com.android.sdk.miniapp.feature.scanner

import androidx.lifecycle.MutableLiveData
import com.android.sdk.miniapp.common.base.BaseViewModel
import com.android.sdk.miniapp.data.model.MiniAppMessageDataScanQr
import com.android.sdk.miniapp.extenstions.error
import com.google.mlkit.vision.barcode.common.Barcode

class ScannerViewModel: BaseViewModel() {
    val message: MutableLiveData<MiniAppMessageDataScanQr> by lazy {
        MutableLiveData<MiniAppMessageDataScanQr>()
    }

    val data: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }

    fun initData(qr: MiniAppMessageDataScanQr?) {
        message.value = qr
    }

    /**
     * Clearing the last accepted value lets the same code be accepted again.
     */
    fun resetData() {
        data.value = null
    }

    /**
     * Blank and repeated values call onError with an empty string, and only when notifyError is
     * true. Any other value is stored first. If a format is set, the whole value must match it:
     * with format \d{4}, "1234" goes to onSuccess and "12a4" goes to onError with the value.
     */
    fun validateBarcode(barcode: Barcode, notifyError: Boolean = false, onSuccess: ((String) -> Unit), onError: ((String) -> Unit)) {
        error(this, barcode.rawValue.orEmpty())

        if (barcode.rawValue.isNullOrBlank()) {
            if (notifyError) {
                onError("")
            }
            return
        }

        val barcodeValue = barcode.rawValue.orEmpty()

        if (barcodeValue == this.data.value) {
            if (notifyError) {
                onError("")
            }
            return
        }

        this.data.value = barcode.rawValue.orEmpty()

        if (!this.message.value?.format.isNullOrBlank()) {
            if (Regex(message.value?.format.orEmpty()).matches(barcodeValue)) {
                onSuccess(barcodeValue)
            } else {
                onError(barcodeValue)
            }
        } else {
            onSuccess(barcodeValue)
        }
    }
}
