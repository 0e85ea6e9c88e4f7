/*
 * Shows one pager page per service category, in reverse list order, with each page inflating its
 * own item layout. ButterKnife binds each new page's views onto this adapter's own fields, which
 * are then filled with the category name, an image loaded through Glide and, when service groups
 * were given, price text. Deleting a category by name and then notifying the pager rebuilds every
 * page, because every page is reported as changed.
 */
package taxi.tap30.passenger.ui.widget.productinformation;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import taxi.tap30.passenger.domain.entity.ServiceDetail;
import taxi.tap30.passenger.domain.entity.ServiceGroup;
import taxi.tap30.passenger.model.ServiceCategory;
import taxi.tap30.passenger.play.R;

public class ServiceCategoriesAdapter extends PagerAdapter {
    /**
     * Rebound on every instantiateItem, so these fields always point at the most recently built
     * page.
     */
    @BindView(R.id.imageview_service_detail)
    ImageView serviceThumbnail;
    @BindView(R.id.textview_servicecategory_name)
    public TextView name;
    @BindView(R.id.textview_servicecategory_passengershare)
    public TextView passengerShare;
    @BindView(R.id.fancytextview_servicecategory_price)
    TextView totalPrice;

    private Context context;
    private List<ServiceCategory> categories;
    private LayoutInflater inflater;
    private List<ServiceGroup> serviceGroups;

    /**
     * Without service groups, the price views on each page stay hidden.
     */
    public ServiceCategoriesAdapter(Context context, List<ServiceCategory> categories,
                                    LayoutInflater inflater) {
        this.context = context;
        this.categories = categories;
        this.inflater = inflater;
    }

    public ServiceCategoriesAdapter(Context context, List<ServiceCategory> categories,
                                    LayoutInflater inflater, List<ServiceGroup> serviceGroups) {
        this.context = context;
        this.categories = categories;
        this.inflater = inflater;
        this.serviceGroups = serviceGroups;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so the key and the view are the
        // same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = inflater.inflate(R.layout.view_service_categories_adapter_item, container, false);

        // pages are shown in reverse order of the category list
        int pos = categories.size() - position - 1;

        ButterKnife.bind(this, itemView);

        // Both price views start hidden; bindPrice shows only the ones it fills.
        passengerShare.setVisibility(View.GONE);
        totalPrice.setVisibility(View.GONE);

        name.setText(categories.get(pos).getName());

        Glide.with(context)
                .load(categories.get(pos).getImageUrl())
                .into(serviceThumbnail);

        container.addView(itemView);
        if (serviceGroups != null) {
            // The reversed index is passed, so serviceGroups are matched to categories by list
            // index.
            bindPrice(pos);
        }
        return itemView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so the
        // reversed indexes are worked out again after a removal.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // A null category list yields no pages.
        if (categories != null)
            return categories.size();
        else
            return 0;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Removes only the first category whose name matches; with no match the list and pages stay
     * the same.
     */
    public void removeCategory(String categoryName) {
        for (int index = 0; index < categories.size(); index++) {
            if (categories.get(index).getName().equals(categoryName)) {
                categories.remove(index);
                notifyDataSetChanged();
                return;
            }
        }
    }

    private void bindPrice(int position) {

        // A category whose index lies past the end of serviceGroups falls to the not-available
        // branch below.
        if (serviceGroups.size() > position) {

            if (serviceGroups.size() > 0) {

                // Only the first ServiceDetail of the group is shown.
                ServiceDetail serviceDetail = serviceGroups.get(position).getServiceDetails().get(0);

                // Shared services show the total price and the passenger share; others show only
                // the passenger share.
                if (serviceDetail.isShared()) {
                    totalPrice.setVisibility(View.VISIBLE);
                    passengerShare.setVisibility(View.VISIBLE);
                    totalPrice.setText(serviceDetail.getTotalPrice());
                    passengerShare.setText(serviceDetail.getPassengerShare());
                } else {
                    passengerShare.setVisibility(View.VISIBLE);
                    passengerShare.setText(serviceDetail.getPassengerShare());
                }

            }
        } else if (categories.size() > position) {


            // With four categories and three groups, index 3 lands here and shows the
            // not-available text at 12 scaled pixels.
            passengerShare.setText(context.getString(R.string.service_not_available));
            passengerShare.setTextSize(12);
            passengerShare.setVisibility(View.VISIBLE);

        }
    }
}
