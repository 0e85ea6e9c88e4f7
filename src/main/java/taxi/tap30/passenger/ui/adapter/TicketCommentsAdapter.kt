/*
 * Shows a support ticket's conversation as a list. updateAdapter replaces the contents with the
 * ticket's body, added as a first comment by "USER", followed by the given comments, and then
 * redraws the whole list. Each row's holder formats the creation time for the locale and styles
 * the row by author. User rows get the user background, a right-aligned time and a wider left
 * margin; all others get light grey, a left-aligned time and a wider right margin.
 */
package taxi.tap30.passenger.ui.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.referral.ui.ButterKnifeViewHolder
import app.ui.helpers.getDp
import app.util.toLocaleFormat
import butterknife.BindView
import taxi.tap30.passenger.domain.entity.Comment
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.play.R

class TicketCommentsAdapter : RecyclerView.Adapter<TicketCommentsAdapter.ItemViewHolder>() {

    /**
     * Owned by the adapter and changed only in updateAdapter, so callers' lists are never held
     * directly.
     */
    private val comments = mutableListOf<Comment>()
    override fun getItemCount(): Int =
        comments.size

    /**
     * With three comments the adapter shows four rows, with the ticket body at position 0; with an
     * empty list it still shows the body alone.
     */
    fun updateAdapter(comments: List<Comment>, body: String, creationDate: TimeEpoch) {
        this.comments.clear()
        // The ticket's own text is shown first, as a comment by the user
        this.comments.add(
            Comment(
                body,
                "USER",
                creationDate
            )
        )
        this.comments.addAll(comments)
        // The whole list is refreshed, since every position may have changed.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindView(comments[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticketcomment, parent, false))

    class ItemViewHolder(itemView: View) : ButterKnifeViewHolder(itemView) {
        @BindView(R.id.textview_ticketcomment_text)
        lateinit var textView: TextView
        @BindView(R.id.layout_ticketcomments_root)
        lateinit var rootLayout: LinearLayout
        @BindView(R.id.textview_ticketcomment_createdat)
        lateinit var createdAtTextView: TextView

        fun bindView(comment: Comment) {
            textView.text = comment.text
            createdAtTextView.text = toLocaleFormat(comment.createdAt.timeMillis, createdAtTextView.context)
            // Only the exact string "USER" counts as the user, so any other author value takes the
            // else branch.
            if (comment.author == "USER") {
                createdAtTextView.gravity = Gravity.RIGHT
                textView.setBackgroundColor(ContextCompat.getColor(textView.context, R.color.user_ticket_bg))
                // Gravity, background and margins are set in both branches because holders are
                // recycled; a holder last used for the other author would otherwise keep that
                // author's styling. The cast holds because rows are inflated with the RecyclerView
                // as parent.
                val params = rootLayout.layoutParams as RecyclerView.LayoutParams
                params.setMargins(getDp(24), 0, getDp(16), 0)
                rootLayout.layoutParams = params
            } else {
                createdAtTextView.gravity = Gravity.LEFT
                textView.setBackgroundColor(ContextCompat.getColor(textView.context, R.color.light_grey))
                val params = rootLayout.layoutParams as RecyclerView.LayoutParams
                params.setMargins(getDp(16), 0, getDp(24), 0)
                rootLayout.layoutParams = params
            }
        }
    }

    companion object
}
