/*
 * Declares a final Boolean event bus that adds nothing to PublishEventBus.
 */
package app.event;

import app.rx.PublishEventBus;

public final class BooleanEventBus extends PublishEventBus<Boolean> {}
