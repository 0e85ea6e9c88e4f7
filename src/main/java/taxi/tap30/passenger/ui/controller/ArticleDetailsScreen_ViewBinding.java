/*
 * Binds the article-details screen's toolbar, image, content text and more-button to the screen's
 * fields, and clears them again. The constructor looks each one up by id inside the given root
 * view. unbind nulls its own target first and then every field, so the screen no longer holds the
 * discarded views.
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

public final class ArticleDetailsScreen_ViewBinding implements Unbinder {
  public ArticleDetailsScreen target;

  public ArticleDetailsScreen_ViewBinding(ArticleDetailsScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_article_details, "field 'toolbar'", Toolbar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_articledetail_image, "field 'imageView'", ImageView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.textview_articledetail_content, "field 'contentTextView'", TextView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.button_articledetail_more, "field 'moreButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    ArticleDetailsScreen target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageView = null;
    target.contentTextView = null;
    target.moreButton = null;
  }
}
