/*
 * Fills a TicketCommentsAdapter item holder's text, root layout and creation-time fields by
 * looking up their resource ids in the row view, and drops the holder when unbound.
 */
package taxi.tap30.passenger.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import taxi.tap30.passenger.play.R

class `TicketCommentsAdapter$ItemViewHolder_ViewBinding`(target: TicketCommentsAdapter.ItemViewHolder, view: View) : Unbinder {
  @JvmField
  var target: TicketCommentsAdapter.ItemViewHolder? = target

  init {
    // findRequiredViewAsType fails if a view with that id is missing or has another type.
    target.textView = Utils.findRequiredViewAsType(view, R.id.textview_ticketcomment_text, "field 'textView'", TextView::class.java)
    target.rootLayout = Utils.findRequiredViewAsType(view, R.id.layout_ticketcomments_root, "field 'rootLayout'", LinearLayout::class.java)
    target.createdAtTextView = Utils.findRequiredViewAsType(view, R.id.textview_ticketcomment_createdat, "field 'createdAtTextView'", TextView::class.java)
  }

  override fun unbind() {
    // A second unbind call throws, because target is already null.
    this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null
  }
}
