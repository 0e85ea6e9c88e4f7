/*
 * Builds the expanded ride notification RemoteViews for three plate kinds (motorcycle, three-part
 * and plain string), each with its own layout. Every prepare method inflates its layout by package
 * name and fills the car model, title and description through bindCommonViews on the shared
 * INSTANCE. It then writes the plate fields. Plate fields are written only when the ride has a
 * driver, so a driverless ride gets a view with title and description but no plate text.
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

public final class RideNotificationViews {
   public static final RideNotificationViews INSTANCE = new RideNotificationViews();

   /**
    * Reads the car info from driver, then vehicle, and leaves it null when either is missing. The
    * text is set even when null, so the view shows no car model text instead of the layout's own
    * text.
    */
   public final void bindCommonViews(RemoteViews views, Driver driver, String title, String description) {
      String missingCarInfo = null;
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
      if (driver != null) {
         Driver.Vehicle vehicle = driver.getVehicle();
         if (vehicle != null) {
            carInfo = ModelsKt.getFullCarInfo(vehicle);
         } else {
            carInfo = missingCarInfo;
         }
      } else {
         carInfo = null;
      }

      // Hide the car model line when no car info is available
      int visibility;
      if (carInfo != null) {
         // 0 and 8 are View.VISIBLE and View.GONE, and GONE also frees the row's space in the
         // layout.
         visibility = 0;
      } else {
         visibility = 8;
      }

      views.setViewVisibility(R.id.textview_ridenotification_carmodel, visibility);
      views.setTextViewText(R.id.textview_ridenotification_title, title);
      views.setTextViewText(R.id.textview_ridenotification_description, description);
   }

   public static final RemoteViews prepareCustomViewForMotorcycleRideNotification(Context context, Ride ride, String title, String content, DriverPlateNumber.MotorCycle plate) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(ride, "ride");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(plate, "plate");
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.view_ride_bignotification_motorcycle_plate);
      INSTANCE.bindCommonViews(views, ride.getDriver(), title, content);
      // Runs after the common binding and before the plate text, so the version-specific label and
      // text sizes are applied whether or not a driver exists.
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
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.view_ride_bignotification);
      INSTANCE.bindCommonViews(views, ride.getDriver(), title, content);
      if (ride.getDriver() != null) {
         // The plate code is built as secondPart, then letter, then firstPart: parts 12, B and 345
         // give 12B345, and a null letter gives 12345.
         StringBuilder plateCode = (new StringBuilder()).append(threePartPlateNumber.getSecondPart());
         String letter = threePartPlateNumber.getLetter();
         String letterText;
         if (letter != null) {
            letterText = letter;
         } else {
            letterText = "";
         }

         views.setTextViewText(R.id.textview_ridenotification_platecode, plateCode.append(letterText).append(threePartPlateNumber.getFirstPart()).toString());
         // The province code goes to its own city code view instead of into the joined plate
         // string.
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
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.view_ride_bignotification_simple_plate);
      INSTANCE.bindCommonViews(views, ride.getDriver(), title, content);
      if (ride.getDriver() != null) {
         // The plate string is shown as given, with no splitting or formatting.
         views.setTextViewText(R.id.textview_ridenotification_platecode, plateNumber);
      }

      return views;
   }
}
