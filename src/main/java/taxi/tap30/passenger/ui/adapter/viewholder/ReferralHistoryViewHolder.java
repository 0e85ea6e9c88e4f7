/*
 * Shows one entry of a referral history list. bind copies the value, referee name and date from a
 * ReferralViewModel straight into three bound text views, synchronously on the calling thread.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.play.R;

import app.model.history.ReferralViewModel;
import app.referral.ui.ButterKnifeViewHolder;

public final class ReferralHistoryViewHolder extends ButterKnifeViewHolder {
   @BindView(R.id.textview_referralrecyclerview_name)
   public TextView refereeNameTextView;
   @BindView(R.id.textview_referralrecyclerview_date)
   public TextView referralDateTextView;
   @BindView(R.id.textview_referralrecyclerview_value)
   public TextView referralValueTextView;

   public ReferralHistoryViewHolder(View view) {
      super(view);
   }

   /**
    * Writes the value first, then the name, then the date. If a view was never bound, the check
    * throws before that view is touched, but after the earlier ones were already set.
    */
   public final void bind(ReferralViewModel referralViewModel) {
      Intrinsics.checkNotNullParameter(referralViewModel, "referralViewModel");
      // Each field is copied to a local and null-checked, so an unbound view fails with its
      // property name rather than a NullPointerException.
      TextView textView = this.referralValueTextView;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("referralValueTextView");
      }

      textView.setText(referralViewModel.getValue());
      textView = this.refereeNameTextView;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("refereeNameTextView");
      }

      textView.setText(referralViewModel.getRefereeName());
      textView = this.referralDateTextView;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("referralDateTextView");
      }

      textView.setText(referralViewModel.getDate());
   }

   /**
    * The getters repeat the same uninitialized check, so they never return null.
    */
   public final TextView getRefereeNameTextView() {
      TextView textView = this.refereeNameTextView;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("refereeNameTextView");
      }

      return textView;
   }

   public final TextView getReferralDateTextView() {
      TextView textView = this.referralDateTextView;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("referralDateTextView");
      }

      return textView;
   }

   public final TextView getReferralValueTextView() {
      TextView textView = this.referralValueTextView;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("referralValueTextView");
      }

      return textView;
   }

   /**
    * The setters reject null. The binding's unbind is what nulls these fields, by writing them
    * directly.
    */
   public final void setRefereeNameTextView(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "<set-?>");
      this.refereeNameTextView = textView;
   }

   public final void setReferralDateTextView(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "<set-?>");
      this.referralDateTextView = textView;
   }

   public final void setReferralValueTextView(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "<set-?>");
      this.referralValueTextView = textView;
   }
}
