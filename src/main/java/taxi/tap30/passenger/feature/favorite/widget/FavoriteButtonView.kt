/*
 * Builds a favorite button from an inflated layout holding an icon, a title and an optional tools
 * icon, all found by id on each call. XML attributes set the first state once in init, and the
 * public setters can then change each part at any time. activeButton couples the container's
 * activated state with a theme-based title color. Later calls overwrite earlier ones, so a
 * setTitleColor call is undone by the next activeButton call. The tools icon's visibility, size
 * and click listener are each controlled separately.
 */
package taxi.tap30.passenger.feature.favorite.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import core.app.design.kit.click.setSafeOnClickListener
import app.favorite.LayoutIds
import core.app.passenger.favorite.res.StyleableIds
import app.favorite.ThemeAttributes
import app.favorite.ViewIds
import core.app.design.kit.view.visible
import core.app.design.kit.getColorFromAttr
import core.app.design.kit.dp
import core.app.passenger.extension.load
import core.app.passenger.extension.setVisible

class FavoriteButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout must be inflated before any findViewById here, or every lookup would fail.
     */
    init {
        inflate(context, LayoutIds.view_favorite_button, this)

        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                StyleableIds.FavoriteButtonView,
                0,
                0
        )

        // Each attribute is applied only when present. A resource id of 0 or a null drawable or
        // string leaves the inflated default in place.
        typedArray?.let { attr ->

            attr.getResourceId(StyleableIds.FavoriteButtonView_drawable, 0)
                    .takeIf { it != 0 }
                    ?.let { tint ->

                        findViewById<ImageView>(ViewIds.favoriteButtonIconImageView)
                                .setImageResource(tint)
                    }

            attr.getDrawable(StyleableIds.FavoriteButtonView_drawableBackground)?.let { drawable ->

                findViewById<ImageView>(ViewIds.favoriteButtonIconImageView).background = drawable
            }

            attr.getString(StyleableIds.FavoriteButtonView_titleText)?.let { text ->

                findViewById<TextView>(ViewIds.favoriteButtonTitleTextView).text = text
            }

            attr.getBoolean(StyleableIds.FavoriteButtonView_showTools, false).let { show ->

                findViewById<ImageView>(ViewIds.favoriteButtonToolsImageView).setVisible(show)
            }

            // This runs after showTools, so setting toolsDrawable shows the tools icon even when
            // showTools is false.
            attr.getResourceId(StyleableIds.FavoriteButtonView_toolsDrawable, 0)
                    .takeIf { it != 0 }
                    ?.let { tint ->

                        findViewById<ImageView>(ViewIds.favoriteButtonToolsImageView).apply {
                            setImageResource(tint)
                            visible()
                        }
                    }
        }

        // The TypedArray is recycled only after all reads, since it must not be read once
        // recycled.
        typedArray?.recycle()
    }

    /**
     * A null id hides the icon and leaves its old image set. A non-null id shows the icon and
     * loads that image.
     */
    fun setDrawable(tintRes: Int?) {
        findViewById<ImageView>(ViewIds.favoriteButtonIconImageView).apply {
            setVisible(tintRes != null)
            tintRes?.let { setImageResource(it) }
        }
    }

    /**
     * Padding is added so the drawable area itself equals sizeInPixel. For example, 24 with 4 px
     * padding on every side gives a 32 by 32 view.
     */
    fun setToolsIconSize(sizeInPixel: Int) {
        findViewById<ImageView>(ViewIds.favoriteButtonToolsImageView).let { imageView ->
            imageView.layoutParams = imageView.layoutParams.apply {
                height = imageView.paddingTop + sizeInPixel + imageView.paddingBottom
                width = sizeInPixel + imageView.paddingLeft + imageView.paddingRight
            }
        }
    }

    /**
     * Works like setDrawable, but on the tools icon.
     */
    fun setToolsDrawable(tintRes: Int?) {
        findViewById<ImageView>(ViewIds.favoriteButtonToolsImageView).apply {
            setVisible(tintRes != null)
            tintRes?.let { setImageResource(it) }
        }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(ViewIds.favoriteButtonTitleTextView).text = title
    }

    /**
     * Returns null only when the TextView holds no text.
     */
    fun getTitle(): String? {
        return findViewById<TextView>(ViewIds.favoriteButtonTitleTextView).text?.toString()
    }

    fun getTitleTextView(): TextView {
        return findViewById(ViewIds.favoriteButtonTitleTextView)
    }

    /**
     * Loads the URL into the main icon at a fixed size of 32.dp.
     */
    fun loadIcon(url: String) {
        findViewById<ImageView>(ViewIds.favoriteButtonIconImageView).load(
                source = url,
                size = 32.dp
        )
    }

    fun setTitleColor(color: Int) {
        findViewById<TextView>(ViewIds.favoriteButtonTitleTextView).setTextColor(color)
    }

    /**
     * The activated flag lets state-based container backgrounds react. The title color comes from
     * colorAccentActive when active and colorTitle otherwise.
     */
    fun activeButton(isActive: Boolean) {
        findViewById<ConstraintLayout>(ViewIds.favoriteButtonContainerConstraintLayout).isActivated = isActive
        findViewById<TextView>(ViewIds.favoriteButtonTitleTextView).setTextColor(
                if (isActive) context.theme.getColorFromAttr(ThemeAttributes.colorAccentActive)
                else context.theme.getColorFromAttr(ThemeAttributes.colorTitle)
        )
    }

    /**
     * Assigning layoutParams back makes the view request a new layout, so the new height takes
     * effect.
     */
    fun setContainerHeight(height: Int) {

        findViewById<ConstraintLayout>(ViewIds.favoriteButtonContainerConstraintLayout).let { container ->

            container.layoutParams = container.layoutParams.apply {
                this.height = height
            }
        }
    }

    /**
     * Each call replaces the earlier listener on the tools icon.
     */
    fun setOnToolsClickListener(onClick: () -> Unit) {
        findViewById<ImageView>(ViewIds.favoriteButtonToolsImageView).setSafeOnClickListener {
            onClick()
        }
    }
}
