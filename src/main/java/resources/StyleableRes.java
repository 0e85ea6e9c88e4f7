package resources;

import taxi.tap30.passenger.play.R;

/** Styleable arrays and their attribute indexes, by name. */
public final class StyleableRes {
    public static final int[] FancyToolbar = R.styleable.FancyToolbar;
    public static final int FancyToolbar_title = R.styleable.FancyToolbar_title;
    public static final int FancyToolbar_menu_title = R.styleable.FancyToolbar_menu_title;
    public static final int FancyToolbar_button_disable_back = R.styleable.FancyToolbar_button_disable_back;
    public static final int FancyToolbar_isTranslucent = R.styleable.FancyToolbar_isTranslucent;
    public static final int FancyToolbar_close_icon = R.styleable.FancyToolbar_close_icon;
    public static final int[] ProfileCheckbox = R.styleable.ProfileCheckbox;
    public static final int ProfileCheckbox_android_text = R.styleable.ProfileCheckbox_android_text;
    public static final int ProfileCheckbox_image = R.styleable.ProfileCheckbox_image;
    public static final int[] ProfileFieldView = R.styleable.ProfileFieldView;
    public static final int ProfileFieldView_android_text = R.styleable.ProfileFieldView_android_text;
    public static final int ProfileFieldView_editable = R.styleable.ProfileFieldView_editable;
}
