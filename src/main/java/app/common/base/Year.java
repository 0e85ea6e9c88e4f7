/*
 * Wraps an int year. Equality, hashing and text all go through static helpers that take the raw
 * int, so the boxed and unboxed forms behave the same.
 */
package app.common.base;

/**
 * Boxed form of a year value, with the static helpers used by its unboxed form.
 */
public final class Year {
    public final int value;

    public Year(int year) {
        this.value = year;
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    public final int getYear() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public static final Year box_impl(int year) {
        return new Year(year);
    }

    public static int constructor_impl(int year) {
        return year;
    }

    public static boolean equals_impl(int year, Object other) {
        // Equal only to another Year that holds the same int; a plain Integer with the same value
        // never matches.
        return other instanceof Year && year == ((Year) other).unbox_impl();
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    public static int hashCode_impl(int year) {
        // The hash is the year value itself, so equal years always hash alike.
        return year;
    }

    public static String toString_impl(int year) {
        // For example, 1400 prints as "Year(year=1400)".
        return "Year(year=" + year + ")";
    }

    public final int unbox_impl() {
        return this.value;
    }
}
