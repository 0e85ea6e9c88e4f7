/*
 * Holds one pre-book identifier string, fixed in the constructor, which Gson maps to and from the
 * JSON key preBookId.
 */
package taxi.tap30.passenger.domain.entity;

import com.google.gson.annotations.SerializedName;

public final class RideTagPayload {
    @SerializedName("preBookId")
    private final String preBookId;

    public RideTagPayload(String preBookId) {
        this.preBookId = preBookId;
    }

    public final String getPreBookId() {
        return this.preBookId;
    }
}
