/*
 * Looks up the value, referee name and date text views of a referral history row and stores them
 * on the holder. unbind nulls all three fields and may run only once.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class ReferralHistoryViewHolder_ViewBinding implements Unbinder {
   public ReferralHistoryViewHolder target;

   public ReferralHistoryViewHolder_ViewBinding(ReferralHistoryViewHolder target, View view) {
      this.target = target;
      // Each lookup fails at once if the id is missing or is not a TextView, and the message names
      // the field that needed it.
      target.referralValueTextView = (TextView)Utils.findRequiredViewAsType(view, R.id.textview_referralrecyclerview_value, "field 'referralValueTextView'", TextView.class);
      target.refereeNameTextView = (TextView)Utils.findRequiredViewAsType(view, R.id.textview_referralrecyclerview_name, "field 'refereeNameTextView'", TextView.class);
      target.referralDateTextView = (TextView)Utils.findRequiredViewAsType(view, R.id.textview_referralrecyclerview_date, "field 'referralDateTextView'", TextView.class);
   }

   @Override
   public void unbind() {
      ReferralHistoryViewHolder target = this.target;
      if (target != null) {
         this.target = null;
         target.referralValueTextView = null;
         target.refereeNameTextView = null;
         target.referralDateTextView = null;
      } else {
         // Reached on a second unbind, because the first call set target to null.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
