/*
 * Extends TabLayout so that after every layout pass the tab strip, its first child, gets start and
 * end padding sized from half the view's width and half the first or last tab's width.
 */
package taxi.tap30.passenger.feature.home.newridepreview.category

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import com.google.android.material.tabs.TabLayout

class CenteringTabLayout : TabLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // With no tabs there is nothing to measure, so the padding the strip already has is left
        // as it is.
        if ((getChildAt(0) as ViewGroup).childCount == 0)
            return

        // For example, a 400-wide layout with a 100-wide first tab gives a start padding of 400/2
        // - 100/2 = 150.
        val firstChild: View = (getChildAt(0) as ViewGroup).getChildAt(0)
        val lastChild: View =
            (getChildAt(0) as ViewGroup).getChildAt((getChildAt(0) as ViewGroup).childCount - 1)

        // Pad the tab strip so the first and last tabs can scroll to the center
        ViewCompat.setPaddingRelative(
            getChildAt(0),
            width / 2 - firstChild.width / 2, 0,
            width / 2 - lastChild.width / 2, 0
        )
    }
}
