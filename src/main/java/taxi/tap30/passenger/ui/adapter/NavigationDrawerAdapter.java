/*
 * Feeds the navigation drawer's RecyclerView. Position 0 is the profile header, and each later
 * position n shows titles[n-1] with icon n-1 from the typed array. Positions 3 and 7 use special
 * rows that show a prebook count and an unread support-message count. The update methods store a
 * new profile or count and call notifyDataSetChanged so every row rebinds. Taps reach the optional
 * NavigationListener, and ordinary rows choose the callback by position, so the order of the title
 * and icon arrays must match those fixed slots.
 */
package taxi.tap30.passenger.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;

import taxi.tap30.passenger.domain.entity.Profile;
import taxi.tap30.passenger.play.R;
import app.referral.ui.ButterKnifeViewHolder;

public class NavigationDrawerAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType; in onCreateViewHolder, any code other than the
     * three item types inflates the header.
     */
    private final int HEADER_VIEW_TYPE = 1;
    private final int ITEM_VIEW_TYPE = 2;
    private final int SUPPORT_VIEW_TYPE = 3;
    private final int PREBOOK_VIEW_TYPE = 4;

    private Profile profile;
    /**
     * Copied into a mutable list; its size plus one for the header gives the item count.
     */
    private ArrayList<String> titles;
    /**
     * Indexed like titles: index i pairs with titles[i] and is shown at adapter position i+1.
     */
    private TypedArray icons;
    private NavigationListener listener;
    private Context context;
    /**
     * Badge counts for the support and prebook rows; zero or less hides the badge.
     */
    private int unreadMessageCount = 0;
    private int prebookCount = 0;

    /**
     * The most recently created header holder; it is only assigned here.
     */
    private HeaderViewHolder headerViewHolder;

    public NavigationDrawerAdapter(Profile profile, String[] titles, TypedArray icons, Context context) {
        this.profile = profile;
        this.titles = new ArrayList<>(Arrays.asList(titles));
        this.icons = icons;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView adds the view itself.
        if (viewType == ITEM_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loggedin_navigation, parent, false);
            return new NavigationItemViewHolder(view);
        } else if (viewType == SUPPORT_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loggedin_supportnavigation, parent, false);
            return new SupportItemViewHolder(view);
        } else if (viewType == PREBOOK_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prebook_navigation, parent, false);
            return new PrebookItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.navigation_logged_in_header_view, parent, false);
            headerViewHolder = new HeaderViewHolder(view);
            return headerViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every list index is position minus one to skip the header. For example, position 3 binds
        // titles[2] with icon index 2.
        if (getItemViewType(position) == ITEM_VIEW_TYPE) {
            NavigationItemViewHolder navigationItemViewHolder = (NavigationItemViewHolder) holder;
            navigationItemViewHolder.bind(titles.get(position - 1), icons.getResourceId(position - 1, -1));
        } else if (getItemViewType(position) == SUPPORT_VIEW_TYPE) {
            SupportItemViewHolder supportItemViewHolder = (SupportItemViewHolder) holder;
            supportItemViewHolder.bind(titles.get(position - 1), icons.getResourceId(position - 1, -1), unreadMessageCount);
        } else if (getItemViewType(position) == PREBOOK_VIEW_TYPE) {
            PrebookItemViewHolder prebookViewHolder = (PrebookItemViewHolder) holder;
            // A missing icon resource yields 0 here, where the other rows fall back to -1.
            prebookViewHolder.bind(titles.get(position - 1), icons.getResourceId(position - 1, 0), prebookCount);
        } else {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.bind();
        }
    }

    @Override
    public int getItemCount() {
        // One header plus one row per title; eight titles give nine rows, positions 0 through 8.
        return titles.size() + 1;
    }

    /**
     * The header reads the profile field when it binds, so the full refresh shows the new profile.
     */
    public void updateProfile(Profile profile) {
        this.profile = profile;
        notifyDataSetChanged();
    }

    public void setListener(NavigationListener listener) {
        this.listener = listener;
    }

    public void showUnReadMessageCounts(int count) {
        unreadMessageCount = count;
        notifyDataSetChanged();
    }

    public void showNumOfPrebooks(int count) {
        prebookCount = count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The slots are fixed positions, not derived from the data. Rows 3 and 7 always get the
        // prebook and support layouts, whatever titles hold.
        if (position == 0) {
            return HEADER_VIEW_TYPE;
        } else if (position == 7) {// Position of Support item
            return SUPPORT_VIEW_TYPE;
        } else if (position == 3) {
            return PREBOOK_VIEW_TYPE;
        } else return ITEM_VIEW_TYPE;
    }

    /**
     * Declared as an inner class so it reads the adapter's profile, listener and context. Its
     * annotated fields and click handler are wired by the companion Butterknife binding.
     */
    class HeaderViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.textview_navigationheader_name)
        TextView nameTextView;

        @BindView(R.id.imageview_navigation_header_avatar)
        CircleImageView profileImage;

        HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick({R.id.textview_navigationheader_name, R.id.imageview_navigation_header_avatar})
        void onEditProfileClicked() {
            // The listener is optional here; with none set, the tap does nothing.
            if (listener != null) listener.onProfileClicked();
        }

        void bind() {
            showProfile(profile);
        }

        private void showProfile(Profile profile) {
            showName(profile);
            showProfileImage(profile);
        }

        private void showProfileImage(Profile profile) {
            // Runs only when a URL is present; otherwise the previously shown image stays.
            if (profile.getProfilePictureUrl() != null) {
                // Cancels any pending request on the view and blanks it before the new load, so an
                // older load cannot land after this one.
                Glide.with(profileImage).clear(profileImage);
                profileImage.setImageDrawable(null);
                // Uses the application context, so the request follows the app's lifecycle rather
                // than a screen's. Skipping both disk and memory caches fetches the picture fresh
                // on every bind, so a changed picture behind the same URL shows up.
                Glide.with(context.getApplicationContext())
                        .load(profile.getProfilePictureUrl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_account_circle_white)
                        .dontAnimate()
                        .into(profileImage);
            }
        }

        private void showName(Profile profile) {
            // Joins first and last name with a space. String.format renders a null part as the
            // text "null".
            nameTextView.setText(String.format("%s %s", profile.getFirstName(), profile.getLastName()));
        }
    }

    private class NavigationItemViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView icon;
        private TextView titleView;

        NavigationItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imagview_navigationitem);
            titleView = itemView.findViewById(R.id.textview_navigationitem);
        }

        void bind(String title, Integer icon) {
            titleView.setText(title);
            this.icon.setImageResource(icon);
            // The listener is set again on every bind. onItemClicked reads the layout position at
            // tap time, so a recycled view routes to its current row.
            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View v) {
            if (listener == null) return;
            // Position 1 maps to credit, 2 to voucher, 4 to favorite, 5 to safety and 6 to
            // settings; a position without a case, such as 8, does nothing.
            switch (getLayoutPosition()) {
                case 1:
                    listener.onCreditClicked();
                    break;
                case 2:
                    listener.onVoucherClicked();
                    break;
                case 4:
                    listener.onFavoriteClicked();
                    break;
                case 5:
                    listener.onSafetyClicked();
                    break;
                case 6:
                    listener.onSettingClicked();
                    break;
                case 7:
                    listener.onCallSupportClicked();
                    break;
            }
        }
    }

    private class SupportItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView titleView;
        private TextView unreadView;

        SupportItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imagview_navigationitem_support);
            titleView = itemView.findViewById(R.id.textview_navigationitem_support);
            unreadView = itemView.findViewById(R.id.textview_navigationitem_unread);
        }

        void bind(String title, Integer icon, int unreadItem) {
            titleView.setText(title);
            // The count is formatted with the device locale and grouping separators, so 1234
            // becomes "1,234" in English. GONE also removes the badge's space from the layout.
            if (unreadItem > 0) {
                unreadView.setText(String.format(itemView.getResources().getConfiguration().locale, "%,d", unreadItem));
                unreadView.setVisibility(View.VISIBLE);
            } else {
                unreadView.setVisibility(View.GONE);
            }

            this.icon.setImageResource(icon);
            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View v) {
            // This row does not check for a null listener, so setListener must have run before the
            // support row can be tapped.
            listener.onCallSupportClicked();
        }
    }

    private class PrebookItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView titleView;
        private TextView countView;
        private ConstraintLayout prebookLayout;

        PrebookItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imagview_navigationitem);
            titleView = itemView.findViewById(R.id.textview_navigationitem);
            countView = itemView.findViewById(R.id.textview_prebook);
            prebookLayout = itemView.findViewById(R.id.root_prebook);
        }

        void bind(String title, Integer icon, int count) {
            titleView.setText(title);
            this.icon.setImageResource(icon);
            // Shows or hides the whole badge layout, not just its text; the count uses the same
            // locale grouping as the support badge.
            if (count > 0) {
                prebookLayout.setVisibility(View.VISIBLE);
                countView.setText(String.format(itemView.getResources().getConfiguration().locale, "%,d", count));
            } else {
                prebookLayout.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View v) {
            // Prebook taps open ride history, and this call also has no null check on the
            // listener.
            listener.onRideHistoryClicked();
        }
    }

    /**
     * Callbacks for drawer taps. Which one fires depends on the row's position or type, not on its
     * title text.
     */
    public interface NavigationListener {

        void onProfileClicked();

        void onCreditClicked();

        void onRideHistoryClicked();

        void onVoucherClicked();

        void onFavoriteClicked();

        void onSafetyClicked();

        void onSettingClicked();

        void onCallSupportClicked();
    }
}
