/*
 * An event bus for DialogData, adding no members to PublishEventBus.
 */
package taxi.tap30.api;

import app.rx.PublishEventBus;

public final class ShowDialogRequestBus extends PublishEventBus<DialogData> {
}
