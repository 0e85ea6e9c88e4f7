/*
 * Lists an origin, its destinations and an optional "add destination" row in a RecyclerView, using
 * ListAdapter so DiffUtil works out the row changes. Callers pass the destination limit and the
 * points to the two-argument submitList, which drops NoPoint entries, appends one NoPoint as the
 * add row while fewer destinations than the limit are present, keeps the result in items and hands
 * it to ListAdapter. onBindViewHolder picks icons and click handlers by point type. Its delete
 * handlers rebuild the list from getCurrentList and resubmit it through the same method. getOrigin
 * and getDestinations read their coordinates back out of items.
 */
package torvavex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Coordinates;
import taxi.tap30.passenger.domain.entity.Place;
import taxi.tap30.passenger.feature.favorite.widget.FavoriteButtonView;

import app.core.common.ui.ViewExtensionsKt;
import app.core.common.ui.click.SafeClickListenerKt;
import app.favorite.ThemeAttributes;
import app.home.viewmodel.DrawableRes;

public final class DestinationAdapter extends ListAdapter<TorvaVexPoint, DestinationViewHolder> {
    /**
     * Destination limit that decides whether the add row is appended; updated on each submitList.
     */
    public int maxDestinationsCount;

    /**
     * The list last handed to ListAdapter, with incoming NoPoint entries removed and at most one
     * appended at the end; getOrigin, getDestinations and the delete-icon count read this list.
     */
    public List<TorvaVexPoint> items;
    public final Function0<Unit> onAddDestinationClickListener;
    public final Function1<Place, Unit> onDeleteClickListener;
    public final Function1<Place, Unit> onDestinationClickListener;
    public final Function0<Unit> onOriginClickedListener;

    public DestinationAdapter(Function0<Unit> onAddDestinationClickListener, Function1<? super Place, Unit> onDeleteClickListener, Function1<? super Place, Unit> onDestinationClickListener, Function0<Unit> onOriginClickedListener) {
        super(DestinationDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(onAddDestinationClickListener, "onAddDestinationClickListener");
        Intrinsics.checkNotNullParameter(onDeleteClickListener, "onDeleteClickListener");
        Intrinsics.checkNotNullParameter(onDestinationClickListener, "onDestinationClickListener");
        Intrinsics.checkNotNullParameter(onOriginClickedListener, "onOriginClickedListener");
        this.onAddDestinationClickListener = onAddDestinationClickListener;
        this.onDeleteClickListener = (Function1<Place, Unit>) onDeleteClickListener;
        this.onDestinationClickListener = (Function1<Place, Unit>) onDestinationClickListener;
        this.onOriginClickedListener = onOriginClickedListener;
        this.items=new ArrayList<>();
    }

    /**
     * Works in two passes: first keeps the DestinationPoint entries of items in order, then maps
     * each one to its place's location. Origin and NoPoint entries are skipped, so [origin,
     * NoPoint] gives an empty list.
     */
    public final List<Coordinates> getDestinations() {
        Iterable points = items;
        Collection collected = (Collection)(new ArrayList());
        Iterator iterator = points.iterator();

        while(true) {
            Object point;
            do {
                if (!iterator.hasNext()) {
                     // End of the first pass: the collected destinations become the input of the
                     // mapping pass, whose list is presized to their count.
                     points = (Iterable)((List)collected);
                     collected = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10)));
                     iterator = points.iterator();

                    while(iterator.hasNext()) {
                         point = iterator.next();
                         Coordinates location = ((TorvaVexPoint.DestinationPoint)point).getDestinationPlace().getLocation();
                        collected.add(location);
                    }

                    return (List)collected;
                }

                point = iterator.next();
            } while(!(point instanceof TorvaVexPoint.DestinationPoint));

