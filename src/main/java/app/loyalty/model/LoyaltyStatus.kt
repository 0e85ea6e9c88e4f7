package app.loyalty.model;

/**
 * Just define Status
 */
enum class LoyaltyStatus(val id: String) {
    /**
     * The id equals the constant name, so name and id lookups agree.
     */
    NOT_SIGNED_UP_IN_LOYALTY(id = "NOT_SIGNED_UP_IN_LOYALTY")
}
