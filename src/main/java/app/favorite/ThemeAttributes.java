package app.favorite;

/** Theme attributes the favorite views resolve, by name. */
public final class ThemeAttributes {
    public static final int selectableItemBackground = android.R.attr.selectableItemBackground;
}
