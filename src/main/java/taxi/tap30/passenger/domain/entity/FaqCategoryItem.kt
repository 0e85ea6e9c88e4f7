/*
 * An FAQ entry is either a single question or a titled subcategory with a guide and nested
 * questions. Each question carries a ticketable flag and a RideOptionality value.
 */
package taxi.tap30.passenger.domain.entity

sealed class FaqCategoryItem {
    data class FaqQuestion(
        val id: String,
        val title: String,
        val guide: String,
        val ticketable: Boolean,
        val rideOptionality: RideOptionality
    ) : FaqCategoryItem()

    data class FaqSubCategory(
        val title: String,
        val guide: String,
        val questions: List<FaqQuestion>
    ) : FaqCategoryItem()
}

enum class RideOptionality { REQUIRED, OPTIONAL, NOT_REQUIRED }
