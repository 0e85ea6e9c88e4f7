/*
 * A checked exception that requires a non-null message; the check runs after super(message),
 * because Java requires the super call to come first.
 */
package app.referral.di;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReferDriverException extends Exception {

    public ReferDriverException(@NotNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
