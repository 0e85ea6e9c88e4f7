package taxi.tap30.passenger.domain.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Single-value serializable enum whose Price constant Gson reads from and writes as "PRICE".
 */
@Keep
public enum RatingReasonQuestionType implements Serializable {
    @SerializedName("PRICE")
    Price
}
