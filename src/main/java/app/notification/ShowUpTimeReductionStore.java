/*
 * Stores each show-up-time reduction update by wrapping its title and text in a
 * ShowUpTimeNotification, with its flag set to true, and saving it through the state store.
 */
package app.notification;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.domain.store.ShowUpTimeNotificationsState;

import taxi.tap30.api.ShowUpTimeReductionDto;
import taxi.tap30.passenger.domain.entity.ShowUpTimeNotification;

public final class ShowUpTimeReductionStore implements UpdateListener<ShowUpTimeReductionDto> {
   public final ShowUpTimeNotificationsState dataStore;

   public ShowUpTimeReductionStore(ShowUpTimeNotificationsState dataStore) {
      Intrinsics.checkNotNullParameter(dataStore, "dataStore");
      this.dataStore = dataStore;
   }

   @Override
   public void newUpdate(ShowUpTimeReductionDto data) {
      Intrinsics.checkNotNullParameter(data, "data");
      // A one-element list is passed, so each save carries only the latest update.
      this.dataStore.save(CollectionsKt.listOf(new ShowUpTimeNotification(true, data.getTitle(), data.getText())));
   }
}
