/*
 * Reacts to an app launch from a deep link. If the link carries a metrix_token query parameter,
 * the token goes to the manager's token store and the stored attribution-retrieved flag is reset
 * to false. Links without that parameter change nothing.
 */
package app.core;

import android.net.Uri;

import app.log.Log2;
import app.log.Logger;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeeplinkAttributionAction extends Lambda implements Function1 {

    public final AttributionManager attributionManager;

    public DeeplinkAttributionAction(AttributionManager attributionManager) {
        super(1);
        this.attributionManager = attributionManager;
    }

    @Override
    public Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        Logger logger = Log2.logger;
        logger.trace("Attribution", "Triggering re-attribution due to deeplink launch.", TuplesKt.to("uri", uri.toString()));
        AttributionManager attributionManager2 = this.attributionManager;
        logger.trace("Attribution", "Extracting metrix token and calling for re-attribution",
                TuplesKt.to("uri", uri.toString()));
        // getQueryParameter throws UnsupportedOperationException on opaque URIs such as
        // "mailto:a@b", so those are skipped before the lookup.
        if (!uri.isOpaque()) {
            String queryParameter = uri.getQueryParameter("metrix_token");
            if (queryParameter != null) {
                attributionManager2.tokenStore.onDeeplinkReceived(queryParameter);
                attributionManager2.attributionRetrieved
                        .setValue(attributionManager2, AttributionManager.PROPERTIES[0], Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
