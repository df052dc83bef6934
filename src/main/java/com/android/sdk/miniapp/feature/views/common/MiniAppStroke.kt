package com.android.sdk.miniapp.feature.views.common

import android.content.Context
import androidx.annotation.Dimension
import com.android.sdk.miniapp.R

@Suppress("MagicNumber")
val cornerMapping =
    mapOf(
        0f to R.dimen.miniapp_corner_rectangle,
        -1f to -1,
        -2f to R.dimen.miniapp_corner_small,
        -3f to R.dimen.miniapp_corner_regular,
        -4f to R.dimen.miniapp_corner_medium,
    )

@Dimension
fun getCornerRadiusValue(
    context: Context,
    radius: Float = 0f,
    defaultRadius: Float = 0f,  // Parametro opcional con valor por defecto
): Float? {
    return when {
        // -1 takes the caller's default, before any lookup.
        radius == -1f -> defaultRadius
        // Other negatives are tokens: -3 gives miniapp_corner_regular in pixels; unmapped ones
        // give null.
        radius < 0f ->cornerMapping[radius]?.let(context.resources::getDimension)
        else -> radius
    }
}

/**
 * The button looks miniAppThemeStyle names: a filled background, or an outline in the stroke
 * colour.
 */
object MiniAppStroke {
    enum class ThemeStyle {
        FILLED,
        OUTLINED
    }
}
