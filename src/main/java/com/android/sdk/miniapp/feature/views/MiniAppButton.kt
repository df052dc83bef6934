/*
 * Builds a button whose background changes with its enabled state. The context is given the base
 * theme style before the superclass constructor runs. The init block then reads the style, corner
 * token and stroke colour from attributes and swaps the background for the state list drawable.
 */
package com.android.sdk.miniapp.feature.views

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.android.sdk.miniapp.R
import com.android.sdk.miniapp.feature.utils.use
import com.android.sdk.miniapp.feature.views.common.MiniAppStroke
import com.android.sdk.miniapp.feature.views.common.getCornerRadiusValue
import com.tripi.uipack.common.createDrawableContent

/**
 * Both states share the style, corner radius and stroke colour. Only the fill differs: the given
 * background when enabled, the miniapp_disable colour when disabled.
 */
fun createDrawableList(
    context: Context,
    style: MiniAppStroke.ThemeStyle,
    backgroundColor: Drawable,
    cornerRadius: Float?,
    colorList: ColorStateList?,
): StateListDrawable {
    return StateListDrawable().apply {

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
        // A negative attribute id matches when the view is not enabled.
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
    // With force set to false, values the theme already holds are kept and not overridden.
    context.theme?.applyStyle(R.style.MiniAppBaseThemeStyle, false)
}

/**
 * A button drawn by createDrawableList from the MiniAppButton attributes: miniAppThemeStyle,
 * miniAppCornerStyle (a corner token, see getCornerRadiusValue) and miniAppStrokeColor.
 */
class MiniAppButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle,
) : AppCompatButton(wrapContextWithDefaults(context), attrs, defStyleAttr) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MiniAppButton, defStyleAttr, 0).use {
            // An ordinal outside the enum falls back to FILLED. For example, 1 gives OUTLINED and
            // 5 gives FILLED.
            val style = MiniAppStroke.ThemeStyle.entries
                .getOrElse(getInt(R.styleable.MiniAppButton_miniAppThemeStyle, 0)) { MiniAppStroke.ThemeStyle.FILLED }
            // The default token -3f resolves to miniapp_corner_regular. A value of -1f gives 0f,
            // and a positive value is used as is. An unmapped negative value such as -5f gives
            // null.
            val cornerRadius = getCornerRadiusValue(context, getFloat(R.styleable.MiniAppButton_miniAppCornerStyle, -3f))
            val strokeColor = getColorStateList(R.styleable.MiniAppButton_miniAppStrokeColor)
            // Only a plain colour background from XML is kept as the fill; any other drawable is
            // replaced by miniapp_lao.
            val fill = (background as? ColorDrawable)
                ?: ColorDrawable(ContextCompat.getColor(context, R.color.miniapp_lao))
            background = createDrawableList(context, style, fill, cornerRadius, strokeColor)
        }
    }
}
