/*
 * Wires each view field of the product cell to its view under a given root and loads its two
 * default colors. unbind later clears the view fields so the cell stops holding them.
 */
package taxi.tap30.passenger.ui.widget.productinformation;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public class ProductInformationCellView_ViewBinding implements Unbinder {
  private ProductInformationCellView target;

  public ProductInformationCellView_ViewBinding(ProductInformationCellView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is missing under source or
    // has the wrong type, so the inflated layout must contain all nine views.
    target.defaultProductName = Utils.findRequiredViewAsType(source, R.id.textview_productinformationcell_productname, "field 'defaultProductName'", TextView.class);
    target.withPriceProductName = Utils.findRequiredViewAsType(source, R.id.textview_productwithpricelayout_productname, "field 'withPriceProductName'", TextView.class);
    target.withPriceProductPrice = Utils.findRequiredViewAsType(source, R.id.textview_productwithpricelayout_productprice, "field 'withPriceProductPrice'", TextView.class);
    target.withDiscountProductName = Utils.findRequiredViewAsType(source, R.id.textview_productwithdiscount_productname, "field 'withDiscountProductName'", TextView.class);
    target.withDiscountProductPrice = Utils.findRequiredViewAsType(source, R.id.fancytextview_productwithdiscount_price, "field 'withDiscountProductPrice'", TextView.class);
    target.withDiscountPassengerShare = Utils.findRequiredViewAsType(source, R.id.textview_productwithdiscount_passengershare, "field 'withDiscountPassengerShare'", TextView.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.imageview_productinformationcell, "field 'productImageView'", ImageView.class);
    target.productWithPriceLayout = Utils.findRequiredView(source, R.id.productwithpricelayout_productinformationcell, "field 'productWithPriceLayout'");
    target.productWithDiscount = Utils.findRequiredView(source, R.id.productwithdiscountlayout_productinformationcell, "field 'productWithDiscount'");

    // The colors are resolved through the source view's context, so they follow that context's
    // theme and configuration.
    Context context = source.getContext();
    target.textColor = ContextCompat.getColor(context, R.color.product_information_cell_text_view_text_color);
    target.backgroundColor = ContextCompat.getColor(context, R.color.product_information_cell_text_view_background_color);
  }

  @Override
  public void unbind() {
    ProductInformationCellView target = this.target;
    // A second unbind on the same binding ends here; the cell avoids it by nulling its unbinder
    // right after calling unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; textColor and backgroundColor keep their values until a
    // new binding reloads them.
    target.defaultProductName = null;
    target.withPriceProductName = null;
    target.withPriceProductPrice = null;
    target.withDiscountProductName = null;
    target.withDiscountProductPrice = null;
    target.withDiscountPassengerShare = null;
    target.productImageView = null;
    target.productWithPriceLayout = null;
    target.productWithDiscount = null;
  }
}
