package app.carpool.notification;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewExtensionsKt {

    /**
     * Each call installs a fresh SafeClickListener, so throttling state is per view and resets
     * when the listener is replaced.
     */
    public static final void setSafeOnClickListener(@NotNull View $this$setSafeOnClickListener, @Nullable Function1<? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter($this$setSafeOnClickListener, "$this$setSafeOnClickListener");
        $this$setSafeOnClickListener.setOnClickListener((View.OnClickListener)(new SafeClickListener(listener)));
    }
}
