/*
 * Checks two pieces of the mini-app view code under Robolectric. The first is that a MiniAppButton
 * inflated from the permission dialog layout gets a two-entry state-list background whose second
 * drawable carries the disabled colour. The second is how getCornerRadiusValue turns numeric
 * corner tokens into radii. Both tests share one themed context, so the layout, colours and dimens
 * resolve against the same theme.
 */
package com.android.sdk.miniapp

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.android.sdk.miniapp.feature.views.MiniAppButton
import com.android.sdk.miniapp.feature.views.common.getCornerRadiusValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MiniAppButtonTest {
    /**
     * Wrapping the test application in the mini-app theme lets the layout and its theme attributes
     * resolve against that theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MiniApp)

    /** The button inflates from a layout with enabled and disabled backgrounds. */
    @Test
    fun buttonInflatesWithStateBackgrounds() {
        val root = LayoutInflater.from(context).inflate(R.layout.miniapp_dialog_fragment_permission, null)
        val button = root.findViewById<MiniAppButton>(R.id.btnAllow)
        val states = button.background as StateListDrawable
        assertEquals(2, states.stateCount)
        // The second state entry is read as the disabled one, so this check depends on the order
        // of states inside the background.
        val disabled = states.getStateDrawable(1) as GradientDrawable
        assertEquals(ContextCompat.getColor(context, R.color.miniapp_disable), disabled.color!!.defaultColor)
    }

    /** Corner tokens: -1 the default, -2..-4 the corner dimens, other negatives none. */
    @Test
    fun cornerTokensMapToRadii() {
        // Worked cases: -1 with a default of 7 gives 7, -3 gives the regular corner dimen, -9
        // gives null, and a non-negative 5 passes through unchanged.
        assertEquals(7f, getCornerRadiusValue(context, -1f, 7f)!!, 0f)
        assertEquals(context.resources.getDimension(R.dimen.miniapp_corner_regular), getCornerRadiusValue(context, -3f)!!, 0f)
        assertNull(getCornerRadiusValue(context, -9f))
        assertEquals(5f, getCornerRadiusValue(context, 5f)!!, 0f)
    }
}
