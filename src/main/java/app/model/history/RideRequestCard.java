package app.model.history;

import kotlin.jvm.internal.Intrinsics;

/**
 * A card with a title, an image and the text of a ride request button.
 */
public class RideRequestCard {
    /**
     * Title of the card.
     */
    public String title;
    /**
     * URL of the card's image.
     */
    public final String imageUrl;

    /**
     * Text of the ride request button.
     */
    public final String rideRequestButtonText;

    /**
     * All three values must be non-null; a null argument is rejected before any field is set.
     */
    public RideRequestCard(String title, String imageUrl, String rideRequestButtonText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(rideRequestButtonText, "rideRequestButtonText");
        this.title = title;
        this.imageUrl = imageUrl;
        this.rideRequestButtonText = rideRequestButtonText;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getRideRequestButtonText() {
        return this.rideRequestButtonText;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Title is the only mutable field, and null is rejected here too.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
