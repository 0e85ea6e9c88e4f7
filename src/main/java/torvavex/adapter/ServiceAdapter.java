/*
 * Shows services in a RecyclerView with separate row layouts for selected, unselected and
 * unavailable services, plus empty rows. updateAdapter_Fal9e8g loads the services, sets a row
 * count that need not match the list size and finds the selected position from a service key;
 * positions at or past the end of the list become empty rows. getItemViewType maps each position
 * to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder binds each
 * kind of holder. Selection moves by key through updateSelectedItemKey_d9AT0eE or by position
 * through setSelectedItem, and stable ids come from each service key's hash.
 */
package torvavex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.datastore.TorvaVexServiceKey;

import app.home.viewmodel.LayoutIds;
import app.torvavex.TorvaVexService;

public final class ServiceAdapter extends RecyclerView.Adapter<TorvaVexViewHolder> {
    public final List<TorvaVexService> services;
    /**
     * Row count set by the caller; positions beyond services.size() are shown as empty rows, and a
     * smaller count hides the trailing services.
     */
    public int itemCount;
    /**
     * Stored so setSelectedItem can also redraw the row that lost the selection.
     */
    public int previousSelectedPosition;
    /**
     * Index into services; it falls back to 0, the first service, when the key is absent or
     * unknown.
     */
    public int selectedItemPosition;
    public Function2<? super Integer, ? super TorvaVexService, Unit> onItemClicked;
    public final Function1<TorvaVexService, Unit> onGuideClicked;
    public static final int UNAVAILABLE_SERVICE_CATEGORY_VIEW_TYPE = 0;
    public static final int SELECTED_SERVICE_CATEGORY_VIEW_TYPE = 1;
    public static final int UNSELECTED_SERVICE_CATEGORY_VIEW_TYPE = 2;
    public static final int EMPTY_VIEW_TYPE = 3;

    static {
        new ServiceAdapter.Companion((DefaultConstructorMarker)null);
    }

    public int getItemCount() {
        return this.itemCount;
    }

    /**
     * Ids come from the hash of the boxed service key, so a service keeps its id across updates;
     * empty rows and services without a key all get 0.
     */
    public long getItemId(int position) {
        TorvaVexService service = CollectionsKt.getOrNull(this.services, position);
        TorvaVexServiceKey key = null;
        String serviceKey;
        if (service != null) {
            serviceKey = service.getKey_qJ1DU1Q();
        } else {
            serviceKey = null;
        }
        if (serviceKey != null) {
            key = TorvaVexServiceKey.box_impl(serviceKey);
        }
        return key != null ? (long)key.hashCode() : 0L;
    }

    /**
     * Checks run in this order: past the list end means empty, then unavailable, then selected,
     * else unselected. Example with 3 available services, itemCount 5 and selectedItemPosition 1:
     * position 1 is selected, 0 and 2 are unselected, and 3 and 4 are empty. An unavailable
     * service is never shown as selected, even at the selected position.
     */
    public int getItemViewType(int position) {
        int viewType;
        if (position >= this.services.size()) {
            viewType = EMPTY_VIEW_TYPE;
        } else if (!((TorvaVexService)this.services.get(position)).isAvailable()) {
            viewType = UNAVAILABLE_SERVICE_CATEGORY_VIEW_TYPE;

        } else {
            boolean available = ((TorvaVexService)this.services.get(position)).isAvailable();
            if (available) {
                int selectedPosition = this.selectedItemPosition;
                if (position == selectedPosition) {
                    viewType = SELECTED_SERVICE_CATEGORY_VIEW_TYPE;
                    return viewType;
                }
            }

            viewType = UNSELECTED_SERVICE_CATEGORY_VIEW_TYPE;

        }
        return viewType;
    }



    public final Function2<Integer, TorvaVexService, Unit> getOnItemClicked() {
        return (Function2)this.onItemClicked;
    }

    /**
     * Requires services to be non-empty, since selectedItemPosition is then at least 0 and is read
     * without a bounds check.
     */
    public final TorvaVexService getSelectedItem() {
        return this.services.get(this.selectedItemPosition);
    }

    public final int getSelectedItemPosition() {
        return this.selectedItemPosition;
    }

    public final void setOnItemClicked(Function2<? super Integer, ? super TorvaVexService, Unit> value) {
        this.onItemClicked = value;
    }

    /**
     * The old row and the new row are both redrawn so each is bound again with its new view type;
     * no click listener is called.
     */
    public final void setSelectedItem(int position) {
        this.previousSelectedPosition = this.selectedItemPosition;
        this.selectedItemPosition = position;
        this.notifyItemChanged(this.previousSelectedPosition);
        this.notifyItemChanged(this.selectedItemPosition);
    }

