/*
 * A concrete BaseMapController subclass that adds no members of its own.
 */
package app.ride;

import app.map.BaseMapController;

public final class MapEventsDefault extends BaseMapController {}
