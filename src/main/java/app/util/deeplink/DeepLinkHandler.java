/*
 * Declares how to set, read and mark handled a DeepLinkDefinition, plus two methods that take a
 * Uri and return one.
 */
package app.util.deeplink;

import android.net.Uri;

import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition;

public interface DeepLinkHandler {
    void setDeepLink(DeepLinkDefinition deepLink);
    void deepLinkHandled(DeepLinkDefinition deepLink);
    DeepLinkDefinition currentDeepLink();
    DeepLinkDefinition setDeepLinkByUri(Uri uri);
    DeepLinkDefinition parseDeepLink(Uri uri);
}
