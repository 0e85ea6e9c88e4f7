/*
 * Shows one row per category in a RecyclerView, each a HorizontalServicesViewHolder inflated from
 * one shared layout. updateAdapter replaces the categories, stores the selected service and finds
 * maxServiceCount, the largest service count in any category, which every row gets when bound. A
 * service tap in any row goes through onServiceClicked, which records that service as selected and
 * then passes the index and service to onItemClicked if one is set.
 */
package torvavex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.home.viewmodel.LayoutIds;
import app.torvavex.TorvaVexCategory;
import app.torvavex.TorvaVexService;

public final class CategoryAdapter extends RecyclerView.Adapter<HorizontalServicesViewHolder> {
    /**
     * Created once in the constructor and refilled in place by updateAdapter; only the elements of
     * the caller's list are copied in, never the list itself.
     */
    public final List<TorvaVexCategory> categories;
    /**
     * Largest service count of any single category after the latest update; stays 0 when the
     * update has no categories.
     */
    public int maxServiceCount;
    public TorvaVexService selectedService;
    public Function2<? super Integer, ? super TorvaVexService, Unit> onItemClicked;
    public final Function1<TorvaVexService, Unit> onGuideClicked;

    public int getItemCount() {
        return this.categories.size();
    }

    public final Function2<Integer, TorvaVexService, Unit> getOnItemClicked() {
        return (Function2)this.onItemClicked;
    }

    public final void setOnItemClicked(Function2<? super Integer, ? super TorvaVexService, Unit> value) {
        this.onItemClicked = value;
    }

    /**
     * Redraws every row through notifyDataSetChanged; selectedService may be null and is handed to
     * each row as given.
     */
    public final void updateAdapter(List<TorvaVexCategory> categories, TorvaVexService selectedService) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.categories.clear();
        this.categories.addAll(categories);
        this.selectedService = selectedService;
        Iterator iterator = categories.iterator();
        this.maxServiceCount = 0;

        while(iterator.hasNext()) {
            TorvaVexCategory category = (TorvaVexCategory)iterator.next();
            int serviceCount = category.getServices().size();
            // maxServiceCount is recomputed on every update. Example: an update with 5 services
            // and then one with 3 binds rows with 3.
            if (serviceCount > this.maxServiceCount) {
                this.maxServiceCount = serviceCount;
            }
        }

        this.notifyDataSetChanged();
    }

    public void onBindViewHolder(HorizontalServicesViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each bind gives the row a new lambda that routes clicks through onServiceClicked, so the
        // selection is stored here before the outside listener runs.
        holder.bindView(categories.get(position), this.maxServiceCount, (Function1)this.onGuideClicked, (Function2<Integer, TorvaVexService, Unit>) (index, torvaVexService) -> {
                    Intrinsics.checkNotNullParameter(torvaVexService, "torvaVexService");
                    onServiceClicked(index, torvaVexService);
                    return Unit.INSTANCE;
            }, this.selectedService);

    }

    public HorizontalServicesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_ride_preview_horizotal_service, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026      false\n            )");
        return new HorizontalServicesViewHolder(view);
    }

    /**
     * Does not notify the adapter, so rows already bound keep the selection they were bound with
     * until they are bound again.
     */
    public final void onServiceClicked(int index, TorvaVexService service) {
        this.selectedService = service;
        Function2 listener = this.onItemClicked;
        if (listener != null) {
              listener.invoke(index, service);
        }

    }

    /**
     * onGuideClicked is required and fixed for the adapter's lifetime, while onItemClicked starts
     * null until setOnItemClicked is called.
     */
    public CategoryAdapter(Function1<? super TorvaVexService, Unit> onGuideClicked) {
        super();
        Intrinsics.checkNotNullParameter(onGuideClicked, "onGuideClicked");
        this.onGuideClicked = (Function1)onGuideClicked;
        this.categories = new ArrayList<>();
    }
}
