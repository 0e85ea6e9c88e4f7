/*
 * Wraps a non-null code string as a value type whose equality, hash and toString depend only on
 * that string. The instance methods delegate to static *_impl helpers that take the raw string.
 * Unlike RideId, it has no JSON adapter and is not Serializable.
 */
package taxi.tap30.passenger.domain.entity;

import kotlin.jvm.internal.Intrinsics;

public final class RewardCode {
    private final String code;

    private RewardCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.code, obj);
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.code);
    }

    @Override
    public String toString() {
        return toString_impl(this.code);
    }

    public final String unbox_impl() {
        return this.code;
    }

    /**
     * Checks the code and returns the raw string without allocating; box_impl is the method that
     * creates the wrapper.
     */
    public static String constructor_impl(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        return code;
    }

    public static boolean equals_impl(String code, Object other) {
        // Only another RewardCode with an equal code matches, so a plain String with the same text
        // is not equal.
        return (other instanceof RewardCode) && Intrinsics.areEqual(code, ((RewardCode) other).unbox_impl());
    }

    public static final boolean equals_impl0(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * A null code hashes to 0, and other codes use String.hashCode, so codes equal under
     * equals_impl0 hash alike.
     */
    public static int hashCode_impl(String code) {
        if (code != null) {
            return code.hashCode();
        }
        return 0;
    }

    public static String toString_impl(String code) {
        return "RewardCode(code=" + code + ")";
    }

    public static final RewardCode box_impl(String code) {
        Intrinsics.checkNotNullParameter(code, "v");
        return new RewardCode(code);
    }
}
