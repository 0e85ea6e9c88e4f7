/*
 * Creates one shared instance when the class loads; the class holds no state.
 */
package app.ride.setting.pricechange;

public final class PriceChangeHolder {
    public static final PriceChangeHolder INSTANCE = new PriceChangeHolder();
}
