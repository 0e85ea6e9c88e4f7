/*
 * The kinds of action a block state offers: payment, or default.
 */
package app.block;

public enum BlockAction {
    PAYMENT,
    DEFAULT
}
