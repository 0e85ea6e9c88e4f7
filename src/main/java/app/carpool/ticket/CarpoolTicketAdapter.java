/*
 * Shows carpool tickets in a RecyclerView. setItems copies a list into the adapter's own backing
 * list, and onBindViewHolder passes each ticket and its card view to
 * CarpoolTicketBinder.fillTicketItem. A tap on a card reports that card's ticket to the callback
 * given at construction. The callback looks the ticket up by the holder's current adapter
 * position, so it reads the same list that binding uses.
 */
package app.carpool.ticket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.carpool.CarpoolTicket;
import app.carpool.LayoutRes;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CarpoolTicketAdapter extends RecyclerView.Adapter<CarpoolTicketAdapter.TicketViewHolder> {

    public final Function1<CarpoolTicket, Unit> onClickListener;
    public final List<CarpoolTicket> items;

    public CarpoolTicketAdapter(Function1<? super CarpoolTicket, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.onClickListener = (Function1<CarpoolTicket, Unit>) clickListener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final List<CarpoolTicket> getItems() {
        return this.items;
    }

    /**
     * Clears and refills in place, so the final items list stays the same object. Nothing here
     * notifies the adapter, so shown cards only change after a notify call or a rebind.
     */
    public final void setItems(List<CarpoolTicket> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items.clear();
        this.items.addAll(data);
    }

    @Override
    public void onBindViewHolder(TicketViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CarpoolTicket ticket = this.items.get(position);
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        CarpoolTicketBinder.fillTicketItem(ticket, view);
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_carpool_ticket_card, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026cket_card, parent, false)");
        final TicketViewHolder holder = new TicketViewHolder(view);
        // The listener is set once per holder, not on each bind. It resolves the ticket at click
        // time, so a recycled holder reports the ticket it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int position = holder.getAdapterPosition();
                // RecyclerView reports NO_POSITION while a holder is being removed or its data is
                // waiting for a layout pass, and the click is ignored then.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                CarpoolTicketAdapter.this.onClickListener.invoke(CarpoolTicketAdapter.this.getItems().get(position));
            }
        });
        return holder;
    }

    public static final class TicketViewHolder extends RecyclerView.ViewHolder {
        public TicketViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

}
