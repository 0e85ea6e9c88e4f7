/*
 * Wraps an inner button and a progress bar so one view can switch between a labelled, clickable
 * state and a spinner-only loading state. showLoading saves the button label in savedText, clears
 * the label, shows and tints the progress bar, and turns clicks off. hideLoading, enable and
 * disable put the label back and hide the bar. Status changes of the inner button call these
 * methods through the listener set in initializeView. setText keeps savedText current, so a label
 * set while loading appears once loading ends.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.passenger.play.R;

import app.ui.helpers.ViewExtensionsKt;
import app.shared.passenger.controllers.view.CustomViewRegistration;
import app.resource.ids.ViewIds;

@CustomViewRegistration(attrName = "LoadableButton", layout = R.layout.widget_loadable_button)
public class LoadableButton extends SimpleLayout {

    /**
     * Cache of child views looked up by id.
     */
    public HashMap viewCache;

    @BindView(R.id.progressbar_loadable_button)
    public ProgressBar progressBar;

    /**
     * Label kept while the spinner shows; it starts empty, so hideLoading leaves the button text
     * alone until a non-blank label has been saved.
     */
    public String savedText = "";

    public LoadableButton(Context context) {
        super(context);
    }

    public LoadableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyAttributes(TypedArray arr) {
        // Attribute index 0 carries the initial label; a null array or an absent string leaves the
        // current text unchanged.
        String text = null;
        if (arr != null) {
            text = arr.getString(0);
        }
        if (text != null) {
            setText(text);
        }
    }

    public final void setButtonEnabled(boolean enable) {
        setClickable(enable);
        SmartButton button = (SmartButton) _$_findCachedViewById(ViewIds.button);
        button.setEnabled(enable);
    }

    public final void disable() {
        hideLoading();
        setButtonEnabled(false);
    }

    public final void enable() {
        hideLoading();
        setButtonEnabled(true);
    }


    public final void hideLoading() {
        if (!StringsKt.isBlank(savedText)) {
            SmartButton button = (SmartButton) _$_findCachedViewById(ViewIds.button);
            button.setText(savedText);
        }
        progressBar.setVisibility(GONE);
    }

    public final ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        ((SmartButton) _$_findCachedViewById(ViewIds.button)).setStatusChangeListener(new SmartButton.StatusListener() {
            @Override
            public void onStatusChanged(SmartButton.ButtonStatus status) {
                Intrinsics.checkNotNullParameter(status, "status");
                switch (status) {
                    case Enable:
                        enable();
                        break;
                    case Loading:
                        showLoading();
                        break;
                    case Disable:
                        disable();
                }
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener goes to the inner button, not to this layout, and is attached on a later
        // UI-thread pass through the view's message queue.
        post(() -> ((SmartButton) _$_findCachedViewById(ViewIds.button)).setOnClickListener(listener));
    }

    public final void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stored even during loading, but the button is only updated outside Loading. For example,
        // setText("Pay") while loading leaves the spinner alone, and hideLoading later shows Pay.
        this.savedText = value;
        SmartButton button = (SmartButton) _$_findCachedViewById(ViewIds.button);
        if (button.getStatus() != SmartButton.ButtonStatus.Loading) {
            button.setText(this.savedText);
        }
    }


    public final void showLoading() {
        SmartButton button = (SmartButton) _$_findCachedViewById(ViewIds.button);
        // A blank label is not saved, so an earlier non-blank savedText survives repeated
        // showLoading calls.
        if (!StringsKt.isBlank(button.getText())) {
            this.savedText = button.getText().toString();
            button.setText("");
        }
        progressBar.setVisibility(VISIBLE);
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        int colorId;
        // Primary and Inverse background styles tint the spinner with the theme's colorOnPrimary;
        // every other style uses colorPrimary.
        switch (button.getBackgroundStyle()) {
            case Inverse:
            case Primary:
                colorId = ViewExtensionsKt.getColorFromAttr(getContext().getTheme(), R.attr.colorOnPrimary);
                break;
            default:
                colorId = ViewExtensionsKt.getColorFromAttr(getContext().getTheme(), R.attr.colorPrimary);
        }
        indeterminateDrawable.setColorFilter(colorId, PorterDuff.Mode.SRC_IN);
        setButtonEnabled(false);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A null result from findViewById is stored too, but get then returns null, so the view is
        // looked up again on the next call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
