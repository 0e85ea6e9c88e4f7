/*
 * Final Boolean bus, a type distinct from BooleanEventBus though both carry Boolean.
 */
package app.event;

import app.rx.PublishEventBus;

public final class BooleanFlagEventBus extends PublishEventBus<Boolean> {}
