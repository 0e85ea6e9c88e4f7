/*
 * Wires a ReferralController to its inflated layout. The constructor looks up required views by
 * id, stores three of them in the controller's fields, and attaches debounced click listeners that
 * forward to the controller's handlers. It keeps its own reference to every view it put a listener
 * on, so unbind can detach each listener and drop every reference. The constructor runs first,
 * then unbind runs once.
 */
package taxi.tap30.passenger.feature.referral;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class ReferralController_ViewBinding implements Unbinder {
    public ReferralController target;

    /**
     * These four view fields and referralCodeView exist only so unbind can clear the listener set
     * on each view.
     */
    public View shareMessagesView;

    public View shareEmailView;

    public View shareGeneralView;

    public View referralCodeView;

    public View shareTelegramView;

    public ReferralController_ViewBinding(final ReferralController target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source and puts the quoted
        // description in the message, so a layout missing any of these ids fails at bind time
        // rather than at first use.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_referral, "field 'toolbar'", Toolbar.class);
        target.referralText = Utils.findRequiredViewAsType(source, R.id.textview_referral_title, "field 'referralText'", TextView.class);
        // The code view serves both a field and a click handler, so it is found once untyped, then
        // cast for the field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.textview_referral_referralcode, "field 'referralCodeTextView' and method 'onReferralCodeClicked'");
        target.referralCodeTextView = Utils.castView(view, R.id.textview_referral_referralcode, "field 'referralCodeTextView'", TextView.class);
        referralCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onReferralCodeClicked();
            }
        });
        // The four share icons all route to the same onClickShareOption with the clicked view, so
        // the controller must tell the channel apart by that view, for instance by its id.
        view = Utils.findRequiredView(source, R.id.imageview_referral_sharegeneral, "method 'onClickShareOption'");
        shareGeneralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickShareOption(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview_referral_shareemail, "method 'onClickShareOption'");
        shareEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickShareOption(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview_referral_sharetelegram, "method 'onClickShareOption'");
        shareTelegramView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickShareOption(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview_referral_sharemessages, "method 'onClickShareOption'");
        shareMessagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickShareOption(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ReferralController target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.referralText = null;
        target.referralCodeTextView = null;

        // Listeners are removed before the references are dropped, because the anonymous listeners
        // capture target and would otherwise keep the controller reachable from the views.
        referralCodeView.setOnClickListener(null);
        referralCodeView = null;
        shareGeneralView.setOnClickListener(null);
        shareGeneralView = null;
        shareEmailView.setOnClickListener(null);
        shareEmailView = null;
        shareTelegramView.setOnClickListener(null);
        shareTelegramView = null;
        shareMessagesView.setOnClickListener(null);
        shareMessagesView = null;
    }
}
