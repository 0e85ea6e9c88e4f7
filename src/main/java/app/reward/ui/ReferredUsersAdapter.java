/*
 * Lists referred users and picks one of three holder types and layouts from each user's status.
 * getItemViewType maps the status to a number, onCreateViewHolder maps that number back to a
 * layout and holder, and onBindViewHolder gives the holder its user and the call callback. The
 * adapter owns its list, and updateAdapter replaces the whole contents.
 */
package app.reward.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.referral.ui.ExpiredReferralViewHolder;
import app.referral.ui.FinishedViewHolder;
import app.referral.ui.ReferredUserViewHolder;
import app.referral.ui.TodoReferralViewHolder;
import taxi.tap30.passenger.domain.entity.ReferredUser;
import taxi.tap30.passenger.play.R;

/**
 * An adapter for showing states of referred users.
 * There are various viewHolders for each state of [ReferredUser].
 * @property referredUsers the data which is stored in this adapter.
 */
public final class ReferredUsersAdapter extends RecyclerView.Adapter<ReferredUserViewHolder> {

    public static final ReferredUsersAdapter.ReferredUsersAdapterCompanion Companion = new ReferredUsersAdapter.ReferredUsersAdapterCompanion((DefaultConstructorMarker) null);
    /**
     * Passed unchanged to each holder's bindView, and this adapter never invokes it itself.
     */
    public final Function1<String, Unit> call;
    /**
     * ArrayList owned by the adapter and created empty; only updateAdapter fills it.
     */
    public final List<ReferredUser> referredUsers;

    public final Function1<String, Unit> getCall() {
        return this.call;
    }

    @Override
    public int getItemCount() {
        return this.referredUsers.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        switch (((ReferredUser) this.referredUsers.get(position)).getStatus()) {
            case TODO:
                viewType = 1;
                break;
            case FINISHED:
                viewType = 2;
                break;
            case EXPIRED:
                viewType = 0;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return viewType;
    }

    public final void updateAdapter(List<ReferredUser> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Copies the items into the owned list, so later edits to items don't reach the adapter.
        // notifyDataSetChanged then rebinds every row, since no diff is computed.
        this.referredUsers.clear();
        this.referredUsers.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ReferredUserViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindView((ReferredUser) this.referredUsers.get(position), this.call);
    }

    @Override
    public ReferredUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ReferredUserViewHolder holder;
        View view;
        // FINISHED has no case of its own. Its type 2 falls to default, as would any unknown
        // number, and gets the finished layout with FinishedViewHolder.
        switch (viewType) {
            case 0:
                // Inflated with attachToRoot false so that the recycler attaches the row to the
                // parent, not this method.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_referredusers_expired, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                holder = (ReferredUserViewHolder) (new ExpiredReferralViewHolder(view));
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_referredusers_todo, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                holder = (ReferredUserViewHolder) (new TodoReferralViewHolder(view));
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_referredusers_finished, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                holder = (ReferredUserViewHolder) (new FinishedViewHolder(view));
        }

        return holder;
    }

    public ReferredUsersAdapter(Function1<? super String, Unit> call) {
        super();
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = (Function1)call;
        this.referredUsers = new ArrayList();
    }

    public static final class ReferredUsersAdapterCompanion {
        public ReferredUsersAdapterCompanion() {
        }

        public ReferredUsersAdapterCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
