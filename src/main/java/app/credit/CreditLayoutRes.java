/*
 * Gives the credit screens' three R.layout ids local names, each field taking the R.layout entry
 * it is named after.
 */
package app.credit;

/** Layout ids of the credit screens. */
public final class CreditLayoutRes {
    public static final int view_creditedittext = R.layout.view_creditedittext;
    public static final int controller_credithistory = R.layout.controller_credithistory;
    public static final int item_credithistory = R.layout.item_credithistory;
}
