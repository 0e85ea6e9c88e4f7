/*
 * Wires the drawer header holder to its layout with Butterknife. It finds the avatar and name
 * views, casts them into the holder's fields, and gives both a debounced click listener that calls
 * the holder's edit-profile handler. The views are also kept here so that unbind can detach their
 * listeners. Unbind clears the holder reference, so it can run only once and a second call throws.
 */
package taxi.tap30.passenger.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import taxi.tap30.passenger.play.R;

public class NavigationDrawerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private NavigationDrawerAdapter.HeaderViewHolder holder;

  /**
   * Kept only so unbind can remove the click listener; the holder's own field is cleared
   * separately.
   */
  private View profileImageView;

  private View nameView;

  public NavigationDrawerAdapter$HeaderViewHolder_ViewBinding(final NavigationDrawerAdapter.HeaderViewHolder target,
      View view) {
    this.holder = target;

    View view0;
    view0 = Utils.findRequiredView(view, R.id.imageview_navigation_header_avatar, "field 'profileImage' and method 'onEditProfileClicked'");
    target.profileImage = Utils.castView(view0, R.id.imageview_navigation_header_avatar, "field 'profileImage'", CircleImageView.class);
    profileImageView = view0;
    // Butterknife's debouncing listener ignores clicks that repeat in quick succession, so a fast
    // double tap calls the handler once.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfileClicked();
      }
    });
    // The name view gets the same handler as the avatar, so tapping either one opens profile
    // editing.
    view0 = Utils.findRequiredView(view, R.id.textview_navigationheader_name, "field 'nameTextView' and method 'onEditProfileClicked'");
    target.nameTextView = Utils.castView(view0, R.id.textview_navigationheader_name, "field 'nameTextView'", TextView.class);
    nameView = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfileClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NavigationDrawerAdapter.HeaderViewHolder target = this.holder;
    // A null holder marks a finished unbind, so a repeat call throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.profileImage = null;
    target.nameTextView = null;

    profileImageView.setOnClickListener(null);
    profileImageView = null;
    nameView.setOnClickListener(null);
    nameView = null;
  }
}
