/*
 * Looks up four required views in the source view and stores them in an ArticleDetailsController's
 * toolbar, image, content text and more-button fields. unbind nulls those fields so the controller
 * no longer holds the views.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.passenger.play.R;

public final class ArticleDetailsController_ViewBinding implements Unbinder {
    public ArticleDetailsController target;
    public ArticleDetailsController_ViewBinding(ArticleDetailsController target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_article_details, "field 'toolbar'", Toolbar.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_articledetail_image, "field 'imageView'", ImageView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.textview_articledetail_content, "field 'contentTextView'", TextView.class);
        target.moreButton = Utils.findRequiredViewAsType(source, R.id.button_articledetail_more, "field 'moreButton'", SmartButton.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the resets below still
        // reach the controller while this binding drops it; a repeat call finds null and throws
        // IllegalStateException.
        ArticleDetailsController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.imageView = null;
        target.contentTextView = null;
        target.moreButton = null;
    }
}
