/*
 * Tells a sticky-header decoration which adapter positions are headers and how to inflate and fill
 * them.
 */
package ui.stickyheader;

import android.view.View;

public interface StickyHeaderCallbacks {
    boolean isHeader(int position);

    int getHeaderPositionForItem(int itemPosition);

    public int getHeaderLayout(int headerPosition);

    public void bindHeaderData(View header, int headerPosition);
}
