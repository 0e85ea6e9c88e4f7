package app.common.base;

/**
 * Month lengths of a common year; FEBRUARY is fixed at 28 days.
 */
public enum GregorianMonth {
    JANUARY(31),
    FEBRUARY(28),
    MARCH(31),
    APRIL(30),
    MAY(31),
    JUNE(30),
    JULY(31),
    AUGUST(31),
    SEPTEMBER(30),
    OCTOBER(31),
    NOVEMBER(30),
    DECEMBER(31);

    private final int numberOfDays;

    GregorianMonth(int numberOfDays) {
        this.numberOfDays = numberOfDays;
    }

    public final int getNumberOfDays() {
        return this.numberOfDays;
    }
}
