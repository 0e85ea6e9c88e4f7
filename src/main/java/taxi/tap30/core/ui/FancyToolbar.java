/*
 * A toolbar built on RelativeLayout that inflates a close image, a title and a menu text, then
 * applies XML attributes to them. Taps on the close image and the menu text go to whichever
 * CloseClickListener and MenuItemClickListener are currently set, and do nothing when none is set.
 * initView must run before initAttributes, because the attribute step writes into the child views
 * that initView looks up. The opaque and translucent styles differ only in top padding: zero, or
 * the status bar height.
 */
package taxi.tap30.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import resources.Colors;
import resources.LayoutRes;
import resources.StyleableRes;
import resources.ViewIdRes;

public class FancyToolbar extends RelativeLayout {
    public ImageView closeButton;
    public TextView titleView;
    public TextView menuView;
    public CloseClickListener closeListener;
    public MenuItemClickListener menuListener;

    /**
     * The attribute pass needs the children that initView has just found, so swapping these two
     * calls would reach views that are still null.
     */
    public FancyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttributes(context, attrs);
    }

    /**
     * No attributes are read here, so neither setOpaqueStyle nor setTranslucentStyle runs and the
     * top padding and background are not touched.
     */
    public FancyToolbar(Context context) {
        super(context);
        initView(context);
    }

    public FancyToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.FancyToolbar);

        String title = ta.getString(StyleableRes.FancyToolbar_title);
        if (title != null) {
            titleView.setText(title);
        }

        // menuView is made visible only here and in setMenuListener; without a menu_title it keeps
        // whatever visibility the inflated layout gives it.
        String menuTitle = ta.getString(StyleableRes.FancyToolbar_menu_title);
        if (menuTitle != null) {
            menuView.setVisibility(View.VISIBLE);
            menuView.setText(menuTitle);
        }

        Boolean disableBackButton = ta.getBoolean(StyleableRes.FancyToolbar_button_disable_back, false);
        if (disableBackButton) {
            disableBackButton();
        }

        // The default is true, so a toolbar declared without isTranslucent gets the translucent
        // style and a top padding equal to the status bar height.
        Boolean isTranslucent = ta.getBoolean(StyleableRes.FancyToolbar_isTranslucent, true);
        if (!isTranslucent) {
            setOpaqueStyle();
        } else {
            setTranslucentStyle();
        }
        Drawable closeIcon = ta.getDrawable(StyleableRes.FancyToolbar_close_icon);
        if (closeIcon != null) {
            closeButton.setImageDrawable(closeIcon);
        }
        // The TypedArray goes back to the framework here, so this must come after every read
        // above.
        ta.recycle();
    }

    public final void initView(Context context) {
        inflate(context, LayoutRes.view_fancytoolbar, this);
        setClickable(true);
        setFocusable(true);

        closeButton = findViewById(ViewIdRes.imageview_fancytoolbar_close);
        titleView = findViewById(ViewIdRes.textview_fancytoolbar_title);
        menuView = findViewById(ViewIdRes.textview_fancytoolbar_menu);

        // The handlers read the listener fields at click time, so listeners set or cleared later
        // take effect without registering again.
        closeButton.setOnClickListener(this::onCloseButtonClick);
        menuView.setOnClickListener(this::onMenuButtonClick);
    }

    private void onMenuButtonClick(View v) {
        if (menuListener != null) {
            menuListener.onMenuItemClicked();
        }
    }

    private void onCloseButtonClick(View v) {
        if (closeListener != null) {
            closeListener.onCloseClicked();
        }
    }

    // Back Button Methods

    public void disableBackButton() {
        closeButton.setVisibility(View.GONE);
    }

    public void enableBackButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    public final void setOpaqueStyle() {
        this.setPadding(getPaddingLeft(), 0, getPaddingRight(), getPaddingBottom());
        setBackgroundResource(Colors.ui_black);
    }

    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, which leaves the result at
        // 0 and makes the translucent style add no top padding; a 24dp value on a density-2 screen
        // gives 48 pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public final void setTranslucentStyle() {
        this.setPadding(getPaddingLeft(), getStatusBarHeight(), getPaddingRight(), getPaddingBottom());
        setBackgroundResource(Colors.ui_black);
    }

    public void setCloseImageView(int image) {
        closeButton.setImageResource(image);
    }

    public void setCloseListener(CloseClickListener listener) {
        closeListener = listener;
    }

    public void setMenuListener(MenuItemClickListener listener) {
        // The menu is shown even when listener is null, and taps on it then do nothing.
        menuView.setVisibility(View.VISIBLE);
        menuListener = listener;
    }


    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Taps after this still reach the handlers, which find null listeners and do nothing.
     */
    public void dispose() {
        closeListener = null;
        menuListener = null;
    }

    public interface CloseClickListener {
        void onCloseClicked();
    }

    public interface MenuItemClickListener {
        void onMenuItemClicked();
    }

}
