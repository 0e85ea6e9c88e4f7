/*
 * Fills TicketMainController's view fields from the inflated support screen and wires three
 * clickable views to its handlers. The constructor assigns the toolbar, title, FAQ list, arrow,
 * message group, progress bar and unread-count views directly onto the target. The arrow and the
 * messages text both forward to onMessageListClicked, and the phone text forwards to
 * onMessagesClicked. unbind sets those target fields to null and removes the listeners, so the
 * target's view fields are null afterwards.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class TicketMainController_ViewBinding implements Unbinder {
  public TicketMainController target;

  public View firstArrowView;

  public View messagesView;

  public View phoneView;

  public TicketMainController_ViewBinding(final TicketMainController target, View source) {
    this.target = target;

    View view;
    target.fancyToolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_support, "field 'fancyToolbar'", Toolbar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_support_title, "field 'titleTextView'", TextView.class);
    target.faqRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_support_faq, "field 'faqRecyclerView'", RecyclerView.class);
    // The arrow is both a field and a click source. It is fetched once as a plain View for the
    // listener and then cast to ImageView for the field, and castView fails if the view is some
    // other type.
    view = Utils.findRequiredView(source, R.id.imageview_support_arrow, "field 'firstArrow' and method 'onMessageListClicked'");
    target.firstArrow = Utils.castView(view, R.id.imageview_support_arrow, "field 'firstArrow'", ImageView.class);
    firstArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageListClicked();
      }
    });
    target.messagesGroup = Utils.findRequiredViewAsType(source, R.id.group_support_messages, "field 'messagesGroup'", Group.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_support, "field 'progressBar'", ProgressBar.class);
    target.unreadTextView = Utils.findRequiredViewAsType(source, R.id.textview_support_unread, "field 'unreadTextView'", TextView.class);
    // This is a second view that leads to the same onMessageListClicked handler as the arrow, so
    // tapping either one has the same effect.
    view = Utils.findRequiredView(source, R.id.textview_support_messages, "method 'onMessageListClicked'");
    messagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageListClicked();
      }
    });
    // Unlike the two views above, this view calls onMessagesClicked.
    view = Utils.findRequiredView(source, R.id.textview_support_phone, "method 'onMessagesClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessagesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local so its fields can still be cleared after this.target is set to
    // null. Setting it to null is what makes a repeated unbind fail at the check.
    TicketMainController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fancyToolbar = null;
    target.titleTextView = null;
    target.faqRecyclerView = null;
    target.firstArrow = null;
    target.messagesGroup = null;
    target.progressBar = null;
    target.unreadTextView = null;

    firstArrowView.setOnClickListener(null);
    firstArrowView = null;
    messagesView.setOnClickListener(null);
    messagesView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
