/*
 * Hands out the UserProfileStore that AppModule.profileDataStore returns, without other
 * dependencies and without keeping an instance here.
 */
package app.di.providers;

import app.datastore.UserProfileStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileDataStoreFactory implements Factory<UserProfileStore> {
  public final AppModule module;

  public ProfileDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserProfileStore get() {
    return profileDataStore(module);
  }

  public static ProfileDataStoreFactory create(AppModule module) {
    return new ProfileDataStoreFactory(module);
  }

  public static UserProfileStore profileDataStore(AppModule instance) {
    // A null store triggers NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.profileDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
