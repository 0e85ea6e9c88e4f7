/*
 * Keeps the delivery service category name as a string constant, along with one shared instance.
 */
package taxi.tap30.passenger.domain.entity;

public final class ServiceCategory {
    public static final String Delivery = "DELIVERY";
    public static final ServiceCategory INSTANCE = new ServiceCategory();

    private ServiceCategory() {
    }
}
