/*
 * Feeds a ViewPager with one inflated card per MarketingCampaignItem. Each card shows the title,
 * the description, an image loaded through Glide and a more-info label whose container passes the
 * item's more-info URL to the listener. instantiateItem fills a page, adds it to the pager and
 * grows the pager's height when the new page is taller. destroyItem removes the page view, and
 * isViewFromObject matches by identity because the page key is the view itself.
 */
package taxi.tap30.passenger.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import km.MarketingCampaignItem;

import taxi.tap30.passenger.play.R;

public class MarketingCampaignAdapter extends PagerAdapter {

    /**
     * ButterKnife rebinds these fields on every instantiateItem, so they always point at the views
     * of the page created most recently, not at any particular position.
     */
    @BindView(R.id.textview_campaign_title)
    public TextView title;

    @BindView(R.id.textview_campaign_desc)
    public TextView desc;

    @BindView(R.id.progressbar_marketingcampaignloading)
    public ProgressBar loading;

    @BindView(R.id.textview_campaign_moreinfo)
    public TextView moreInfo;

    @BindView(R.id.imageview_marketing_campaign_image)
    public ImageView campaignImage;

    @BindView(R.id.viewgroup_campaign_moreinfo)
    public ViewGroup itemClickContainer;

    public Context context;
    public LayoutInflater inflater;
    public List<MarketingCampaignItem> items;
    public OnMoreInfoClickListener listener;


    public MarketingCampaignAdapter(Context context, List<MarketingCampaignItem> items, LayoutInflater inflater, OnMoreInfoClickListener onMoreInfoClickListener) {

        this.context = context;
        this.items = items;
        this.inflater = inflater;
        this.listener = onMoreInfoClickListener;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public float getPageWidth(int position) {
        // Example: three items give 0.85, so the next page shows at the edge; one item or a null
        // list gives a full-width page.
        return items == null || items.size() == 1 ? 1f : 0.85f;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View view = inflater.inflate(R.layout.view_marketing_campaign_adapter_item, container, false);
        ButterKnife.bind(this, view);
        loading.setVisibility(View.GONE);
        title.setText(items.get(position).getTitle());
        desc.setText(items.get(position).getDescription());
        Glide.with(context).load(items.get(position).getImageUrl()).into(campaignImage);
        moreInfo.setText(items.get(position).getMoreInformationText());
        // The lambda captures position and reads items only when tapped, so the list must still
        // hold that index at click time.
        itemClickContainer.setOnClickListener(v -> listener.onMoreInfoClick(items.get(position).getMoreInformationUrl()));

        container.addView(view);
        // Grow the pager so the tallest page fits.
        int widthSpec = View.MeasureSpec.makeMeasureSpec((int) (container.getMeasuredWidth() * getPageWidth(position)), View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The height only grows, so a later, shorter page keeps the pager at the tallest height
        // seen so far.
        if (container.getHeight() < view.getMeasuredHeight()) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = view.getMeasuredHeight();
            container.setLayoutParams(params);
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public interface OnMoreInfoClickListener {
        void onMoreInfoClick(String url);
    }

}
