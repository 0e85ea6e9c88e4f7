/*
 * Declares a synchronous getter for the current domain Profile, with no streaming.
 */
package app.auth;

import taxi.tap30.passenger.domain.entity.Profile;

public interface ProfileProvider {
  Profile get();
}
