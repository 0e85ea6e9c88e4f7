/*
 * Supplies the FullPageItem for AnnouncementController's lazy property by decoding the held Bundle
 * through the Companion whenever invoke runs.
 */
package taxi.tap30.passenger.ui.controller;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import taxi.tap30.passenger.domain.entity.FullPageItem;

final class FullPageItemProvider extends Lambda<FullPageItem> implements Function0<FullPageItem> {
  final Bundle bundle;

  public final FullPageItem invoke() {
    return AnnouncementController.Companion.getFullPageItemFromBundle(this.bundle);
  }

  FullPageItemProvider(Bundle bundle) {
    // Arity 0: the function takes no arguments.
    super(0);
    this.bundle = bundle;
  }
}
