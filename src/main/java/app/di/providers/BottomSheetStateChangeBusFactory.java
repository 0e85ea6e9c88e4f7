/*
 * Supplies BottomSheetStateChangeEventBus objects by delegating to
 * BottomSheetModule.bottomSheetStateChangeBus(), which creates a fresh bus per call. This factory
 * holds no instance, so posters and listeners share a bus only if they hold the same returned
 * object.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.event.BottomSheetStateChangeEventBus;
import dagger.internal.Factory;

public final class BottomSheetStateChangeBusFactory implements Factory<BottomSheetStateChangeEventBus> {
  public final BottomSheetModule bottomSheetModule;

  public BottomSheetStateChangeBusFactory(BottomSheetModule bottomSheetModule) {
    this.bottomSheetModule = bottomSheetModule;
  }

  @Override
  public BottomSheetStateChangeEventBus get() {
    return provideBottomSheetStateChangeBus(bottomSheetModule);
  }

  public static BottomSheetStateChangeBusFactory create(BottomSheetModule bottomSheetModule) {
    return new BottomSheetStateChangeBusFactory(bottomSheetModule);
  }

  /**
   * Static entry point that works with any module instance; a null result raises a
   * NullPointerException.
   */
  public static BottomSheetStateChangeEventBus provideBottomSheetStateChangeBus(
      BottomSheetModule instance) {
    return checkNotNull(instance.bottomSheetStateChangeBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
