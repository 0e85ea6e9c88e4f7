/*
 * Saves install-referrer details to the client's shared preferences when they are read: the
 * referrer encrypted with CipherUtil, plus the click and install-begin timestamps. A null referrer
 * is ignored, and nothing is written when the stored data already matches all three values.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;

public final class InstallReferrerReceiver implements InstallReferrerListener {
    public AdpPushClient client;


    public InstallReferrerReceiver(AdpPushClient pushClient) {
        this.client = pushClient;
    }


    @Override
    public void onInstallReferrerRead(String referrer, long clickTs, long beginTs) {
        if (referrer == null) return;

        if (!(client.hasInstallReferrerData() && clickTs == client.getInstallReferrerClickTs() && beginTs == client.getInstallReferrerInstallBeginTs() && referrer.equals(client.getInstallReferrer()))) {
            // Each value is written in its own edit and apply, not as a single commit.
            client.getSharedPreferences().edit().putString("CHK_INSTALL_REFERRER", CipherUtil.encrypt(AdpPushClient.context, referrer)).apply();
            client.getSharedPreferences().edit().putLong("CHK_INSTALL_REF_CLICK_TS_L", clickTs).apply();
            client.getSharedPreferences().edit().putLong("CHK_INSTALL_REF_BEGIN_TS_L", beginTs).apply();
        }
    }

}
