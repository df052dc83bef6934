/*
 * Wraps an AndroidX result launcher so the result callback can be swapped per launch. The
 * constructor registers the contract with the caller immediately. Each result then goes through
 * callOnActivityResult to whatever onActivityResult holds at that moment. launch can replace that
 * callback before starting.
 */
package com.android.sdk.miniapp.feature.utils

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class MiniAppActivityResult<Input, Result> constructor(
    var caller: ActivityResultCaller,
    var contract: ActivityResultContract<Input, Result>,
    var onActivityResult: ((Result) -> Unit)?
) {
    private var launcher: ActivityResultLauncher<Input>? = null

    init {
        // Registration happens in the constructor, so AndroidX requires the instance to be created
        // before the caller reaches STARTED.
        launcher = caller.registerForActivityResult(contract) {
            callOnActivityResult(it)
        }
    }

    fun callOnActivityResult(result: Result) {
        // With no callback set, the result is dropped.
        onActivityResult?.invoke(result)
    }

    fun launch(input: Input, invoke: ((Result) -> Unit)? = null) {
        invoke?.let {
            // The replacement stays for later launches that pass no callback.
            onActivityResult = it
        }
        launcher?.launch(input)
    }

    companion object {
        @JvmStatic
        fun registerActivityForResult(caller: ActivityResultCaller): MiniAppActivityResult<Intent, ActivityResult> {
            // Shortcut for launching an Intent and getting back its result code and data.
            return registerForActivityResult(caller, ActivityResultContracts.StartActivityForResult())
        }

        @JvmStatic
        @JvmOverloads
        fun <Input, Result> registerForActivityResult(
            caller: ActivityResultCaller,
            contract: ActivityResultContract<Input, Result>,
            onActivityResult: ((Result) -> Unit)? = null
        ): MiniAppActivityResult<Input, Result> {
            return MiniAppActivityResult(caller, contract, onActivityResult)
        }
    }
}
