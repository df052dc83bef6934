/*
 * Maps AZPublicAppModel to MiniApp and back by copying name, icon and id only, so description is
 * lost. It also packs a model and optional parameters into a Bundle.
 */
package com.android.sdk.miniapp.config.model

import androidx.core.os.bundleOf

import com.android.sdk.miniapp.data.model.MiniApp

@JvmOverloads
fun AZPublicAppModel.toMiniApp() = MiniApp(
    name = this.name,
    icon = this.icon,
    id = this.id,
)

@JvmOverloads
fun MiniApp.toModel() = AZPublicAppModel(
    name = this.name,
    icon = this.icon,
    id = this.id
)

@JvmOverloads
fun AZPublicAppModel.toBundle(parameters: String? = null) = bundleOf().apply {
    putParcelable(AZPublicAppModel.EXTRA_MINIAPP, this@toBundle)
    putString(AZPublicAppModel.EXTRA_MINIAPP_PARAMETERS, parameters)
}
