package app.ride;

import app.map2.BaseMapController;

/**
 * Adds nothing to BaseMapController; all behaviour is inherited unchanged.
 */
public final class MapEventsDefault extends BaseMapController {}
