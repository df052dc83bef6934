// Stand-in for com.tripi uipack's createDrawableContent (not served): a rounded background, filled
// or outlined in the stroke colour.
package com.tripi.uipack.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.android.sdk.miniapp.feature.views.common.MiniAppStroke

fun createDrawableContent(
    context: Context,
    style: MiniAppStroke.ThemeStyle,
    backgroundColor: Drawable,
    cornerRadius: Float?,
    colorList: ColorStateList?,
): Drawable = GradientDrawable().apply {
    cornerRadius?.let { this.cornerRadius = it }
    val fill = (backgroundColor as? ColorDrawable)?.color ?: Color.TRANSPARENT
    val strokeWidth = (context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
    when (style) {
        MiniAppStroke.ThemeStyle.FILLED -> setColor(fill)
        MiniAppStroke.ThemeStyle.OUTLINED -> {
            setColor(Color.TRANSPARENT)
            setStroke(strokeWidth, colorList ?: ColorStateList.valueOf(fill))
        }
    }
}
