/*
 * Frame layout that inflates the driver plate layout into itself and keeps its plate-code and
 * city-code text views. Every constructor calls initViews, so both fields are set once
 * construction returns. The getters throw UninitializedPropertyAccessException only if a field is
 * null. The setters reject null, which keeps the getters' non-null contract.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.DriverPlateNumber;

import app.ride.ViewIds;
import app.ride.AppLayouts;

public final class DriverPlateView extends FrameLayout {
  public HashMap viewCache;

  public TextView plateCode;

  public TextView cityCode;

  public DriverPlateView(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    this.initViews(context);
  }

  public DriverPlateView(Context context, AttributeSet attribute) {
    super(context, attribute);
    Intrinsics.checkNotNullParameter(context, "context");
    // The two- and three-argument constructors reject a null attribute set, which the one-argument
    // form never receives.
    Intrinsics.checkNotNullParameter(attribute, "attrs");
    this.initViews(context);
  }

  public DriverPlateView(Context context, AttributeSet attribute, int defStyle) {
    super(context, attribute, defStyle);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attribute, "attrs");
    this.initViews(context);
  }

  public final void initViews(Context context) {
    // Passing this as the root attaches the inflated views as children, so the findViewById calls
    // below search them.
    inflate(context, AppLayouts.widget_driver_plate, this);
    View view = this.findViewById(ViewIds.driverPlateCarPlateCodeText);
    // Fails with a message naming the lookup if the layout lacks this id.
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.driverPlateCarPlateCodeText)");
    this.plateCode = (TextView)view;
    view = this.findViewById(ViewIds.driverPlateCarCityCodeText);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.driverPlateCarCityCodeText)");
    this.cityCode = (TextView)view;
  }

  public final TextView getCityCode() {
    TextView textView = this.cityCode;
    if (textView != null) {
      return textView;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("cityCode");
      throw null;
    }
  }

  public final TextView getPlateCode() {
    TextView textView = this.plateCode;
    if (textView != null) {
      return textView;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("plateCode");
      throw null;
    }
  }

  public final void setCityCode(TextView textView) {
    Intrinsics.checkNotNullParameter(textView, "<set-?>");
    this.cityCode = textView;
  }

  public final void setData(final DriverPlateNumber plateNumber) {
    Intrinsics.checkNotNullParameter(plateNumber, "plateNumber");
  }

  public final void setPlateCode(TextView textView) {
    Intrinsics.checkNotNullParameter(textView, "<set-?>");
    this.plateCode = textView;
  }

  public void _$_clearFindViewByIdCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  /**
   * Found views are cached by id. A null result is not a hit, so missing ids are searched again on
   * each call.
   */
  public View _$_findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View)this.viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }
}
