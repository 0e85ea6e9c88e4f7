/*
 * A dialog fragment that shows a tutorial with the phone number it was created for, formatted
 * through PersianUtils, plus two buttons. Companion.newInstance stores the number in the arguments
 * bundle, so it survives fragment recreation. onCreate reads the number back into phoneNumber, and
 * onCreateView inflates the layout and wires the buttons: positive runs the optional listener and
 * then dismisses, negative only dismisses. Create it through newInstance, because onCreate fails
 * when the argument is missing.
 */
package taxi.tap30.passenger.ui.widget;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.ui.PersianUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.core.ui.PrimaryButton;
import taxi.tap30.core.ui.SecondaryButton;

public final class AnonymousCallTutorialDialog extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    public String phoneNumber;
    /**
     * Set by setOnPositiveButtonClicked; may stay null, in which case the positive button only
     * dismisses.
     */
    public Function0<Unit> clickListener;
    /** Views already looked up by id. */
    public HashMap viewCache;

    public static final class Companion {
        public Companion() {
        }

        public final AnonymousCallTutorialDialog newInstance(String phoneNumber) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            AnonymousCallTutorialDialog anonymousCallTutorialDialog = new AnonymousCallTutorialDialog();
            Bundle bundle = new Bundle();
            // The key must match the one onCreate reads back.
            bundle.putString("arg_phone_number", phoneNumber);
            anonymousCallTutorialDialog.setArguments(bundle);
            return anonymousCallTutorialDialog;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String phoneNumber = null;
        // The no-action-bar Material dialog theme is applied only on API 21 and above; older
        // versions keep the default style.
        if (Build.VERSION.SDK_INT >= 21) {
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog_NoActionBar_MinWidth);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            phoneNumber = arguments.getString("arg_phone_number");
        }
        // Fails with a NullPointerException if the fragment was created without the phone-number
        // argument.
        Intrinsics.checkNotNull(phoneNumber);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(taxi.tap30.passenger.play.R.layout.anonymous_tutorial_dialog, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(taxi.tap30.passenger.play.R.id.tv_phone_number);
        // The number is shown only if the layout contains the tv_phone_number view; otherwise this
        // step is skipped.
        if (textView != null) {
            PersianUtils.PersianFormatter persianFormatter = PersianUtils.Companion;
            String phoneNumber = this.phoneNumber;
            if (phoneNumber == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
            }
            textView.setText(persianFormatter.persianizePhoneNumber(phoneNumber));
        }
        View findViewById = inflate.findViewById(taxi.tap30.passenger.play.R.id.button_dialog_positive);
        // Both buttons are required: a missing id fails here with a NullPointerException.
        Intrinsics.checkNotNullExpressionValue(findViewById, "dialogView.findViewById(…d.button_dialog_positive)");
        PrimaryButton primaryButton = (PrimaryButton) findViewById;
        View findViewById2 = inflate.findViewById(taxi.tap30.passenger.play.R.id.button_dialog_negative);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "dialogView.findViewById(…d.button_dialog_negative)");
        SecondaryButton secondaryButton = (SecondaryButton) findViewById2;
        // The positive action runs before the dismiss. If no listener was set through
        // setOnPositiveButtonClicked, the tap only dismisses.
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function0<Unit> function0 = AnonymousCallTutorialDialog.this.clickListener;
                if (function0 != null) {
                    function0.invoke();
                }
                Dialog dialog = AnonymousCallTutorialDialog.this.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Dialog dialog = AnonymousCallTutorialDialog.this.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        return inflate;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Unlike the view variants, the lookup runs against getView(), so before onCreateView or after
     * the view is destroyed it returns null and stores nothing.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps views from a destroyed hierarchy from being returned after the
        // view is created again.
        _$_clearFindViewByIdCache();
    }

    /**
     * Replaces any earlier listener. The click handler reads the field at tap time, so this can be
     * called before or after the view exists.
     */
    public final void setOnPositiveButtonClicked(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "func");
        this.clickListener = function0;
    }

    /**
     * Throws an uninitialized-property exception when no listener is set, whereas the click
     * handler just skips a null listener.
     */
    public static final Function0 access$getClickListener$p(AnonymousCallTutorialDialog anonymousCallTutorialDialog) {
        Function0<Unit> function0 = anonymousCallTutorialDialog.clickListener;
        if (function0 != null) {
            return function0;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickListener");
        throw null;
    }

    public static final void access$setClickListener$p(AnonymousCallTutorialDialog anonymousCallTutorialDialog, Function0 function0) {
        anonymousCallTutorialDialog.clickListener = function0;
    }
}
