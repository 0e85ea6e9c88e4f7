/*
 * Builds and shows AlertDialogs from inflated layouts for an Activity, all using the Dana-Regular
 * font from assets. The plain path inflates the standard dialog layout and fills it through
 * setTitleAndDescription, which then calls setupButtons. The custom path nests a caller layout
 * inside a wrapper layout and adds buttons only when a label is given. The full-layout path hands
 * the dialog, root view and typeface to a caller lambda. Button clicks go to listeners that report
 * to the optional DialogCallback and then dismiss the dialog, and each show method displays the
 * dialog itself before returning.
 */
package app.ui.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.LayoutRes;
import resources.ViewIdRes;

import taxi.tap30.core.ui.PrimaryButton;
import taxi.tap30.core.ui.SecondaryButton;

/**
 * Stateless singleton: every call builds its own dialog, and all state lives in that dialog and
 * its button listeners.
 */
public final class DialogHelper {

    public static final DialogHelper INSTANCE = new DialogHelper();

    /**
     * Defines a simple interface for click callbacks on dialog buttons.
     */
    public interface DialogCallback {
        void onPositiveClicked();

        void onNegativeClicked();
    }

    /**
     * Shows a dialog with specified title and description. Buttons' visibility depends on buttons' text, when it is not set (or set to null) it won't be shown.
     *
     * @param activity              Activity which calls the dialog.
     * @param title                 Title of the dialog.
     * @param description           Description of the dialog.
     * @param negativeButtonText    Text for negative button. negative button gets hidden if text is null.
     * @param positiveButtonText    Text for positive button. positive button gets hidden if text is null.
     * @param callback              DialogCallback to receive click events.
     */
    @NotNull
    public final Dialog show(@Nullable Activity activity,
            @Nullable String title,
            @Nullable String description,
            @Nullable String negativeButtonText,
            @Nullable String positiveButtonText,
            @Nullable DialogCallback callback) {
        // Despite the @Nullable annotation, a null activity fails here with a NullPointerException
        // before any view is inflated.
        Intrinsics.checkNotNull(activity);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        // Inflated without a parent; the dialog receives the view through setView instead.
        View view = LayoutInflater.from(activity).inflate(LayoutRes.view_dialog, null);
        alertDialogBuilder.setView(view);
        // The dialog must exist before the buttons are wired, because each click listener keeps it
        // in order to dismiss it.
        Dialog dialog = alertDialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "alertDialogBuilder.create()");
        Resources resources = activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
        // The font is loaded on every call and shared by the title, the description and the
        // positive button label.
        Typeface typeface = TypefaceUtils.load(resources.getAssets(), "fonts/Dana-Regular.ttf");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        Intrinsics.checkNotNullExpressionValue(typeface, "typeface");
        // A null callback is allowed; the listeners then only dismiss the dialog.
        setTitleAndDescription(title, description, negativeButtonText, positiveButtonText, view, callback, dialog, activity, typeface);
        // The returned dialog is already showing, so the caller can only dismiss or inspect it.
        dialog.show();
        return dialog;
    }

    /**
     * No text or buttons are set up here. initView receives the created dialog, the inflated root
     * and the typeface, and must wire everything itself, including any dismissal. It runs before
     * show, so its changes are visible on first display.
     */
    public final void showFullLayoutDialog(@NotNull Activity activity, int layoutId, @NotNull Function3<? super AlertDialog, ? super View, ? super Typeface, Unit> initView) {
        Intrinsics.checkNotNullParameter(initView, "initView");
        Intrinsics.checkNotNull(activity);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        View parent = LayoutInflater.from(activity).inflate(layoutId, null);
        Resources resources = activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
        Typeface typeface = TypefaceUtils.load(resources.getAssets(), "fonts/Dana-Regular.ttf");


        alertDialogBuilder.setView(parent);


        AlertDialog dialog = alertDialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "alertDialogBuilder.create()");
        Intrinsics.checkNotNullExpressionValue(parent, "parent");
        Intrinsics.checkNotNullExpressionValue(typeface, "typeface");
        initView.invoke(dialog, parent, typeface);
        dialog.show();
    }

    /**
     * Convenience overload with no button texts and no callback, so the setupButtons step below is
     * skipped and the dialog holds only the caller's content.
     */
    public final void showCustomDialog(@NotNull Activity activity, int layoutId, @NotNull Function1<? super View, Unit> initView) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(initView, "initView");
        showCustomDialog(activity, layoutId, initView, null, null, null);
    }

    public final void showCustomDialog(@NotNull Activity activity, int layoutId, @NotNull Function1<? super View, Unit> initView, @Nullable String negativeButtonText, @Nullable String positiveButtonText, @Nullable DialogCallback callback) {
        Intrinsics.checkNotNullParameter(initView, "initView");
        Intrinsics.checkNotNull(activity);
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
        // The wrapper layout must contain a ViewGroup with id root_layout. The caller's layout is
        // inserted at index 0 there, ahead of the wrapper's own children.
        View parent = LayoutInflater.from(activity).inflate(LayoutRes.custom_dialog, null);
        View childView = LayoutInflater.from(activity).inflate(layoutId, null);
        ((ViewGroup) parent.findViewById(ViewIdRes.root_layout)).addView(childView, 0);
        Intrinsics.checkNotNullExpressionValue(childView, "view");
        // initView runs with the child view only, before the dialog is created, so it cannot reach
        // the dialog.
        initView.invoke(childView);

        alertDialogBuilder.setView(parent);


        Dialog dialog = alertDialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "alertDialogBuilder.create()");
        Resources resources = activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
        Typeface typeface = TypefaceUtils.load(resources.getAssets(), "fonts/Dana-Regular.ttf");

        // When both texts are null, setupButtons is skipped and the buttons keep whatever
        // visibility the wrapper layout declares.
        if (negativeButtonText != null || positiveButtonText != null) {
            Intrinsics.checkNotNullExpressionValue(parent, "parent");
            Intrinsics.checkNotNullExpressionValue(typeface, "typeface");
            setupButtons(dialog, parent, negativeButtonText, positiveButtonText, callback,typeface);
        }

        dialog.show();


    }

    /**
     * Expects view to hold the title and description TextViews and both button ids; a null title
     * or description is passed to setText as is.
     */
    public final void setTitleAndDescription(String title, String description,String negativeButtonText, String positiveButtonText,
                                       View view, DialogCallback callback, Dialog dialog, Context context, Typeface typeface) {
        TextView titleTextView = view.findViewById(ViewIdRes.textview_dialog_title);
        TextView descriptionTextView = view.findViewById(ViewIdRes.textview_dialog_description);


        titleTextView.setTypeface(typeface);
        descriptionTextView.setTypeface(typeface);
        descriptionTextView.setText(description);
        titleTextView.setText(title);

        // Buttons are wired last, with the same typeface and dialog as the text.
        setupButtons(dialog, view, negativeButtonText, positiveButtonText, callback, typeface);
    }

    /**
     * Setup positive and negative buttons to appear in the dialog depending on the texts specified by client.
     * When a text is specified (and not set to null) then the button gets visible otherwise it stays hidden.
     */
    public final void setupButtons(Dialog dialog, View view,
                                    String negativeButtonText, String positiveButtonText,
                                    DialogCallback callback, Typeface typeface) {

        // A button is only ever made visible here, never hidden, so a null text leaves the button
        // as its layout declares it.
        if (positiveButtonText != null) {
            PrimaryButton positiveButton = view.findViewById(ViewIdRes.button_dialog_positive);
            // The inner MaterialButton is looked up through PrimaryButton's view cache. The lookup
            // at the label step uses the same id, so the font and the text land on the same
            // button.
            Button materialButtonPositive = (MaterialButton) positiveButton._$_findCachedViewById(ViewIdRes.primaryButtonMaterialButton);
            Intrinsics.checkNotNullExpressionValue(materialButtonPositive, "positiveButton.primaryButtonMaterialButton");
            materialButtonPositive.setTypeface(typeface);
            positiveButton.setVisibility(View.VISIBLE);
            TextView positiveButtonLabel = (MaterialButton) positiveButton._$_findCachedViewById(ViewIdRes.primaryButtonMaterialButton);
            Intrinsics.checkNotNullExpressionValue(positiveButtonLabel, "positiveButton.primaryButtonMaterialButton");
            positiveButtonLabel.setText(positiveButtonText);
            // The listener is attached to the PrimaryButton wrapper. It keeps only the callback
            // and dialog: it calls onPositiveClicked when the callback is non-null, then
            // dismisses.
            positiveButton.setOnClickListener(new DialogPositiveListener(view, typeface, positiveButtonText, callback, dialog));
        }


        // Only the text of the negative button is set; its font stays as its own layout defines
        // it.
        if (negativeButtonText != null) {
            SecondaryButton negativeButton = view.findViewById(ViewIdRes.button_dialog_negative);
            negativeButton.setVisibility(View.VISIBLE);
            MaterialButton materialButtonNegative = (MaterialButton) negativeButton._$_findCachedViewById(ViewIdRes.secondaryButtonMaterialButton);
            Intrinsics.checkNotNullExpressionValue(materialButtonNegative, "negativeButton.secondaryButtonMaterialButton");
            materialButtonNegative.setText(negativeButtonText);
            // Same pattern as the positive button, but calls onNegativeClicked before dismissing.
            negativeButton.setOnClickListener(new DialogNegativeListener(view, callback, dialog));
        }

    }


}
