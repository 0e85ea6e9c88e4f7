/*
 * Immutable holder of one pre-booking id, which Gson reads and writes under the JSON key
 * preBookingId rather than under the field's own name.
 */
package taxi.tap30.api;

import com.google.gson.annotations.SerializedName;

public final class RideTagPayloadDto {

    @SerializedName("preBookingId")
    private final String preBookId;

    public RideTagPayloadDto(String preBookId) {
        this.preBookId = preBookId;
    }

    public final String getPreBookId() {
        return preBookId;
    }
}
