/*
 * Marks only the time suggestion at the given page position as selected and every other one as
 * unselected, then redraws the whole list.
 */
package app.carpool.suggest;

import app.list.BaseListAdapter;

import kotlin.collections.CollectionsKt;

import taxi.tap30.passenger.feature.carpool.suggest.CarpoolSuggestTimeScreen;

public final class CarpoolSuggestTimeAdapter extends BaseListAdapter<CarpoolSuggestTimeScreen.TimeSuggest> {

    public final void pageSelected(int position) {
        int index = 0;
        for (Object item : getItems()) {
            int idx = index;
            index++;
            // Guards against the int index wrapping negative after more than Integer.MAX_VALUE
            // items.
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            CarpoolSuggestTimeScreen.TimeSuggest timeSuggest = (CarpoolSuggestTimeScreen.TimeSuggest) item;
            // If position is outside the list, no item matches and every item ends up unselected.
            timeSuggest.setSelected(idx == position);
        }
        notifyDataSetChanged();
    }

}
