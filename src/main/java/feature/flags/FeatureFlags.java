/*
 * Declares the app's feature toggles as static objects built in the static initializer, with ride
 * request redesign and passenger block off by default and show up config on. The getters hand out
 * the toggle objects, so callers read getEnabled or bind them to a switch to load stored state.
 */
package feature.flags;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the feature flags of the project.
 */
public final class FeatureFlags {

    public static final FeatureFlags INSTANCE;

    public static final FeatureToggle rideRequestRedesign;

    public static final boolean isInboxEnabled = true;

    public static final FeatureToggle passengerBlock;

    public static final FeatureToggle showUpConfig;

    @NotNull
    public final FeatureToggle getFeatureBlock() {
        return passengerBlock;
    }

    @NotNull
    public final FeatureToggle getFeatureShowUpConfig() {
        return showUpConfig;
    }
    public static FeatureToggle isRideRequestRedesignEnabled() {
        return rideRequestRedesign;
    }

    static {
        INSTANCE = new FeatureFlags();
        rideRequestRedesign = new FeatureToggle("ریدیزاین هوم و درخواست سفر", false);
        passengerBlock = new FeatureToggle("passenger block", false);
        showUpConfig = new FeatureToggle("show up config", true);
    }

}
