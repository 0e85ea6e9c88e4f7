/*
 * RecyclerView adapter over its own list of tickets. updateAdapter replaces the whole list and
 * redraws it, and seen marks one ticket read and redraws only that row. A row shows the title,
 * bold until seen, the status name and the creation time in locale format. A tap reports the
 * ticket id and the row's current position.
 */
package taxi.tap30.passenger.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.toLocaleFormat
import taxi.tap30.passenger.domain.entity.Ticket
import taxi.tap30.passenger.play.R

class TicketMessagesAdapter(private val onTicketClicked: (String, Int) -> Unit) :
    RecyclerView.Adapter<TicketMessagesAdapter.ItemViewHolder>() {

    private val tickets = mutableListOf<Ticket>()

    fun updateAdapter(list: List<Ticket>) {
        tickets.clear()
        // Only references are copied, so seen below changes the same Ticket objects the caller
        // passed in.
        tickets.addAll(list)
        notifyDataSetChanged()
    }

    fun seen(position: Int) {
        // An out-of-range position is ignored without error.
        tickets.getOrNull(position)?.let {
            it.seen = true
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int = tickets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticketmessages, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val ticket = tickets[position]
        holder.title.text = ticket.title
        holder.title.setTypeface(null, if (ticket.seen) Typeface.NORMAL else Typeface.BOLD)
        holder.status.text = ticket.status.name
        holder.createdAt.text = toLocaleFormat(ticket.createdAt.timeMillis, holder.itemView.context)
        // adapterPosition is read when the tap happens, so it follows moves made after binding;
        // RecyclerView gives -1 (NO_POSITION) for a row being removed.
        holder.itemView.setOnClickListener { onTicketClicked(ticket.id, holder.adapterPosition) }
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.textview_ticketmessages_title)
        val status: TextView = itemView.findViewById(R.id.textview_ticketmessages_status)
        val createdAt: TextView = itemView.findViewById(R.id.textview_ticketmessages_createdat)
    }
}
