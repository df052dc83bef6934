/*
 * Holds a mini app's name, icon, description and id, read by Gson and passed between Android
 * components in a Bundle. parse reads it back from the EXTRA_MINIAPP key; idToBundle builds an
 * id-only model and packs it through the toBundle extension.
 */
package com.android.sdk.miniapp.config.model

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AZPublicAppModel(
    @SerializedName("name")
    @Expose
    val name: String? = null,

    @SerializedName("icon")
    @Expose
    val icon: String? = null,

    @SerializedName("description")
    @Expose
    val description: String? = null,

    @SerializedName("id")
    @Expose
    val id: String? = null
) : Parcelable {
    companion object {
        const val EXTRA_MINIAPP = "com.android.sdk.miniapp.extra.miniapp"
        const val EXTRA_MINIAPP_PARAMETERS = "com.android.sdk.miniapp.extra.miniapp.parameters"

        @JvmStatic
        @JvmOverloads
        fun parse(data: Bundle) = try {
            // API 33 added the typed getParcelable overload; older releases use the untyped call,
            // where the safe cast gives null for a wrong type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelable(EXTRA_MINIAPP, AZPublicAppModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable(EXTRA_MINIAPP) as? AZPublicAppModel
            }
        } catch (e: Exception) {
            // Any exception while reading is caught, so a missing entry and an unreadable one both
            // return null.
            null
        }

        @JvmStatic
        @JvmOverloads
        fun idToBundle(id: String?, parameters: String? = null) =
            AZPublicAppModel(id = id).toBundle(parameters)
    }
}
