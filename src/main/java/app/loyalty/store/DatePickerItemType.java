package app.loyalty.store;

/**
 * this defines the type of date picker list item.
 */
public enum DatePickerItemType {
    DAY,
    MONTH,
    YEAR
}
