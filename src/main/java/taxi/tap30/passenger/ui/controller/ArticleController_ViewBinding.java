/*
 * Binds two required views from the source view into an ArticleController's fields at construction
 * and clears them on unbind. Each view must exist and have the stated type, or the lookup throws.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class ArticleController_ViewBinding implements Unbinder {
    public ArticleController target;
    public ArticleController_ViewBinding(ArticleController target, View source) {
        this.target = target;
        target.articleRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_article_list, "field 'articleRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_article, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ArticleController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind hits the null check above and throws instead
        // of running again.
        this.target = null;
        target.articleRecyclerView = null;
        target.toolbar = null;
    }
}
