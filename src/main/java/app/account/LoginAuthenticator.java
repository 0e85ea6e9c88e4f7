/*
 * Android account authenticator that answers AccountManager requests for the app's account with
 * either a cached token or an Intent that opens the configured login activity. addAccount and
 * getAuthToken build that Intent from the stored activity class and pass along the
 * AccountAuthenticatorResponse so the activity can report back. The account type and token type go
 * under extra keys taken from the shared account details. The other operations throw
 * NotImplementedError.
 */
package app.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.account.AccountDetails;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginAuthenticator extends AbstractAccountAuthenticator {
    public final AccountDetails accountDetails;
    public final Class<? extends Activity> accountActivity;
    public final Context context;
    /**
     * Callback that adds caller-specific extras to the addAccount Intent; the Intent built in
     * getAuthToken does not go through it.
     */
    public final Function1<Intent, Unit> extrasLoginActivity;

    public LoginAuthenticator(Context context, Class<? extends Activity> loginActivity, Function1<? super Intent, Unit> extrasLoginActivity) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginActivity, "loginActivity");
        Intrinsics.checkNotNullParameter(extrasLoginActivity, "extrasLoginActivity");
        this.context = context;
        this.accountActivity = loginActivity;
        this.extrasLoginActivity = (Function1<Intent, Unit>) extrasLoginActivity;
        // Uses the same details as AccountHelper, so both agree on the account type and token type
        // strings.
        this.accountDetails = AccountHelper.Companion.getACCOUNT_DETAILS();
    }

    public final Context getContext() {
        return this.context;
    }

    public final Class<? extends Activity> getLoginActivity() {
        return this.accountActivity;
    }

    public final Function1<Intent, Unit> getExtrasLoginActivity() {
        return this.extrasLoginActivity;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse accountAuthenticatorResponse, String accountType, String authTokenType, String[] requiredFeatures, Bundle bundle) {
        Intent intent = new Intent(this.context, this.accountActivity);
        // The callback runs before the extras below, so any extra it sets under one of the same
        // keys is overwritten.
        this.extrasLoginActivity.invoke(intent);
        intent.putExtra(this.accountDetails.getAccountType(), accountType);
        intent.putExtra(this.accountDetails.getAccountToken(), authTokenType);
        // Marks the launch as adding an account, a flag the Intent built in getAuthToken never
        // sets.
        intent.putExtra(this.accountDetails.isAddingAccount(), true);
        intent.putExtra("accountAuthenticatorResponse", accountAuthenticatorResponse);
        Bundle result = new Bundle();
        // A result that holds an Intent under the intent key tells AccountManager to start that
        // activity rather than return a finished result.
        result.putParcelable("intent", intent);
        return result;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, Bundle bundle) {
        // Any call throws NotImplementedError, which is an Error, so handlers that catch Exception
        // do not stop it.
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse accountAuthenticatorResponse, String accountType) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String authTokenType, Bundle bundle) {
        Intrinsics.checkNotNullParameter(account, "account");
        String peekAuthToken = AccountManager.get(this.context).peekAuthToken(account, authTokenType);
        // A null or empty cached token falls through to the login Intent; otherwise the result
        // carries the name, type and token under AccountManager's standard keys.
        if (!TextUtils.isEmpty(peekAuthToken)) {
            Bundle result = new Bundle();
            result.putString("authAccount", account.name);
            result.putString("accountType", account.type);
            result.putString("authtoken", peekAuthToken);
            return result;
        }
        Intent intent = new Intent(this.context, this.accountActivity);
        intent.putExtra("accountAuthenticatorResponse", accountAuthenticatorResponse);
        intent.putExtra(this.accountDetails.getAccountType(), account.type);
        intent.putExtra(this.accountDetails.getAccountToken(), authTokenType);
        Bundle result = new Bundle();
        result.putParcelable("intent", intent);
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String[] features) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String authTokenType, Bundle bundle) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }
}