            collected.add(point);
        }
    }

    public final int getMaxDestinationsCount() {
        return this.maxDestinationsCount;
    }

    public final Function0<Unit> getOnAddDestinationClickListener() {
        return this.onAddDestinationClickListener;
    }

    public final Function1<Place, Unit> getOnDeleteClickListener() {
        return this.onDeleteClickListener;
    }

    public final Function1<Place, Unit> getOnDestinationClickListener() {
         return this.onDestinationClickListener;
    }

    public final Function0<Unit> getOnOriginClickedListener() {
        return this.onOriginClickedListener;
    }

    /**
     * Requires items to be non-empty with a first entry that has a place; get(0) throws on an
     * empty list and checkNotNull throws on a null place.
     */
    public final Coordinates getOrigin() {
        Place originPlace = this.items.get(0).getPlace();
        Intrinsics.checkNotNull(originPlace);
        return originPlace.getLocation();
    }

    /**
     * Only stores the value; no row is redrawn here, so the limit takes effect through the rest of
     * submitList.
     */
    public final void setMaxDestinationsCount(int value) {
        if (this.maxDestinationsCount != value) {
            this.maxDestinationsCount = value;
        }

    }

    /**
     * Example with limit 2: [origin, NoPoint, A] first becomes [origin, A]. It holds 1
     * destination, and 1 is fewer than 2, so the result is [origin, A, NoPoint]. [origin, A, B]
     * holds 2 destinations, so nothing is appended and the add row disappears.
     */
    public final void submitList(int maxDestinationsCount, List<? extends TorvaVexPoint> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.setMaxDestinationsCount(maxDestinationsCount);
        Iterable points = (Iterable)list;
        Collection filtered = (Collection)(new ArrayList());
        Iterator iterator = points.iterator();

        Object element;
        while(iterator.hasNext()) {
            element = iterator.next();
            TorvaVexPoint it = (TorvaVexPoint)element;
            if (!(it instanceof TorvaVexPoint.NoPoint)) {
                filtered.add(element);
            }
        }

        // A new mutable list on each call, so the append below never touches the caller's list.
        this.items = CollectionsKt.toMutableList(filtered);

        // Destinations are counted in the original list; NoPoint entries never count, so the total
        // equals that of the filtered list.
        points = (Iterable)list;
        filtered = (Collection)(new ArrayList());
        iterator = points.iterator();

        while(iterator.hasNext()) {
            element = iterator.next();
            if ((TorvaVexPoint)element instanceof TorvaVexPoint.DestinationPoint) {
                filtered.add(element);
            }
        }

        // The "add destination" item is shown only while more destinations are allowed
        if (((List)filtered).size() < maxDestinationsCount) {
            this.items.add(TorvaVexPoint.NoPoint.INSTANCE);
        }

        // The super call goes straight to ListAdapter, past the one-argument override that throws.
        super.submitList((List)this.items);
    }

    /**
     * The destination listeners read the holder's current position when clicked, since rows that
     * move after a removal are not rebound. They are replaced on every bind because holders are
     * reused.
     */
    public void onBindViewHolder(DestinationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object boundItem = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(
            boundItem,
                "getItem(position)");
        holder.setTitle((TorvaVexPoint) boundItem);
        FavoriteButtonView containerView = holder.getContainerView();
        TorvaVexPoint item = this.getItem(position);
        // Origin row: no tools icon, and a tap on the row calls onOriginClickedListener.
        if (item instanceof TorvaVexPoint.OriginPoint) {
            containerView.setDrawable(DrawableRes.ic_origin_point);
            containerView.setToolsDrawable((Integer)null);
            Function1<View, Unit> originClickCallback = it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                getOnOriginClickedListener().invoke();
                return Unit.INSTANCE;
            };
            SafeClickListenerKt.setSafeOnClickListener(containerView, originClickCallback);
            // Uses the position captured when the row was bound. It reports the place to
            // onDeleteClickListener before resubmitting, the reverse of the destination row's
            // order.
            containerView.setOnToolsClickListener((Function0<Unit>) () -> {
                Place place = getItem(position).getPlace();
                if (place != null) {
                    getOnDeleteClickListener().invoke(place);
                }
                DestinationAdapter adapter = DestinationAdapter.this;
                int maxDestinationsCount = adapter.getMaxDestinationsCount();
                Iterable<TorvaVexPoint> currentList = getCurrentList();
                Collection<TorvaVexPoint> remainingPoints = new ArrayList<>();
                for (TorvaVexPoint point : currentList) {
                    // Removal is by equals, so every entry equal to the item is dropped, not only
                    // the one at this position.
                    if (!Intrinsics.areEqual(point, getItem(position))) {
                        remainingPoints.add(point);
                    }
                }
                // The NoPoint already in the current list is filtered out by submitList and
                // re-added only if the limit allows it, so at most one add row remains.
                adapter.submitList(maxDestinationsCount, CollectionsKt.toMutableList(remainingPoints));
                return Unit.INSTANCE;
            });
        } else if (item instanceof TorvaVexPoint.DestinationPoint) {
            containerView.setDrawable(DrawableRes.ic_destination_point);
            Iterable points = (Iterable)this.items;
            Collection destinationPoints = (Collection)(new ArrayList());
            Iterator iterator = points.iterator();

            Object element;
            while(iterator.hasNext()) {
                element = iterator.next();
                if (element instanceof TorvaVexPoint.DestinationPoint) {
                    destinationPoints.add(element);
                }
            }

            // Example: [origin, A, NoPoint] counts 1 destination, so A gets no delete icon;
            // [origin, A, B] counts 2, and both A and B get one.
            boolean hasManyDestinations = ((List)destinationPoints).size() > 1;
            Integer toolsDrawable = hasManyDestinations ? Integer.valueOf(DrawableRes.ic_delete) : null;
            containerView.setToolsDrawable(toolsDrawable);
            Function1<View, Unit> destinationClickCallback = it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                // The position is read when the click happens; NO_POSITION means the holder no
                // longer has a position in this adapter, so the click is ignored.
                int at = holder.getBindingAdapterPosition();
                if (at == RecyclerView.NO_POSITION) {
                    return Unit.INSTANCE;
                }
                Place place = getItem(at).getPlace();
                if (place != null) {
                    getOnDestinationClickListener().invoke(place);
                }
                return Unit.INSTANCE;
            };
            SafeClickListenerKt.setSafeOnClickListener(containerView, destinationClickCallback);
            containerView.setOnToolsClickListener((Function0<Unit>) () -> {
                int at = holder.getBindingAdapterPosition();
                if (at == RecyclerView.NO_POSITION) {
                    return Unit.INSTANCE;
                }
                DestinationAdapter adapter = DestinationAdapter.this;
                int maxDestinationsCount = adapter.getMaxDestinationsCount();
                Iterable<TorvaVexPoint> currentList = getCurrentList();
                Collection<TorvaVexPoint> remainingPoints = new ArrayList<>();
                for (TorvaVexPoint point : currentList) {
                    if (!Intrinsics.areEqual(point, getItem(at))) {
                        remainingPoints.add(point);
                    }
                }
                // The shortened list is submitted first and the delete listener is called after
                // it, with the place read again through getItem(at).
                adapter.submitList(maxDestinationsCount, CollectionsKt.toMutableList(remainingPoints));
                Place place = getItem(at).getPlace();
                if (place != null) {
                    getOnDeleteClickListener().invoke(place);
                }
                return Unit.INSTANCE;
            });
        } else if (item instanceof TorvaVexPoint.NoPoint) {
            containerView.setDrawable((Integer)null);
            containerView.setToolsDrawable(DrawableRes.ic_plus);
            Context context = containerView.getContext();
            Intrinsics.checkNotNullExpressionValue(
                    context,
                    "context");
            containerView.setTitleColor(ViewExtensionsKt.getColorFromTheme(context, ThemeAttributes.colorPrimary));
            Function1<View, Unit> addDestinationClickCallback = it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                getOnAddDestinationClickListener().invoke();
                return Unit.INSTANCE;
            };
            SafeClickListenerKt.setSafeOnClickListener(containerView, addDestinationClickCallback);
            containerView.setOnToolsClickListener((Function0<Unit>) () -> {
                getOnAddDestinationClickListener().invoke();
                return Unit.INSTANCE;
            });
        }

        // Set on every bind, to either value, because a reused holder still carries the margin of
        // the position it showed last.
        if (position == this.getItemCount() - 1) {
            holder.setBottomMargin(0);
        }
        else {
            holder.setBottomMargin(ViewExtensionsKt.getDp(8));
        }

    }

    public DestinationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(
                context,
                "parent.context");
        // Each row is a FavoriteButtonView built in code rather than inflated; the holder's
        // constructor sets its size and margins.
        return new DestinationViewHolder(new FavoriteButtonView(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null));
    }

    /**
     * Blocks ListAdapter's one-argument submitList so every list passes through the version that
     * records the limit and manages the add row.
     */
    public void submitList(List list) {
        throw (Throwable)(new UnsupportedOperationException("Use the other submitList fun that contains maxDestinationsCount element"));
    }

    /**
     * Single shared diff callback passed to the ListAdapter constructor.
     */
    public static final class DestinationDiffCallback extends DiffUtil.ItemCallback<TorvaVexPoint> {
        public static final DestinationDiffCallback INSTANCE;

        @SuppressLint({"DiffUtilEquals"})
        public boolean areContentsTheSame(TorvaVexPoint oldItem, TorvaVexPoint newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        /**
         * Items match only when they are the same object, so an equal point rebuilt as a new
         * object counts as a removal plus an insertion. NoPoint.INSTANCE is one object, so the add
         * row always matches itself.
         */
        public boolean areItemsTheSame(TorvaVexPoint oldItem, TorvaVexPoint newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem == newItem;
        }

        static {
            DestinationAdapter.DestinationDiffCallback callback = new DestinationAdapter.DestinationDiffCallback();
            INSTANCE = callback;
        }
    }
}
