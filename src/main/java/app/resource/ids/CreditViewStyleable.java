/*
 * Exposes sixteen R.styleable arrays, LoadableButton through DividerView, under the names they
 * have in R. Each field refers to the same array object as its R counterpart, not to a copy, so
 * both names see the same contents. An int array like these is the attribute set that Android's
 * obtainStyledAttributes accepts when a custom view reads its XML attributes, so these fields can
 * be passed there directly.
 */
package app.resource.ids;

import taxi.tap30.passenger.play.R;

/** Styleable arrays of the app's custom views, by name (SimpleLayout also reads them by reflection). */
public final class CreditViewStyleable {
    public static final int[] LoadableButton = R.styleable.LoadableButton;
    public static final int[] Tap30Button = R.styleable.Tap30Button;
    public static final int[] CancelRideLoadableButton = R.styleable.CancelRideLoadableButton;
    public static final int[] ReferralEditText = R.styleable.ReferralEditText;
    public static final int[] ReferredUserProgress = R.styleable.ReferredUserProgress;
    public static final int[] AddressBarLayout = R.styleable.AddressBarLayout;
    public static final int[] AddressIndicatorView = R.styleable.AddressIndicatorView;
    public static final int[] DestinationShortcutView = R.styleable.DestinationShortcutView;
    public static final int[] FreeRideButton = R.styleable.FreeRideButton;
    public static final int[] MapPinView = R.styleable.MapPinView;
    public static final int[] FavoriteSuggestionTypeView = R.styleable.FavoriteSuggestionTypeView;
    public static final int[] LoadableImageButton = R.styleable.LoadableImageButton;
    public static final int[] ConfirmLocationView = R.styleable.ConfirmLocationView;
    public static final int[] ConfirmTripView = R.styleable.ConfirmTripView;
    public static final int[] CreditView = R.styleable.CreditView;
    public static final int[] DividerView = R.styleable.DividerView;
}
