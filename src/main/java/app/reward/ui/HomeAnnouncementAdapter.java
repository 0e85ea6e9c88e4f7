/*
 * Recycler adapter that shows one row per home page item from the list it is given, and every row
 * is inflated from the same announcement layout. Binding hands each holder its item and the click
 * callback. The row count always follows the list's current size.
 */
package app.reward.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.datastore.HomePageItem;
import taxi.tap30.passenger.play.R;

import app.util.ViewExtensionsKt;

/**
 * An adapter for showing presented announcements.
 *
 * @property homePageItems the data which is stored by this adapter.
 * @property onAnnouncementClicked a callback to call when user clicks on an announcement.
 */
public final class HomeAnnouncementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the same list reference that was passed in, and the adapter never modifies it. Changes
     * the owner makes appear only after a notify call on the adapter.
     */
    public final List<HomePageItem> homePageItems;
    public final Function1<String, Unit> onAnnouncementClicked;

    @Override
    public int getItemCount() {
        return this.homePageItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored here, and every row uses item_home_announcement_page.
        View view = ViewExtensionsKt.inflate(parent, R.layout.item_home_announcement_page);
        return (RecyclerView.ViewHolder) (new HomeAnnouncementAdapter.HomeAnnouncementViewHolder(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A holder of any other type is left unbound, though onCreateViewHolder only ever creates
        // this type.
        if (holder instanceof HomeAnnouncementAdapter.HomeAnnouncementViewHolder) {
            ((HomeAnnouncementAdapter.HomeAnnouncementViewHolder)holder)
                    .bind((HomePageItem)this.homePageItems.get(position),
                            this.onAnnouncementClicked);
        }

    }

    public HomeAnnouncementAdapter(List<HomePageItem> homePageItem,
                                   Function1<? super String, Unit> onAnnouncementClicked) {
        super();
        Intrinsics.checkNotNullParameter(homePageItem, "homePageItem");
        Intrinsics.checkNotNullParameter(onAnnouncementClicked, "onAnnouncementClicked");
        this.homePageItems = homePageItem;
        this.onAnnouncementClicked = (Function1)onAnnouncementClicked;
    }

    public static final class HomeAnnouncementViewHolder extends RecyclerView.ViewHolder {
        public final void bind(HomePageItem homePageItem, Function1<? super String, Unit> callback) {
            Intrinsics.checkNotNullParameter(homePageItem, "homePageItem");
            Intrinsics.checkNotNullParameter(callback, "callback");
        }

        public HomeAnnouncementViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
