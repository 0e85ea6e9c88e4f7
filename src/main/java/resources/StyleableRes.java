/*
 * Copies styleable attribute arrays and their index constants from the app's R class, for reading
 * custom view attributes in this package.
 */
package resources;

import taxi.tap30.passenger.play.R;

/** Styleable arrays and their attribute indexes, by name. */
public final class StyleableRes {
    /**
     * Each int[] goes to obtainStyledAttributes. The index constants after it pick entries in the
     * TypedArray that call returns, so an index is only meaningful with its own array.
     */
    public static final int[] FancyToolbar = R.styleable.FancyToolbar;
    public static final int FancyToolbar_title = R.styleable.FancyToolbar_title;
    public static final int FancyToolbar_menu_title = R.styleable.FancyToolbar_menu_title;
    public static final int FancyToolbar_button_disable_back = R.styleable.FancyToolbar_button_disable_back;
    public static final int FancyToolbar_isTranslucent = R.styleable.FancyToolbar_isTranslucent;
    public static final int FancyToolbar_close_icon = R.styleable.FancyToolbar_close_icon;
    public static final int[] ProfileCheckbox = R.styleable.ProfileCheckbox;
    /**
     * Index of the framework android:text attribute inside ProfileCheckbox.
     */
    public static final int ProfileCheckbox_android_text = R.styleable.ProfileCheckbox_android_text;
    public static final int ProfileCheckbox_image = R.styleable.ProfileCheckbox_image;
    public static final int[] ProfileFieldView = R.styleable.ProfileFieldView;
    /**
     * Index of android:text inside ProfileFieldView; the editable index that follows is the app's
     * own attribute.
     */
    public static final int ProfileFieldView_android_text = R.styleable.ProfileFieldView_android_text;
    public static final int ProfileFieldView_editable = R.styleable.ProfileFieldView_editable;
    /**
     * FancyTextView has a single attribute index, strikeThrough.
     */
    public static final int[] FancyTextView = R.styleable.FancyTextView;
    public static final int FancyTextView_strikeThrough = R.styleable.FancyTextView_strikeThrough;
    public static final int[] BottomSheetScrollView = R.styleable.BottomSheetScrollView;
    /**
     * The name drops the android prefix: this is the index of android:elevation inside
     * BottomSheetScrollView.
     */
    public static final int BottomSheetScrollView_elevation = R.styleable.BottomSheetScrollView_android_elevation;
    public static final int BottomSheetScrollView_start_offset = R.styleable.BottomSheetScrollView_start_offset;
    public static final int BottomSheetScrollView_end_offset = R.styleable.BottomSheetScrollView_end_offset;
    /**
     * Six ShadowLayout indexes follow; read them from the TypedArray obtained with this array.
     */
    public static final int[] ShadowLayout = R.styleable.ShadowLayout;
    public static final int ShadowLayout_corner_radius = R.styleable.ShadowLayout_corner_radius;
    public static final int ShadowLayout_shadow_radius = R.styleable.ShadowLayout_shadow_radius;
    public static final int ShadowLayout_shadow_dx = R.styleable.ShadowLayout_shadow_dx;
    public static final int ShadowLayout_shadow_dy = R.styleable.ShadowLayout_shadow_dy;
    public static final int ShadowLayout_shadow_color = R.styleable.ShadowLayout_shadow_color;
    public static final int ShadowLayout_shadow_direction = R.styleable.ShadowLayout_shadow_direction;
}
