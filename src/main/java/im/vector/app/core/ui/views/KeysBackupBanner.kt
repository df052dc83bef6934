/*
 * Empty FrameLayout whose two-argument constructor overload lets XML layouts inflate it.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class KeysBackupBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
