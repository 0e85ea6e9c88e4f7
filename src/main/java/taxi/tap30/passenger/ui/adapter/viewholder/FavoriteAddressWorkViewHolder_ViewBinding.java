/*
 * Binds the work favorite-address row. It stores the title, subtitle, add and remove text views
 * and the root view on the holder. Root clicks reach the holder's onClick through a
 * DebouncingOnClickListener, which swallows rapid repeat clicks.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class FavoriteAddressWorkViewHolder_ViewBinding implements Unbinder {
   public FavoriteAddressWorkViewHolder target;
   /**
    * Remembered so unbind can remove the click listener from the same view it was attached to.
    */
   public View rootView;

   public FavoriteAddressWorkViewHolder_ViewBinding(final FavoriteAddressWorkViewHolder target, View view) {
      this.target = target;
      target.titleTextView = (TextView)Utils.findRequiredViewAsType(view, R.id.textview_favoriteworkitem_title, "field 'titleTextView'", TextView.class);
      target.subTitleTextView = (TextView)Utils.findRequiredViewAsType(view, R.id.textview_favoriteworkitem_subtitle, "field 'subTitleTextView'", TextView.class);
      // Fails immediately if the layout has no such root. The message names the field and the
      // onClick method that depend on it.
      View root = Utils.findRequiredView(view, R.id.relativelayout_favoriteworkitem_root, "field 'root' and method 'onClick'");
      target.root = root;
      this.rootView = root;
      root.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            // The holder's onClick receives the root view that was clicked.
            target.onClick(clicked);
         }
      });
      target.addTextView = (TextView)Utils.findRequiredViewAsType(view, R.id.textview_favoriteworkitem_add, "field 'addTextView'", TextView.class);
      target.removeTextView = (TextView)Utils.findRequiredViewAsType(view, R.id.textview_favoriteworkitem_remove, "field 'removeTextView'", TextView.class);
   }

   @Override
   public void unbind() {
      FavoriteAddressWorkViewHolder target = this.target;
      if (target != null) {
         this.target = null;
         target.titleTextView = null;
         target.subTitleTextView = null;
         target.root = null;
         target.addTextView = null;
         target.removeTextView = null;
         // Removing the listener drops the view's hold on the holder captured by the anonymous
         // class. rootView is cleared afterwards, because it is needed for this call.
         this.rootView.setOnClickListener(null);
         this.rootView = null;
      } else {
         // Reached on a repeated unbind, since the first call left target null.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
