/*
 * Shows a contact's avatar in an ImageView. A drawable painting the contact's initial on a filled
 * circle goes in directly when there is no avatar URL. Otherwise that drawable is given to Glide
 * as the placeholder while loading and on failure, and the URL is loaded circle-cropped.
 */
package im.vector.app.features.home

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import javax.inject.Inject
import org.gallarel.android.sdk.internal.contact.data.response.ContactResponse

class AvatarRenderer @Inject constructor() {

    /** The contact's picture, over its initial letter on a plain circle while there is none. */
    fun render(contact: ContactResponse, imageView: ImageView) {
        // Falls back from the first element of name to displayName, then to userId, then to an
        // empty string.
        val name = contact.name?.firstOrNull() ?: contact.displayName ?: contact.userId.orEmpty()
        // Example: with only a userId of "@bob" the leading @ is dropped and the letter is "B"; an
        // empty source leaves the circle without a letter.
        val placeholder = InitialDrawable(name.trimStart('@').firstOrNull()?.uppercaseChar()?.toString().orEmpty())
        if (contact.avatarUrl.isNullOrEmpty()) {
            imageView.setImageDrawable(placeholder)
        } else {
            Glide.with(imageView).load(contact.avatarUrl).placeholder(placeholder).error(placeholder).circleCrop().into(imageView)
        }
    }

    private class InitialDrawable(val letter: String) : Drawable() {
        private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x0D, 0xBD, 0x8B) }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
        }

        override fun draw(canvas: Canvas) {
            // Bounds of 100 by 80 give a radius of 40, so the circle touches the shorter sides and
            // the text size is also 40.
            val radius = minOf(bounds.width(), bounds.height()) / 2f
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint)
            textPaint.textSize = radius
            // ascent is negative, so subtracting half of ascent plus descent lowers the baseline
            // until the glyph sits centred vertically.
            canvas.drawText(letter, bounds.exactCenterX(), bounds.exactCenterY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
        }

        override fun setAlpha(alpha: Int) {
            circlePaint.alpha = alpha
            textPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            // Only the circle takes the filter; the letter stays white.
            circlePaint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
