package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @property link it defines the link of instructions
 * @property text it defines the text of the instruction
 * */
@Keep
data class Instruction(
    @SerializedName("link") val link: String,
    @SerializedName("text") val text: String
) : Serializable
