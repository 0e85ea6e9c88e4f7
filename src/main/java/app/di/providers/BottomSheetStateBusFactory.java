/*
 * Supplies BottomSheetStateEventBus instances from BottomSheetModule. get() calls
 * bottomSheetStateBus() each time, and that method constructs a new bus, so code that posts and
 * code that listens do not share a bus if each calls get() separately.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.event.BottomSheetStateEventBus;
import dagger.internal.Factory;

public final class BottomSheetStateBusFactory implements Factory<BottomSheetStateEventBus> {
  public final BottomSheetModule bottomSheetModule;

  public BottomSheetStateBusFactory(BottomSheetModule bottomSheetModule) {
    this.bottomSheetModule = bottomSheetModule;
  }

  @Override
  public BottomSheetStateEventBus get() {
    return provideBottomSheetStateBus(bottomSheetModule);
  }

  public static BottomSheetStateBusFactory create(BottomSheetModule bottomSheetModule) {
    return new BottomSheetStateBusFactory(bottomSheetModule);
  }

  public static BottomSheetStateEventBus provideBottomSheetStateBus(
      BottomSheetModule instance) {
    // The null check turns a null module result into a NullPointerException with this message.
    return checkNotNull(instance.bottomSheetStateBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
