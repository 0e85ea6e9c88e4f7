// Stand-in for the Chabok push SDK's deferred install data (not on Maven Central): the deep link and referral label.
package com.lorredex.push;

import android.net.Uri;

public class DeferredData {
    private final Uri deepLink;
    private final String label;

    public DeferredData(Uri deepLink, String label) {
        this.deepLink = deepLink;
        this.label = label;
    }

    public Uri getDeepLink() { return deepLink; }

    public String getLabel() { return label; }
}
