/*
 * Carries the arguments of a location pick as a Parcelable: a PickLocationTarget, an optional
 * destination index, an optional start Place and a popTwice flag. writeToParcel and the Parcel
 * constructor use one fixed order: target ordinal, then destIndex via writeValue, then startPoint
 * serialized, then popTwice as an int. A change to one of them must be made in the other. The mask
 * constructor fills defaults for omitted arguments.
 */
package taxi.tap30.passenger.ui.controller;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import taxi.tap30.passenger.domain.entity.Place;
import taxi.tap30.passenger.viewmodel.PickLocationTarget;

/**
 * Arguments related to {@link PickLocationController}.
 */
public final class PickLocationArgs implements Parcelable {
    private final PickLocationTarget target;
    private final Integer destIndex;
    private final Place startPoint;
    private final boolean popTwice;

    public PickLocationArgs(@NotNull PickLocationTarget target, Integer destIndex, Place startPoint, boolean popTwice) {
        this.target = target;
        this.destIndex = destIndex;
        this.startPoint = startPoint;
        this.popTwice = popTwice;
    }

    @NotNull
    public final PickLocationTarget getTarget() {
        return this.target;
    }

    /**
     * Each set mask bit replaces one argument with its default: 2 nulls destIndex, 4 nulls place,
     * and 8 makes popTwice false. Bit 1 is not checked, so target is always passed through.
     * Example: mask 6 with destIndex 3 and a place gives null, null and the given popTwice.
     */
    public PickLocationArgs(PickLocationTarget pickLocationTarget, Integer destIndex, Place place, boolean popTwice, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(pickLocationTarget, (mask & 2) != 0 ? (Integer) null : destIndex, (mask & 4) != 0 ? (Place) null : place, (mask & 8) != 0 ? false : popTwice);
    }

    @Nullable
    public final Integer getDestIndex() {
        return this.destIndex;
    }

    @Nullable
    public final Place getStartPoint() {
        return this.startPoint;
    }

    public final boolean getPopTwice() {
        return this.popTwice;
    }

    /**
     * Android rebuilds Parcelables through this static CREATOR, which delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<taxi.tap30.passenger.ui.controller.PickLocationArgs> CREATOR = new Parcelable.Creator<taxi.tap30.passenger.ui.controller.PickLocationArgs>() {
        @NotNull
        public taxi.tap30.passenger.ui.controller.PickLocationArgs createFromParcel(@NotNull Parcel source) {
            return new taxi.tap30.passenger.ui.controller.PickLocationArgs(source);
        }

        public taxi.tap30.passenger.ui.controller.PickLocationArgs[] newArray(int size) {
            return new taxi.tap30.passenger.ui.controller.PickLocationArgs[size];
        }
    };

    /**
     * Companion holds nothing; its marker constructor only calls the private one.
     */
    public static final taxi.tap30.passenger.ui.controller.PickLocationArgs.Companion Companion = new taxi.tap30.passenger.ui.controller.PickLocationArgs.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public PickLocationArgs(@NotNull Parcel parcel) {
        // The target comes back by ordinal, so reordering PickLocationTarget's constants changes
        // which target an already written parcel restores. Any popTwice int other than 1 reads as
        // false.
        this(PickLocationTarget.values()[parcel.readInt()], (Integer) parcel.readValue(int.class.getClassLoader()), (Place) parcel.readSerializable(), (1 == parcel.readInt()));
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeInt(this.target.ordinal());
        // writeValue records null as well as a value, so a null destIndex restores as null.
        dest.writeValue(this.destIndex);
        // Place must be Serializable at runtime or this cast throws. A null startPoint is written
        // and read back as null.
        dest.writeSerializable((Serializable) this.startPoint);
        dest.writeInt(this.popTwice ? (byte) 1 : (byte) 0);
    }
}
