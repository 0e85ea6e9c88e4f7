package app.resource.ids;

import taxi.tap30.passenger.play.R;

/** Styleable arrays of the app's custom views, by name (SimpleLayout also reads them by reflection). */
public final class CreditViewStyleable {
    public static final int[] LoadableButton = R.styleable.LoadableButton;
    public static final int[] Tap30Button = R.styleable.Tap30Button;
    public static final int[] CancelRideLoadableButton = R.styleable.CancelRideLoadableButton;
    public static final int[] ReferredUserProgress = R.styleable.ReferredUserProgress;
    public static final int[] DividerView = R.styleable.DividerView;
}
