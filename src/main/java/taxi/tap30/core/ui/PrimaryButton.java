/*
 * Wraps an inflated MaterialButton and a loading ProgressBar in a ConstraintLayout so they act as
 * one button. The constructor inflates the layout first, then reads the Tap30Button attributes and
 * applies text, gravity, icon, colours and content description to the inner button. Text and icon
 * are kept in fields, so showLoading can blank the button while the spinner shows and restore both
 * afterwards. Clicks are registered on the inner button and forwarded only when the container is
 * enabled and the loading flag is clear. Every child lookup goes through a per-instance cache that
 * maps view ids to views.
 */
package taxi.tap30.core.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import app.ui.helpers.ViewExtensionsKt;
import taxi.tap30.passenger.play.R;

public final class PrimaryButton extends ConstraintLayout {
    /**
     * Created on first lookup, filled by _$_findCachedViewById and emptied by
     * _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;
    /**
     * Holds the last text passed to setText. showLoading(false) restores the label from this
     * field, so text written directly to the inner button is lost after a loading cycle.
     */
    private String text;
    private Drawable icon;
    /**
     * True between showLoading(true) and showLoading(false). While it is set, the click wrapper
     * drops every click.
     */
    public boolean loading;

    /**
     * Gives the inner button a flat background colour. Only the constructor calls this, for the
     * buttonColor attribute.
     */
    private final void setButtonColor(int color) {
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.primaryButtonMaterialButton);
        materialButton.setBackgroundColor(color);
    }

    /**
     * Wraps the single colour in a ColorStateList, so the icon keeps this tint in every view
     * state.
     */
    private final void setButtonIconColor(int color) {
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.primaryButtonMaterialButton);
        materialButton.setIconTint(ColorStateList.valueOf(color));
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Sets the enabled state together with matching theme colours. Enabled uses colorPrimary for
     * the background and colorButtonTextPrimary for the text; disabled uses
     * colorDisabledBackground and colorTextDisabled. The background tint changes only on API 21
     * and above, so older devices keep their existing background in both states.
     */
    public final void isEnable(final boolean isEnabled) {
        setEnabled(isEnabled);
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.primaryButtonMaterialButton);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            materialButton.setBackgroundTintList(
                    ColorStateList.valueOf(
                            ViewExtensionsKt.getColorFromTheme(materialButton.getContext(),
                                    isEnabled
                                            ? R.attr.colorPrimary
                                            : R.attr.colorDisabledBackground)));
        }
        materialButton.setTextColor(
                ViewExtensionsKt.getColorFromTheme(materialButton.getContext(),
                        isEnabled
                                ? R.attr.colorButtonTextPrimary
                                : R.attr.colorTextDisabled));
        materialButton.setEnabled(materialButton.isEnabled());
        // Clickability follows the flag, so a disabled button stops taking taps at the view level
        // as well as in the click wrapper.
        materialButton.setClickable(isEnabled);
    }

    /**
     * Keeps the container and the inner button in the same enabled state, because the click
     * wrapper reads the container's state.
     */
    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.primaryButtonMaterialButton);
        materialButton.setEnabled(enabled);
    }

    /**
     * The icon is stored even if the child is missing, so showLoading can restore it later.
     */
    public final void setIcon(Drawable value) {
        this.icon = value;
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.primaryButtonMaterialButton);
        if (materialButton != null)
            materialButton.setIcon(value);
    }

    /**
     * The listener goes on the inner button, not on the container, which the constructor made
     * non-clickable. Each call replaces the previous wrapper. Passing null leaves a wrapper that
     * ignores every click.
     */
    @Override
    public void setOnClickListener(final View.OnClickListener listener) {
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.primaryButtonMaterialButton);
        materialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A click is forwarded only when the container is enabled, a listener exists and
                // no loading is in progress. The listener receives the inner MaterialButton as its
                // view, not this layout.
                if (PrimaryButton.this.isEnabled())
                    if (listener != null && !PrimaryButton.this.loading)
                        listener.onClick((MaterialButton) _$_findCachedViewById(R.id.primaryButtonMaterialButton));
            }
        });
    }

    public final void setText(String value) {
        this.text = value;
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.primaryButtonMaterialButton);
        if (materialButton != null)
            materialButton.setText(value);
    }

    /**
     * For true, this shows the spinner, clears the label and icon, and disables the button. For
     * false, it hides the spinner with GONE, restores the stored text and icon, and re-enables the
     * button, even if it was disabled before loading began. Calling setText or setIcon during
     * loading writes straight to the button, so the new label appears next to the spinner.
     */
    public final void showLoading(final boolean state) {
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.primaryButtonLoadingProgressBar);
        progressBar.setVisibility(state ? View.VISIBLE : View.GONE);

        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.primaryButtonMaterialButton);
        materialButton.setText(state ? "" : this.text);
        materialButton.setIcon((Drawable) (state ? null : this.icon));
        setEnabled(!state);
        setClickable(!state);
        // The flag is set after the view changes; the click wrapper reads it on every click.
        this.loading = state;
    }

    public PrimaryButton(Context context, AttributeSet attr, int defTheme) {
        super(context, attr, defTheme);
        // Inflation must come first, because every later lookup through the view cache needs the
        // child views to exist.
        inflate(context, R.layout.view_primary_button, this);
        // The container takes neither clicks nor focus; the inner button handles interaction.
        this.setClickable(false);
        this.setFocusable(false);
        // The default style attribute and resource are both 0, so values come only from the XML
        // attributes and the theme.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attr, R.styleable.Tap30Button, 0, 0);
        if (typedArray != null) {
            String text = typedArray.getString(R.styleable.Tap30Button_android_text);
            if (text != null) {
                this.setText(text);
                MaterialButton tempMaterialButton = (MaterialButton) _$_findCachedViewById(R.id.primaryButtonMaterialButton);
                tempMaterialButton.setText(text);
                // The 8dp gap between icon and label is applied only when text was given in XML.
                tempMaterialButton.setIconPadding(ViewExtensionsKt.getDp(8));
            }
            // -1 marks an absent gravity attribute, so the button keeps its layout-defined gravity
            // unless one is set.
            Object gravity = typedArray.getInt(R.styleable.Tap30Button_android_gravity, -1);
            if (!(((Number) gravity).intValue() != -1))
                gravity = null;
            if (gravity != null) {
                int gravityInt = ((Number) gravity).intValue();
                MaterialButton tempMButton = (MaterialButton) _$_findCachedViewById(R.id.primaryButtonMaterialButton);
                tempMButton.setGravity(gravityInt);
            }
            Object iconGravity = typedArray.getInt(R.styleable.Tap30Button_iconGravity, -1);
            if (!(((Number) iconGravity).intValue() != -1))
                iconGravity = null;
            if (iconGravity != null) {
                int iconGravityInt = ((Number) iconGravity).intValue();
                MaterialButton tempMButton = (MaterialButton) _$_findCachedViewById(R.id.primaryButtonMaterialButton);
                tempMButton.setIconGravity(iconGravityInt);
            }
            // getResourceId returns -1 when no icon attribute is set. A resource that does not
            // load as a drawable is skipped as well.
            Object icon = typedArray.getResourceId(R.styleable.Tap30Button_android_icon, -1);
            if (!(((Number) icon).intValue() != -1))
                icon = null;
            if (icon != null) {
                int iconInt = ((Number) icon).intValue();
                Drawable iconDrawable = ViewExtensionsKt.getDrawableCompat(getContext(), iconInt);
                if (iconDrawable != null) {
                    this.setIcon(iconDrawable);
                    MaterialButton tempMaterialButton = (MaterialButton) _$_findCachedViewById(R.id.primaryButtonMaterialButton);
                    tempMaterialButton.setIcon(iconDrawable);
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // As a colour, -1 is opaque white (0xFFFFFFFF), so it cannot mark a missing value.
                // hasValue decides whether a colour was given.
                Object color = typedArray.getColor(R.styleable.Tap30Button_buttonColor, -1);
                if (!typedArray.hasValue(R.styleable.Tap30Button_buttonColor))
                    color = null;
                if (color != null)
                    this.setButtonColor(((Number) color).intValue());
            } else {
                Object color = typedArray.getColor(R.styleable.Tap30Button_buttonColor, -1);
                if (!typedArray.hasValue(R.styleable.Tap30Button_buttonColor))
                    color = null;
                if (color != null)
                    this.setButtonColor(((Number) color).intValue());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Object iconColor = typedArray.getColor(R.styleable.Tap30Button_iconColor, -1);
                if (!typedArray.hasValue(R.styleable.Tap30Button_iconColor))
                    iconColor = null;
                if (iconColor != null)
                    this.setButtonIconColor(((Number) iconColor).intValue());
            } else {
                Object iconColor = typedArray.getColor(R.styleable.Tap30Button_iconColor, -1);
                if (!typedArray.hasValue(R.styleable.Tap30Button_iconColor))
                    iconColor = null;
                if (iconColor != null)
                    this.setButtonIconColor(((Number) iconColor).intValue());
            }
            String description = typedArray.getString(R.styleable.Tap30Button_android_contentDescription);
            if (description != null) {
                MaterialButton tempMaterialButton = (MaterialButton) _$_findCachedViewById(R.id.primaryButtonMaterialButton);
                tempMaterialButton.setContentDescription(description);
            }
        }
        // Recycling returns the array to the system pool, so it must not be read after this point.
        if (typedArray != null)
            typedArray.recycle();
    }

    public PrimaryButton(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public PrimaryButton(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Finds a child by id once and then serves it from the cache. An id that is not found is
     * stored as null, and because a null hit counts as a miss, it is searched again on the next
     * call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = this.findViewById(i);
            this._$_findViewCache.put(i, view);
        }

        return view;
    }
}
