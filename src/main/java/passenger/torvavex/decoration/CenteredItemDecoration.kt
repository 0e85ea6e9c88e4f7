/*
 * Computes insets for each item of a list laid out by a LinearLayoutManager. Position 0 and the
 * last position get an inset of half the list width minus half the item width on one side, and
 * half of spacing on the other. Every other item gets half of spacing on both sides. When
 * isLeftAligned is false, each inset moves to the opposite side (left and right are swapped). The
 * stored first and last widths let a changed width schedule another decoration pass before the
 * next draw.
 */
package passenger.torvavex.decoration

import android.graphics.Rect
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Pads the first and last items so that they can be scrolled to the horizontal center of the list.
class CenteredItemDecoration(
    private val spacing: Int,
    private val isLeftAligned: Boolean = true,
) : RecyclerView.ItemDecoration() {

    /**
     * A value of -1 never matches a measured width, so the first visit to either end item always
     * schedules a recompute.
     */
    private var lastItemWidth = -1
    private var firstItemWidth = -1

    private fun setStartOffset(rect: Rect, view: View, left: Int) {
        if (isLeftAligned) rect.left = left
        else rect.right = left
    }

    private fun setEndOffset(rect: Rect, view: View, right: Int) {
        if (isLeftAligned) rect.right = right
        else rect.left = right
    }

    private fun getEndOffset(rect: Rect, view: View): Int = if (isLeftAligned) rect.right else rect.left


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        val layoutManager = parent.layoutManager as LinearLayoutManager

        if (position == 0) {
            // The offset depends on the item width, so recompute once the width has changed.
            if (view.width != firstItemWidth) {
                OneShotPreDrawListener.add(view) {
                    parent.invalidateItemDecorations()
                }
            }
            firstItemWidth = view.width
            // With a 1080-wide list and a 200-wide item, this is 540 - 100 = 440.
            setEndOffset(outRect, parent, (parent.width / 2) - (view.width / 2))
            // With only one item, both sides get the same centering inset, which is 440 each in
            // the example above.
            if (layoutManager.itemCount > 1) {
                setStartOffset(outRect, view, spacing / 2)
            } else setStartOffset(outRect, view, getEndOffset(outRect, view))

        } else if (position == layoutManager.itemCount - 1) {

            if (view.width != lastItemWidth) {
                OneShotPreDrawListener.add(view) {
                    parent.invalidateItemDecorations()
                }
            }
            lastItemWidth = view.width

            setStartOffset(outRect, view, (parent.width / 2) - (view.width / 2))
            setEndOffset(outRect, parent, spacing / 2)

        } else {
            // Two neighbouring items each add spacing / 2, so the gap between them totals spacing.
            setEndOffset(outRect, parent, spacing / 2)
            setStartOffset(outRect, parent, spacing / 2)
        }
    }

}
