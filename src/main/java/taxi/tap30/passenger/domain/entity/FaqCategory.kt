/*
 * Titled group of FAQ entries, each either a question or a subcategory.
 */
package taxi.tap30.passenger.domain.entity

data class FaqCategory(
    val title: String,
    val items: List<FaqCategoryItem>
)
