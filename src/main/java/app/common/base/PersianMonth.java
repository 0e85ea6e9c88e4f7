/*
 * Lists the twelve months in calendar order with their day counts: six of 31, five of 30 and
 * ESFAND with 29, which sums to 365.
 */
package app.common.base;

public enum PersianMonth {
    FARVARDIN(31),
    ORDIBEHESHT(31),
    KHORDAD(31),
    TIR(31),
    MORDAD(31),
    SHAHRIVAR(31),
    MEHR(30),
    ABAN(30),
    AZAR(30),
    DEY(30),
    BAHMAN(30),
    ESFAND(29);

    private final int numberOfDays;

    PersianMonth(int numberOfDays) {
        this.numberOfDays = numberOfDays;
    }

    public final int getNumberOfDays() {
        return this.numberOfDays;
    }
}
