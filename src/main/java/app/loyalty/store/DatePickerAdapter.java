/*
 * Backs a one-column scrolling date picker for a single DatePickerItemType. Position 0 is a header
 * row naming the column (day, month or year), and the later positions show values as month names
 * or as locale digits. Callers load values through update, which puts the header placeholder
 * first, and report the selected row through updateCenterPosition or selectItem. Selecting a row
 * fires onCenterItemChanged with the chosen item and rebinds every row, so the selected row is
 * drawn in the primary colour and the rest in grey.
 */
package app.loyalty.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.DateTimeUtilsKt;
import app.loyalty.ColorIds;
import app.loyalty.LayoutIds;
import app.loyalty.ResourceIds;
import app.loyalty.StringRes;
import app.util.LocaleDigitsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.android.extensions.LayoutContainer;

public final class DatePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DatePickerItemType itemType;
    /**
     * Left at the int default of 0, which differs from itemViewType's 1, so getItemViewType and
     * onCreateViewHolder can tell the header row apart from value rows.
     */
    public int headerViewType;
    public final int itemViewType;
    /**
     * Index into items with the header counted; it starts at 0, so before any selection the header
     * row is the one drawn highlighted.
     */
    public int selectedPosition;
    /**
     * After update, index 0 holds the header placeholder and the values start at index 1.
     */
    public List<DatePickerAdapterItem> items;
    /**
     * Called from selectItem with the newly selected item; when it is null, selection only rebinds
     * the rows.
     */
    public Function1<? super DatePickerAdapterItem, Unit> onCenterItemChanged;
    public final Context context;

    /**
     * Update whole list of date picker items.
     * NOTE: we are adding month day, year headers to the list as item at 0 position of the list.
     */
    public final void update(List<DatePickerAdapterItem> newItems) {
        // Clearing first makes each update replace the values rather than append them, and the
        // placeholder with value -1 goes back in at index 0 so the header keeps position 0; for
        // example, updating with 1, 2, 3 leaves items as -1, 1, 2, 3.
        items.clear();
        items.add(new DatePickerAdapterItem(-1));
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Selects the item at the given position unless it is already selected.
     */
    public final void updateCenterPosition(int position) {
        // Returning on an unchanged position avoids calling the listener again and rebinding every
        // row for nothing.
        if (selectedPosition == position) {
            return;
        }
        selectItem(position);
    }

    public final void selectItem(int position) {
        // The position is stored before the listener runs, so the adapter already reports the new
        // selection; notifyDataSetChanged then rebinds all rows so the old row turns grey and the
        // new one takes the primary colour. Selecting position 0 hands the header placeholder,
        // with value -1, to the listener.
        this.selectedPosition = position;
        Function1<? super DatePickerAdapterItem, Unit> listener = this.onCenterItemChanged;
        if (listener != null) {
            listener.invoke(items.get(position));
        }
        notifyDataSetChanged();
    }

    /**
     * Linear search that returns the first position, header counted, whose item has the given
     * value, or -1 if none does; with items -1, 1, 2, 3, value 2 gives 2, value 7 gives -1, and
     * value -1 finds the header at 0.
     */
    public final int getItemIndex(int value) {
        int index = 0;
        for (DatePickerAdapterItem item : items) {
            if (item.getValue() == value) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public final void setOnCenterItemChanged(Function1<? super DatePickerAdapterItem, Unit> listener) {
        onCenterItemChanged = listener;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, whatever its item value is.
        return position == 0 ? headerViewType : itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header holder needs only the selection flag because its text depends on the column
        // type, while value rows also need their item.
        if (holder instanceof MonthDayYearViewHolder) {
            ((MonthDayYearViewHolder) holder).bind(position == selectedPosition);
        } else if (holder instanceof DateValueViewHolder) {
            ((DateValueViewHolder) holder).bind(items.get(position), position == selectedPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        // Both branches inflate the same row layout; only the holder class differs, and it decides
        // whether the row shows a label or a value.
        if (itemViewType == headerViewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_locale_datepicker, parent, false);
            return new MonthDayYearViewHolder(view, context, itemType);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_locale_datepicker, parent, false);
        return new DateValueViewHolder(view, context, itemType);
    }

    public DatePickerAdapter(Context context, DatePickerItemType itemType) {
        super();
        this.context = context;
        this.itemType = itemType;
        this.itemViewType = 1;
        this.items = new ArrayList<>();
    }

    /**
     * Holder for a value row: it shows the month name for a MONTH column and the number in locale
     * digits otherwise, coloured by selection.
     */
    public static final class DateValueViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        public final Context context;
        public final DatePickerItemType itemType;
        public HashMap _$_findViewCache;
        public final View containerView;

        public final void bind(DatePickerAdapterItem item, boolean isSelected) {
            switch (itemType) {
                case MONTH: {
                    TextView textView = (TextView) _$_findCachedViewById(ResourceIds.DatePickerItemTextView);
                    // The item value is passed to getMonthName as the month index.
                    textView.setText(DateTimeUtilsKt.getMonthName(item.getValue(), context));
                    break;
                }
                default: {
                    TextView textView = (TextView) _$_findCachedViewById(ResourceIds.DatePickerItemTextView);
                    textView.setText(LocaleDigitsKt.toLocaleDigits(Integer.valueOf(item.getValue()), false));
                    break;
                }
            }
            // The colour is set on every bind, not only on selection, because a recycled view
            // would otherwise keep the colour of the row it showed before.
            if (isSelected) {
                ((TextView) _$_findCachedViewById(ResourceIds.DatePickerItemTextView))
                        .setTextColor(ContextCompat.getColor(context, ColorIds.colorPrimary));
            } else {
                ((TextView) _$_findCachedViewById(ResourceIds.DatePickerItemTextView))
                        .setTextColor(ContextCompat.getColor(context, ColorIds.grey));
            }
        }

        public DateValueViewHolder(View containerView, Context context, DatePickerItemType itemType) {
            super(containerView);
            this.containerView = containerView;
            this.context = context;
            this.itemType = itemType;
        }

        public final Context getContext() {
            return context;
        }

        /**
         * Looks up each id once in containerView and keeps the result in the map; it returns null
         * without caching when there is no container.
         */
        public View _$_findCachedViewById(int id) {
            if (_$_findViewCache == null) {
                _$_findViewCache = new HashMap();
            }
            View view = (View) _$_findViewCache.get(id);
            if (view == null) {
                View container = getContainerView();
                if (container == null) {
                    return null;
                }
                view = container.findViewById(id);
                _$_findViewCache.put(id, view);
            }
            return view;
        }

        /**
         * Empties the cache so the next lookup searches the container again.
         */
        public void _$_clearFindViewByIdCache() {
            HashMap cache = this._$_findViewCache;
            if (cache != null) {
                cache.clear();
            }
        }

        @Override
        public View getContainerView() {
            return containerView;
        }
    }

    /**
     * Holder for the header row: its text is the localized label for the column type (month, year
     * or day), not an item value.
     */
    public static final class MonthDayYearViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        public final Context context;
        public final DatePickerItemType itemType;
        public HashMap _$_findViewCache;
        public final View containerView;

        /**
         * Displaying month, day or year header depending on [itemType];
         */
        public final void bind(boolean isSelected) {
            switch (itemType) {
                case MONTH: {
                    TextView textView = (TextView) _$_findCachedViewById(ResourceIds.DatePickerItemTextView);
                    textView.setText(context.getString(StringRes.month));
                    break;
                }
                case YEAR: {
                    TextView textView = (TextView) _$_findCachedViewById(ResourceIds.DatePickerItemTextView);
                    textView.setText(context.getString(StringRes.year));
                    break;
                }
                case DAY: {
                    TextView textView = (TextView) _$_findCachedViewById(ResourceIds.DatePickerItemTextView);
                    textView.setText(context.getString(StringRes.day));
                    break;
                }
                default:
                    break;
            }
            // The header is recoloured on each bind for the same reason as the value rows.
            if (isSelected) {
                ((TextView) _$_findCachedViewById(ResourceIds.DatePickerItemTextView))
                        .setTextColor(ContextCompat.getColor(context, ColorIds.colorPrimary));
            } else {
                ((TextView) _$_findCachedViewById(ResourceIds.DatePickerItemTextView))
                        .setTextColor(ContextCompat.getColor(context, ColorIds.grey));
            }
        }

        public MonthDayYearViewHolder(View containerView, Context context, DatePickerItemType itemType) {
            super(containerView);
            this.containerView = containerView;
            this.context = context;
            this.itemType = itemType;
        }

        public final Context getContext() {
            return context;
        }

        public View _$_findCachedViewById(int id) {
            if (_$_findViewCache == null) {
                _$_findViewCache = new HashMap();
            }
            View view = (View) _$_findViewCache.get(id);
            if (view == null) {
                View container = getContainerView();
                if (container == null) {
                    return null;
                }
                view = container.findViewById(id);
                _$_findViewCache.put(id, view);
            }
            return view;
        }

        public void _$_clearFindViewByIdCache() {
            HashMap cache = this._$_findViewCache;
            if (cache != null) {
                cache.clear();
            }
        }

        @Override
        public View getContainerView() {
            return containerView;
        }
    }
}
