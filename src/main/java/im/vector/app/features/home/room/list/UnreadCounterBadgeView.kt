/*
 * A TextView with no behaviour of its own, which can be built from code or from XML layouts.
 */
package im.vector.app.features.home.room.list

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class UnreadCounterBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
