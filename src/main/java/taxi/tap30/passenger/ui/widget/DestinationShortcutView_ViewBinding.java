/*
 * Binds DestinationShortcutView's button, label and close image from its view tree. Debounced
 * clicks on the close image go to onCloseClicked, and clicks on the root group go to onClick.
 * unbind clears the three fields and both listeners, and a second call throws
 * IllegalStateException.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public class DestinationShortcutView_ViewBinding implements Unbinder {
  public DestinationShortcutView target;

  /**
   * Close image, kept so that unbind can detach its listener.
   */
  public View R1;

  /**
   * Root group, which no field of the target stores, so this is the only reference unbind has to
   * it.
   */
  public View R2;

  public DestinationShortcutView_ViewBinding(DestinationShortcutView target) {
    this(target, target);
  }

  public DestinationShortcutView_ViewBinding(final DestinationShortcutView target, View source) {
    this.target = target;

    View view;
    target.fab = Utils.findRequiredViewAsType(source, R.id.widget_on_map_shortcut__btn, "field 'fab'", FloatingActionButton.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.widget_on_map_shortcut__label, "field 'label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.widget_on_map_shortcut__close, "field 'closeImage' and method 'onCloseClicked'");
    target.closeImage = view;
    R1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClicked();
      }
    });
    // The root group is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.viewgroup_on_map_shortcut_root, "method 'onClick'");
    R2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DestinationShortcutView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so that a repeat call fails the null check above.
    this.target = null;

    target.fab = null;
    target.label = null;
    target.closeImage = null;

    R1.setOnClickListener(null);
    R1 = null;
    R2.setOnClickListener(null);
    R2 = null;
  }
}
