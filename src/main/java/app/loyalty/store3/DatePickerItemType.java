package app.loyalty.store3;

/**
 * this defines the type of date picker list item.
 */
public enum DatePickerItemType {
    DAY,
    MONTH,
    YEAR
}
