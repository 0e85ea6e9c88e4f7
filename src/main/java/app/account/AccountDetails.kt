/*
 * Combines an account type with a user name and derives two type-prefixed keys.
 */
package app.account

data class AccountDetails(
    val accountType: String,
    val accountUserName: String
) {
    val isAddingAccount: String = "$accountType.is_adding_new_account"
    val accountToken: String = "$accountType.token_type"
}
