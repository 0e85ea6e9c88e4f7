/*
 * Empty concrete class with no fields or methods; it can be used directly or as a base.
 */
package taxi.tap30.passenger.domain.entity;

public class MapEvent {
}
