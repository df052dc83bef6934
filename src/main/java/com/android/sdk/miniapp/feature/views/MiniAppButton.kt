package com.android.sdk.miniapp.feature.views

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.android.sdk.miniapp.R
import com.android.sdk.miniapp.feature.views.common.MiniAppStroke
import com.tripi.uipack.common.createDrawableContent

fun createDrawableList(
    context: Context,
    style: MiniAppStroke.ThemeStyle,
    backgroundColor: Drawable,
    cornerRadius: Float?,
    colorList: ColorStateList?,
): StateListDrawable {
    return StateListDrawable().apply {

        // Added first: StateListDrawable shows the first entry whose states match.
        addState(
            intArrayOf(android.R.attr.state_enabled),
            createDrawableContent(
                context,
                style,
                backgroundColor,
                cornerRadius,
                colorList,
            ),
        )
        // Disabled keeps the corners and stroke colors; only the fill becomes miniapp_disable.
        addState(
            intArrayOf(-android.R.attr.state_enabled),
            createDrawableContent(
                context,
                style,
                ColorDrawable(ContextCompat.getColor(context, R.color.miniapp_disable)),
                cornerRadius,
                colorList,
            ),
        )
    }
}

fun wrapContextWithDefaults(context: Context): Context =
    ContextWrapper(context).apply {
        applyDefaultsToContext(this)
    }

fun applyDefaultsToContext(context: Context) {
    // force=false keeps attributes the theme already sets; the base style only fills missing ones.
    context.theme?.applyStyle(R.style.MiniAppBaseThemeStyle, false)
}
