/*
 * Binds the general favorite-address row. It stores the title, subtitle and remove text views, the
 * icon image and the root view on the holder. Clicks on the root reach the holder's onClick
 * through a DebouncingOnClickListener, which swallows rapid repeat clicks.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class FavoriteAddressItemViewHolder_ViewBinding implements Unbinder {
   public FavoriteAddressItemViewHolder target;
   /**
    * Holds the root view so unbind can take the click listener off that exact view.
    */
   public View rootView;

   public FavoriteAddressItemViewHolder_ViewBinding(final FavoriteAddressItemViewHolder target, View view) {
      this.target = target;
      target.titleTextView = (TextView)Utils.findRequiredViewAsType(view, R.id.textview_favoriteitem_title, "field 'titleTextView'", TextView.class);
      target.subTitleTextView = (TextView)Utils.findRequiredViewAsType(view, R.id.textview_favoriteitem_subtitle, "field 'subTitleTextView'", TextView.class);
      // This row's root is looked up as a plain View. A missing id fails here with a message
      // naming both the root field and onClick.
      View root = Utils.findRequiredView(view, R.id.linearlayout_favoriteitem_root, "field 'root' and method 'onClick'");
      target.root = root;
      this.rootView = root;
      root.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            // Forwards the clicked root view to the holder's onClick.
            target.onClick(clicked);
         }
      });
      target.removeTextView = (TextView)Utils.findRequiredViewAsType(view, R.id.textview_favoriteitem_remove, "field 'removeTextView'", TextView.class);
      target.iconImageView = (ImageView)Utils.findRequiredViewAsType(view, R.id.imageview_favoriteitem, "field 'iconImageView'", ImageView.class);
   }

   @Override
   public void unbind() {
      FavoriteAddressItemViewHolder target = this.target;
      if (target != null) {
         this.target = null;
         target.titleTextView = null;
         target.subTitleTextView = null;
         target.root = null;
         target.removeTextView = null;
         target.iconImageView = null;
         // Clearing the listener releases the holder that the anonymous listener captured, and
         // rootView is nulled only after that, since it is needed to reach the view.
         this.rootView.setOnClickListener(null);
         this.rootView = null;
      } else {
         // Thrown on any unbind after the first, because target is already null.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
