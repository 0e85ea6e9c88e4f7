/*
 * Wraps the list of FAQ entries that Gson reads from the JSON key faq.
 */
package app.loyalty.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaqResponse(
    @SerializedName("faq")
    val faqList: List<Faq>
): Serializable {
    override fun toString(): String {
        return "FAQResponse(faqList=$faqList)"
    }
}
