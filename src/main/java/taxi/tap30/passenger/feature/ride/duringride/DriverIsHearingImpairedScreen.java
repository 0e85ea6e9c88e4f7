/*
 * A bottom sheet with a close button and a contact button for a phone number and a canChat flag,
 * both parsed lazily from the arguments that Companion.create sets. When canChat is false, the
 * contact button opens a messaging app for the number. Otherwise it reads the current ride from an
 * activity-scoped PassengerChatViewModel and shows the ride chat through a FragmentNavigator
 * resolved from Koin. All three dependencies are Lazy values, first read in onViewCreated or on a
 * click.
 */
package taxi.tap30.passenger.feature.ride.duringride;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment;
import taxi.tap30.core.ui.PrimaryButton;
import taxi.tap30.core.ui.SecondaryButton;
import taxi.tap30.passenger.domain.entity.Driver;
import taxi.tap30.passenger.domain.entity.ModelsKt;
import taxi.tap30.passenger.domain.entity.Ride;

import app.carpool.notification.ViewExtensionsKt;
import app.resource.ids.FragmentNavigator;
import app.ride.ViewIds;
import taxi.tap30.passenger.play.R;
import app.hearingimpaired.args.DriverIsHearingImpairedScreenArgs;
import app.chat.di.PassengerChatViewModel;
import app.util.deeplink.RideDestination;
import app.ui.AndroidUtilsKtKt;

public final class DriverIsHearingImpairedScreen extends BaseBottomSheetDialogFragment {

    /**
     * This Lazy uses no locking; it is read here only from onViewCreated and the click handler,
     * both on the main thread.
     */
    public final Lazy rideViewModelDelegate;

    public final Lazy messagingServiceDelegate;

    public final Lazy argsDelegate;

    public static final Companion Companion = new Companion(null);

    public final PassengerChatViewModel getRideViewModel() {
        Lazy lazy = this.rideViewModelDelegate;
        return (PassengerChatViewModel)lazy.getValue();
    }

    public final DriverIsHearingImpairedScreenArgs getArgs() {
        return (DriverIsHearingImpairedScreenArgs)argsDelegate.getValue();
    }

    public final FragmentNavigator getMessagingService() {
        return (FragmentNavigator)this.messagingServiceDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observing the activity's view model starts it (onCreate), which loads the active ride the call button reads.
        subscribe(getRideViewModel(), state -> Unit.INSTANCE);
        // The number is read once when the view is created and is captured by the click handler
        // below.
        final String phoneNumber = getArgs().getPhoneNumber();
        ((SecondaryButton)_$_findCachedViewById(ViewIds.hearingImpairedCloseButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DriverIsHearingImpairedScreen.this.dismiss();
            }
        });
        PrimaryButton callButton = (PrimaryButton)_$_findCachedViewById(ViewIds.hearingImpairedCallButton);
        Intrinsics.checkNotNullExpressionValue(callButton, "hearingImpairedCallButton");
        // setSafeOnClickListener takes a Function1, so the invoke(Object) bridge casts to View and
        // returns Unit.
        ViewExtensionsKt.setSafeOnClickListener(callButton, new Function1() {
            @Override
            public Object invoke(Object clicked) {
                invoke((View)clicked);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // This branch runs only when chat is unavailable; a null context, meaning the
                // fragment is no longer attached, silently skips opening the messaging app.
                if (!DriverIsHearingImpairedScreen.this.getArgs().getCanChat()) {
                    Context context = DriverIsHearingImpairedScreen.this.getContext();
                    if (context != null) {
                        AndroidUtilsKtKt.openMessagingApp(context, phoneNumber);
                    }
                }

                // The sheet is dismissed in both branches: after the messaging app launch, and
                // before the chat navigation.
                DriverIsHearingImpairedScreen.this.dismiss();
                if (DriverIsHearingImpairedScreen.this.getArgs().getCanChat()) {
                    // The ride comes from the view model's state at click time; if no ride has
                    // loaded yet, or the ride has no driver, the sheet just closes without opening
                    // chat.
                    Ride ride = (Ride)((PassengerChatViewModel.ViewState)DriverIsHearingImpairedScreen.this.getRideViewModel().getCurrentState()).getRide().getData();
                    if (ride != null) {
                        Driver driver = ride.getDriver();
                        if (driver != null) {
                            FragmentNavigator ms = DriverIsHearingImpairedScreen.this.getMessagingService();
                            FragmentActivity activity = DriverIsHearingImpairedScreen.this.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                            String chatRoomId = ride.getChatConfig().getRoomId();
                            // Throws NullPointerException when the ride's chat config has no room
                            // id, even though canChat is true.
                            Intrinsics.checkNotNull(chatRoomId);
                            String fullName = ModelsKt.getFullName(driver.getProfile());
                            // A null car info is passed on as an empty string, and the plate
                            // number is passed unchanged.
                            String fullCarInfo = ModelsKt.getFullCarInfo(driver.getVehicle());
                            // The trailing null fills the synthetic constructor marker.
                            ms.showFragment(activity, new RideDestination.RideChat(ride.getId(), chatRoomId, phoneNumber, fullName, fullCarInfo == null ? "" : fullCarInfo, driver.getVehicle().getPlateNumber()));
                        }
                    }
                }

            }
        });
    }

    public DriverIsHearingImpairedScreen() {
        // Passes the layout, the rounded bottom-sheet style and a zero third argument to the base
        // class.
        super(R.layout.dialog_driver_is_hearing_impaired, R.style.BottomSheetDialogRounded, 0);
        // The activity-based owner makes the chat view model the one held by the hosting activity
        // rather than a per-dialog instance.
        ActivityScopeProvider getterScope = new ActivityScopeProvider(this);
        this.rideViewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new RideViewModelInitializer(this, null, null, getterScope, null));
        this.messagingServiceDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new RootScopeGetter(org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(),
                        null, null));
        // Parsing waits until getArgs is first called, because arguments are attached by
        // setArguments after the constructor returns, as in Companion.create.
        this.argsDelegate = LazyKt.lazy(() -> DriverIsHearingImpairedScreenArgs.fromBundle(new ArgumentsProvider(this).invoke()));
    }

    public void _$_clearFindViewByIdCache() {
        if (cachedViews != null) cachedViews.clear();
    }

    public View _$_findCachedViewById(int i) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View view = (View)cachedViews.get(i);
        if (view == null) {
            // Before the view is created or after it is destroyed there is no root, so null is
            // returned and nothing is cached.
            View root = getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(i);
            cachedViews.put(i, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops views from the destroyed hierarchy, so a recreated view is looked up
        // afresh instead of returning stale instances.
        _$_clearFindViewByIdCache();
    }

    public HashMap cachedViews;

    public static final class Companion {
        public Companion() {
        }

        public final DriverIsHearingImpairedScreen create(String phoneNumber, boolean canChat) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            DriverIsHearingImpairedScreen ds = new DriverIsHearingImpairedScreen();
            // The args object becomes the bundle that ArgumentsProvider later returns and getArgs
            // parses.
            ds.setArguments((new DriverIsHearingImpairedScreenArgs(phoneNumber, canChat)).toBundle());
            return ds;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
