package app.auth;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.core.usecase.UserStatus;

/**
 * Source of {@link UserStatus}.
 */
public interface UserStatusSource {
  /**
   * Observes {@link UserStatus}.
   */
  Flow<UserStatus> getUserAuthStatusStream();

  /**
   * Sets new {@link UserStatus}.
   */
  void updateUserStatus(UserStatus userStatus);

  /**
   * Gives access to current user status
   */
  UserStatus getCurrentUserStatus();
}
