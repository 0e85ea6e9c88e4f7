package taxi.tap30.passenger.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Question kinds that Gson reads from and writes as the JSON strings BADGE and TEXT.
 */
public enum RatingQuestionType {
    @SerializedName("BADGE")
    BADGE,
    @SerializedName("TEXT")
    TEXT
}
