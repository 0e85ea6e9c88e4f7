/*
 * Each field copies an id from the app's generated R class, so profile code reaches these layouts
 * through one class.
 */
package app.profile;

import taxi.tap30.passenger.play.R;

/** The profile screens' layout resources, by name. */
public final class LayoutResources {
    public static final int controller_uploadprofilepicture = R.layout.controller_uploadprofilepicture;
    public static final int view_profile_checkbox = R.layout.view_profile_checkbox;
    public static final int view_profile_field = R.layout.view_profile_field;
}
