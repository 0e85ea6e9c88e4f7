package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @property isEnable it determines status of feature, specifies it's opening or closing
 * */
@Keep
data class FeatureConfig(
    @SerializedName("isEnabled")
    val isEnable: Boolean
) : Serializable
