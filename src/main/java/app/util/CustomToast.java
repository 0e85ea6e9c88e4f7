/*
 * A Toast whose view is inflated from the custom_toast layout and offset 16 dp vertically. The
 * nested factory, exposed as Companion, builds one and fills in its text and duration.
 */
package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.main.Layouts;
import app.validation.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomToast extends Toast {

    public CustomToast(Context context) {
        super(context);
        setGravity(81, 0, Dimensions.getDp(16));
        // The view is inflated with a null parent, and makeText depends on this view being set
        // before it looks up the message field.
        setView(LayoutInflater.from(context).inflate(Layouts.custom_toast, null, false));
    }

    public static final class ToasttFactory {
        public ToasttFactory() { }

        public final CustomToast makeText(Context context, String text, int duration) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(text, "text");
            CustomToast customToast = new CustomToast(context);
            // The message view is looked up in the view set by the constructor; the cast fails if
            // toastMessage is not a TextView in that layout.
            View messageView = customToast.getView().findViewById(ViewIds.toastMessage);
            Intrinsics.checkNotNullExpressionValue(messageView, "view.findViewById<TextView>(R.id.toastMessage)");
            ((TextView)messageView).setText(text);
            customToast.setDuration(duration);
            // The toast is returned without being shown, so the caller must call show.
            return customToast;
        }

        public ToasttFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final ToasttFactory Companion = new ToasttFactory(null);
}