    public final void updateAdapter_Fal9e8g(List<TorvaVexService> items, String selectedTorvaVexServiceKey, int itemCount) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.services.clear();
        this.services.addAll((Collection)items);
        this.itemCount = itemCount;
        int selectedServicePosition;

        if (selectedTorvaVexServiceKey != null) {
            TorvaVexServiceKey.box_impl(selectedTorvaVexServiceKey).unbox_impl();
            Iterator<TorvaVexService> iterator = this.services.iterator();
            selectedServicePosition = 0;

            // Linear search for the index of the first service whose key equals the given one; it
            // ends at -1 when none matches.
            while(true) {
                if (!iterator.hasNext()) {
                    selectedServicePosition = -1;
                    break;
                }

                String key = iterator.next().getKey_qJ1DU1Q();
                if (TorvaVexServiceKey.equals_impl0(key, selectedTorvaVexServiceKey)) {
                    break;
                }

                ++selectedServicePosition;
            }
        } else {
            // Without a key, the first service is selected.
            selectedServicePosition = 0;
        }

        this.selectedItemPosition = selectedServicePosition;
        // An unknown key falls back to the first service
        if (this.selectedItemPosition == -1) {
            this.selectedItemPosition = 0;
        }

        this.notifyDataSetChanged();
    }

    public final void updateSelectedItemKey_d9AT0eE(String torvaVexServiceKey) {
        Intrinsics.checkNotNullParameter(torvaVexServiceKey, "torvaVexServiceKey");
        Iterator iterator = this.services.iterator();
        int selectedServicePosition = 0;

        while(true) {
            if (!iterator.hasNext()) {
                selectedServicePosition = -1;
                break;
            }

            TorvaVexService torvaVexService = (TorvaVexService)iterator.next();
            String key = torvaVexService.getKey_qJ1DU1Q();
            if (TorvaVexServiceKey.equals_impl0(key, torvaVexServiceKey)) {
                break;
            }

            ++selectedServicePosition;
        }

        // Nothing is redrawn when the key maps to the current position. An unknown key gives -1,
        // which leaves the selection as it is but still redraws every row.
        if (selectedServicePosition != this.selectedItemPosition) {
            if (selectedServicePosition != -1) {
                this.selectedItemPosition = selectedServicePosition;
            }
            this.notifyDataSetChanged();
        }
    }

    /**
     * Selected rows get both listeners, unselected rows only onItemClicked, unavailable rows
     * neither, and empty rows are not bound at all.
     */
    public void onBindViewHolder(TorvaVexViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof TorvaVexViewHolder.SelectedViewHolder) {
            ((TorvaVexViewHolder.SelectedViewHolder)holder).bindView(this.services.get(position), this.onItemClicked, this.onGuideClicked);
        } else if (holder instanceof TorvaVexViewHolder.UnavailableViewHolder) {
            ((TorvaVexViewHolder.UnavailableViewHolder)holder).bindView(this.services.get(position));
        } else if (holder instanceof TorvaVexViewHolder.UnselectedViewHolder) {
            ((TorvaVexViewHolder.UnselectedViewHolder)holder).bindView(this.services.get(position), this.onItemClicked);
        }

    }

    public TorvaVexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        Intrinsics.checkNotNullParameter(parent, "parent");
        TorvaVexViewHolder viewHolder;
        // Cases 0, 1 and 2 are the unavailable, selected and unselected view-type constants; any
        // other value, EMPTY_VIEW_TYPE included, inflates the empty layout.
        switch(viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_ride_preview_un_available, parent, false);
                viewHolder = new TorvaVexViewHolder.UnavailableViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_ride_preview_selected, parent, false);
                viewHolder = new TorvaVexViewHolder.SelectedViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_ride_preview_un_selected, parent, false);
                viewHolder = new TorvaVexViewHolder.UnselectedViewHolder(view);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_ride_preview_empty, parent, false);
                viewHolder = new TorvaVexViewHolder.EmptyViewHolder(view);
        }

        return viewHolder;
    }

    public ServiceAdapter(Function1<? super TorvaVexService, Unit> onGuideClicked) {
        super();
        Intrinsics.checkNotNullParameter(onGuideClicked, "onGuideClicked");
        // Stable ids are switched on in the constructor because RecyclerView allows this only
        // before the adapter has observers, that is, before it is attached.
        this.setHasStableIds(true);
        this.onGuideClicked = (Function1)onGuideClicked;
        this.services = new ArrayList<TorvaVexService>();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
