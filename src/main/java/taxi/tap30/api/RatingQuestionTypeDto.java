/*
 * Two rating question kinds, each exchanged with Gson as its own name.
 */
package taxi.tap30.api;

import com.google.gson.annotations.SerializedName;

public enum RatingQuestionTypeDto {

    @SerializedName("BADGE")
    BADGE,

    @SerializedName("TEXT")
    TEXT
}
