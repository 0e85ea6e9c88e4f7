/*
 * Holds one question-and-answer entry parsed by Gson; moreInfo is optional and can be reassigned
 * after parsing.
 */
package app.loyalty.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Faq(

    @SerializedName("question")
    val question: String,

    @SerializedName("answer")
    val answer: String,

    @SerializedName("moreInfo")
    var moreInfo: MoreInfo?

): Serializable {
    /**
     * Prints moreInfo through its own toString, or null.
     */
    override fun toString(): String {
        return "FAQ(question=$question, answer=$answer, moreInfo=$moreInfo)"
    }


}
