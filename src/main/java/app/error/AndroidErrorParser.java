/*
 * Turns a Throwable into a user-facing message string. It maps the throwable through
 * ErrorMappingKt.error, then returns either the mapped error's own message or one of two string
 * resources read through the held Context.
 */
package app.error;

import android.content.Context;

import app.service.ErrorMappingKt;
import app.errors.ErrorParser;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.play.R;

public final class AndroidErrorParser extends ErrorParser {

    public final Context context;

    public AndroidErrorParser(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String parse(Throwable throwable) {
        String message;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // A null mapping result selects the internet-connection message. A non-null result selects
        // the server's message or the unknown-error fallback.
        taxi.tap30.passenger.domain.entity.Error error = ErrorMappingKt.error(throwable);
        if (error != null) {
            CharSequence cs = error.getMessage();
            // Null and empty messages both fall back to the resource string, so an empty server
            // message is replaced here rather than returned.
            if (!((cs == null) || cs.length() == 0)) {
                message = error.getMessage();
                Intrinsics.checkNotNull(message);
                return message;
            } else {
                String string = this.context.getResources().getString(R.string.errorparser_serveronknownerror);
                Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr\u2026arser_serveronknownerror)");
                return string;
            }
        } else {
            String string = this.context.getResources().getString(R.string.errorparser_internetconnectionerror);
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr\u2026_internetconnectionerror)");
            return string;
        }
    }
}
