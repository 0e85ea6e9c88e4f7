/*
 * Builds ride notification RemoteViews for motorcycle, three-part and plain-string plates on a
 * second set of layouts. It follows the same steps as RideNotificationViews: inflate by package
 * name, bind the car model, title and description through INSTANCE, then write the plate fields
 * only when the ride has a driver. Its bindCommonViews differs in that it never changes the car
 * model view's visibility.
 */
package app.notification;

import android.content.Context;
import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Driver;
import taxi.tap30.passenger.domain.entity.DriverPlateNumber;
import taxi.tap30.passenger.domain.entity.ModelsKt;
import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.play.R;

public final class RideNotificationViewsLegacy {
   public static final RideNotificationViewsLegacy INSTANCE = new RideNotificationViewsLegacy();

   /**
    * With no driver or no vehicle, the car model text is set to null. The view's visibility is
    * left as the layout defines it.
    */
   public final void bindCommonViews(RemoteViews views, Driver driver, String title, String description) {
      String carInfo;
      if (driver != null) {
         Driver.Vehicle vehicle = driver.getVehicle();
         if (vehicle != null) {
            carInfo = ModelsKt.getFullCarInfo(vehicle);
         } else {
            carInfo = null;
         }
      } else {
         carInfo = null;
      }

      views.setTextViewText(R.id.textview_ridenotification_carmodel, carInfo);
      views.setTextViewText(R.id.textview_ridenotification_title, title);
      views.setTextViewText(R.id.textview_ridenotification_description, description);
   }

   public static final RemoteViews prepareCustomViewForMotorcycleRideNotification(Context context, Ride ride, String title, String content, DriverPlateNumber.MotorCycle plate) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(ride, "ride");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(plate, "plate");
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.view_ride_motorcycle_plate_notification);
      INSTANCE.bindCommonViews(views, ride.getDriver(), title, content);
      // Called after the common binding, so the version-specific label and text sizes apply even
      // when no driver is set.
      MotorcycleViewHelper.updateMotorcycleView(views);
      if (ride.getDriver() != null) {
         views.setTextViewText(R.id.firstPart, plate.getFirstPart());
         views.setTextViewText(R.id.secondPart, plate.getSecondPart());
      }

      return views;
   }

   public static final RemoteViews prepareCustomViewForNormalRideNotification(Context context, Ride ride, String title, String content, DriverPlateNumber.ThreePartPlateNumber threePartPlateNumber) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(ride, "ride");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(threePartPlateNumber, "threePartPlateNumber");
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.view_ride_notification);
      INSTANCE.bindCommonViews(views, ride.getDriver(), title, content);
      if (ride.getDriver() != null) {
         // Joined as secondPart, then the letter or an empty string, then firstPart: 45, D and 678
         // become 45D678.
         StringBuilder plateCode = (new StringBuilder()).append(threePartPlateNumber.getSecondPart());
         String letter = threePartPlateNumber.getLetter();
         String letterText;
         if (letter != null) {
            letterText = letter;
         } else {
            letterText = "";
         }

         views.setTextViewText(R.id.textview_ridenotification_platecode, plateCode.append(letterText).append(threePartPlateNumber.getFirstPart()).toString());
         // The province code is written to the city code view only in this branch, so without a
         // driver that view keeps the layout's text.
         views.setTextViewText(R.id.textview_ridenotification_citycode, threePartPlateNumber.getProvinceCode());
      }

      return views;
   }

   public static final RemoteViews prepareCustomViewForSimpleRideNotification(Context context, Ride ride, String title, String content, String plateNumber) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(ride, "ride");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(plateNumber, "plateNumber");
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.view_ride_simple_plate_notification);
      INSTANCE.bindCommonViews(views, ride.getDriver(), title, content);
      if (ride.getDriver() != null) {
         // The plain plate string is copied unchanged into the plate code view.
         views.setTextViewText(R.id.textview_ridenotification_platecode, plateNumber);
      }

      return views;
   }
}
