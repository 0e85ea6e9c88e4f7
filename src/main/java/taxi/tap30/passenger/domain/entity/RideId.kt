package taxi.tap30.passenger.domain.entity

/**
 * Holds one non-null id; equality, hash and text depend on that string alone.
 */
@JvmInline
value class RideId(val id: String) {
    companion object {
        /** Java callers hold the raw id: these keep the names they use. */
        @JvmStatic fun constructor_impl(id: String): String = id

        @JvmStatic fun equals_impl0(first: String, second: String): Boolean = first == second
    }
}
