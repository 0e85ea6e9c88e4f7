/*
 * Removes every whitespace character from a string. The pattern \s matches spaces, tabs and line
 * breaks, so "a b\tc" becomes "abc".
 */
package app.safety.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class StringExtensionsKt {
    @NotNull
    public static final String removeSpace(@NotNull String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$removeSpace");
        return new Regex("\\s").replace(receiver, "");
    }
}
