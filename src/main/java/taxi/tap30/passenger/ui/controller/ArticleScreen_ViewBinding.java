/*
 * Binds the article list screen's recycler view and toolbar from the given root view into the
 * screen's fields, and unbind nulls both so the screen drops the view tree; each lookup throws if
 * its id is missing or the view has another type.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class ArticleScreen_ViewBinding implements Unbinder {
  public ArticleScreen target;

  public ArticleScreen_ViewBinding(ArticleScreen target, View source) {
    this.target = target;

    target.articleRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_article_list, "field 'articleRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_article, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ArticleScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleRecyclerView = null;
    target.toolbar = null;
  }
}
