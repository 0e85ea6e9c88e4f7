/*
 * Supplies a RideReceiptSource from AppModule.proviceReceipt with no other inputs; nothing is
 * stored, so each get() calls the module again.
 */
package app.di.providers;

import app.ride.RideReceiptSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptDataStoreFactory implements Factory<RideReceiptSource> {
  public final AppModule module;

  public ReceiptDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RideReceiptSource get() {
    return proviceReceipt(module);
  }

  public static ReceiptDataStoreFactory create(AppModule module) {
    return new ReceiptDataStoreFactory(module);
  }

  public static RideReceiptSource proviceReceipt(AppModule instance) {
    // A null from the module is rejected with a NullPointerException carrying the message.
    return Preconditions.checkNotNull(instance.proviceReceipt(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
