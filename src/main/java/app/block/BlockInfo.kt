/*
 * Immutable value holding a block status, its action, a button flag and an optional hint.
 */
package app.block

data class BlockInfo(
    val isBlocked: Boolean,
    val blockAction: BlockAction,
    val increaseAmountButtonEnable: Boolean,
    val hint: String?
)
