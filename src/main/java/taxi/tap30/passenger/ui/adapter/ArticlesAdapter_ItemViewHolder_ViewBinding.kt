/*
 * Fills an ArticlesAdapter item holder's image, title and content fields by looking up their
 * resource ids in the row view, and drops the holder when unbound.
 */
package taxi.tap30.passenger.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import taxi.tap30.passenger.play.R

class `ArticlesAdapter$ItemViewHolder_ViewBinding`(target: ArticlesAdapter.ItemViewHolder, view: View) : Unbinder {
  @JvmField
  var target: ArticlesAdapter.ItemViewHolder? = target

  init {
    // findRequiredViewAsType fails if a view with that id is missing or has another type.
    target.imageView = Utils.findRequiredViewAsType(view, R.id.imageview_safetyarticle_image, "field 'imageView'", ImageView::class.java)
    target.titleTextView = Utils.findRequiredViewAsType(view, R.id.textview_safetyarticle_title, "field 'titleTextView'", TextView::class.java)
    target.contentTextView = Utils.findRequiredViewAsType(view, R.id.textview_safetyarticle_content, "field 'contentTextView'", TextView::class.java)
  }

  override fun unbind() {
    // A second unbind call throws, because target is already null.
    this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null
  }
}
