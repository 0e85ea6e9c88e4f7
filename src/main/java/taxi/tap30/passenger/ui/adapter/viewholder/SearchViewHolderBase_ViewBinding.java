/*
 * Connects a SearchViewHolderBase to its row layout. The constructor finds the title, root and
 * icon views by id, writes them into the holder's fields, and sends clicks on the root to
 * onRootClicked through a debouncing listener. unbind reverses all of this and may run only once.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public class SearchViewHolderBase_ViewBinding implements Unbinder {
    public SearchViewHolderBase target;
    public View rootView;

    public SearchViewHolderBase_ViewBinding(final SearchViewHolderBase searchViewHolderBase, View view) {
        this.target = searchViewHolderBase;
        // The findRequired lookups throw when a view with the id is missing or has the wrong type,
        // so a layout lacking any of the three views fails here.
        searchViewHolderBase.titleTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.textview_searchresultitem_title, "field 'titleTextView'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.relativelayout_searchresultitem_root, "field 'root' and method 'onRootClicked'");
        searchViewHolderBase.root = findRequiredView;
        // A separate reference is kept so unbind can detach the listener after the holder's field
        // has been nulled.
        this.rootView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                searchViewHolderBase.onRootClicked(view);
            }
        });
        searchViewHolderBase.imageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.imageview_searchresultitem_icon, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchViewHolderBase searchViewHolderBase = this.target;
        if (searchViewHolderBase != null) {
            this.target = null;
            searchViewHolderBase.titleTextView = null;
            searchViewHolderBase.root = null;
            searchViewHolderBase.imageView = null;
            this.rootView.setOnClickListener(null);
            this.rootView = null;
            return;
        }
        // A second unbind reaches this line, because the first call already set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
