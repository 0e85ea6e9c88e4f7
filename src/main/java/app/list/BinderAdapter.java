/*
 * RecyclerView adapter that renders a mixed list by pairing each item's type with a binder that
 * supplies a layout and a fill action. The item type serves as the view type: onCreateViewHolder
 * inflates the layout of the binder with that type, and onBindViewHolder passes the item to that
 * binder's action. update swaps in a new list and redraws everything.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.ArraysKt;

public class BinderAdapter<ITEM> extends RecyclerView.Adapter<BinderAdapter.BinderViewHolder<ITEM>> {
  public final List<RecyclerViewBinder<ITEM>> binderTypes;
  public final List<RecyclerItem<ITEM>> items;

  public static final class BinderViewHolder<ITEM> extends RecyclerView.ViewHolder {
    public final RecyclerViewBinder<ITEM> binder;

    public BinderViewHolder(View itemView, RecyclerViewBinder<? super ITEM> binder) {
      super(itemView);
      this.binder = (RecyclerViewBinder<ITEM>) binder;
    }

    public final void bind(RecyclerItem<? extends ITEM> recyclerItem) {
      // Gives the binder the inflated root view and the unwrapped item, leaving all view lookup to
      // the binder.
      binder.getViewHolderAction().invoke(itemView, recyclerItem.getItem());
    }

    public final RecyclerViewBinder<ITEM> getBinder() {
      return binder;
    }
  }

  public List<RecyclerViewBinder<ITEM>> getBinderTypes() {
    return binderTypes;
  }

  public final List<RecyclerItem<ITEM>> getItems() {
    return items;
  }

  @Override public void onBindViewHolder(BinderViewHolder<ITEM> binderViewHolder, int position) {
    binderViewHolder.bind(items.get(position));
  }

  @Override public BinderViewHolder<ITEM> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // The first binder whose item type matches is used; for example, binders of types 1 and 2 with
    // an item of type 3 reach the throw below.
    for (RecyclerViewBinder<ITEM> binder : getBinderTypes()) {
      if (binder.getItemType() == viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(binder.getLayoutId(), viewGroup, false);
        return new BinderViewHolder<>(view, binder);
      }
    }
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }

  public BinderAdapter(List<? extends RecyclerViewBinder<? super ITEM>> list) {
    super();
    // The cast stores the caller's list reference without copying it.
    this.binderTypes = (List<RecyclerViewBinder<ITEM>>) list;
    this.items = new ArrayList();
  }

  @SafeVarargs
  public BinderAdapter(RecyclerViewBinder<? super ITEM>... binder) {
    this(ArraysKt.toList(binder));
  }

  public void update(List<? extends RecyclerItem<? extends ITEM>> list) {
    items.clear();
    items.addAll((List<RecyclerItem<ITEM>>) (List<?>) list);
    // A full refresh, since no per-item change information is kept.
    notifyDataSetChanged();
  }

  @Override public int getItemViewType(int position) {
    return items.get(position).getItemType();
  }

  @Override public int getItemCount() {
    return items.size();
  }
}
