/*
 * Stores one app account in Android's AccountManager and keeps per-user preference counters and a
 * flag that are reset when that account is removed. Every AccountManager call builds its Account
 * through createAccount from the fixed ACCOUNT_DETAILS, so all methods address the same account.
 * addAccount writes the token and phone number, getAuthToken and isAuthenticated read the token
 * back, and deleteAccount removes the account and then zeroes the preferences. Each preference
 * setter passes an entry of $$delegatedProperties, and the index it uses must match that array's
 * order.
 */
package app.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import app.account.AccountDetails;
import app.account.AccountStore;
import app.locale.preference.BooleanPref;
import app.locale.preference.IntPref;
import app.locale.preference.PreferencesKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AccountHelper implements AccountStore {
    /**
     * Static access to ACCOUNT_DETAILS for code that has no AccountHelper instance, such as
     * LoginAuthenticator's constructor.
     */
    public static final AccountDetailsProvider Companion = new AccountDetailsProvider(null);
    public static final AccountDetails ACCOUNT_DETAILS = new AccountDetails("taxi.tap30.passenger.play", "tap30_passenger");
    public final AccountManager accountManager;
    public final BooleanPref isShownPoiItemsLatestState;
    /**
     * Each counter is an int preference under its key with default 0, and deleteAccount sets every
     * one back to 0.
     */
    public final IntPref creditTutorialCounter = PreferencesKt.intPref("show_credit_tutorial_counter", 0);
    public final IntPref homeTutorialCounter = PreferencesKt.intPref("show_home_tutorial_counter", 0);
    public final IntPref rideCountForShowTutorial = PreferencesKt.intPref("show_safety", 0);
    public final IntPref voiceSearchTutorialCounter = PreferencesKt.intPref("show_voice_search_tutorial_counter", 0);
    public final IntPref tipTooltipShownCounter = PreferencesKt.intPref("tip_tooltip_counter", 0);

    public AccountHelper(Context context, AccountManager accountManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        this.accountManager = accountManager;
        // Unlike the counters, this flag is created in the constructor; it defaults to false and
        // deleteAccount restores false.
        this.isShownPoiItemsLatestState = PreferencesKt.booleanPref("is_shown_poi_items", false);
    }

    @Override // app.account.AccountStore
    public AccountDetails getAccountDetails() {
        return ACCOUNT_DETAILS;
    }

    public final AccountManager getAccountManager() {
        return this.accountManager;
    }

    /**
     * Builds a new Account on each call; AccountManager matches accounts by name and type, so
     * these fresh instances all refer to the same stored account.
     */
    public final Account createAccount() {
        return new Account(getAccountDetails().getAccountUserName(), getAccountDetails().getAccountType());
    }

    @Override // app.account.AccountStore
    public void addAccount(String token, String phoneNumber) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Account account = createAccount();
        // Registers the account with no password and no user data; if it already exists this
        // returns false, and the token and phone number below are still written onto the existing
        // account.
        this.accountManager.addAccountExplicitly(account, null, null);
        // Caches the token under the token type from ACCOUNT_DETAILS, the same type that
        // getAuthToken peeks with.
        this.accountManager.setAuthToken(account, getAccountDetails().getAccountToken(), token);
        // Stored under the key phoneNumber, which getLastSavedPhoneNumber_c4wU2rI reads back.
        this.accountManager.setUserData(account, "phoneNumber", phoneNumber);
        String tokenSavedMessage = "Auth token has been saved: " + token;
        String accountAddedMessage = "New passenger account has been added: " + account;
    }

    @Override // app.account.AccountStore
    public void deleteAccount() {
        try {
            // The account is removed before the preferences are reset, so if removeAccount throws,
            // the catch ends the method and no preference is reset.
            this.accountManager.removeAccount(createAccount(), null, null);
            setHomeTutorialCounter(0);
            setCreditTutorialCounter(0);
            setVoiceSearchTutorialCounter(0);
            setRideCountForShowTutorial(0);
            setShownPoiItemsLatestState(false);
            setTipTooltipShownCounter(0);
        } catch (Throwable throwable) {
        }
    }

    @Override // app.account.AccountStore
    public String getAuthToken() {
        try {
            // peekAuthToken only reads the cached token and gives null when none is stored; any
            // exception also becomes null.
            return this.accountManager.peekAuthToken(createAccount(), getAccountDetails().getAccountToken());
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * Index 1 is the credit counter's handle; each setter passes the index of its own entry in
     * $$delegatedProperties.
     */
    public final void setCreditTutorialCounter(int count) {
        this.creditTutorialCounter.setValue(this, $$delegatedProperties[1], count);
    }

    @Override // app.account.AccountStore
    public boolean isAuthenticated() {
        Account[] accountsByType = this.accountManager.getAccountsByType(getAccountDetails().getAccountType());
        Intrinsics.checkNotNullExpressionValue(accountsByType, "accountManager.getAccoun…countDetails.accountType)");
        // True only when an account of this type exists and a token is cached for it; for example,
        // an account that is present but has no token gives false.
        if (null != accountsByType && (!(accountsByType.length == 0))) {
            return getAuthToken() != null;
        }
        return false;
    }

    public final void setHomeTutorialCounter(int count) {
        this.homeTutorialCounter.setValue(this, $$delegatedProperties[0], count);
    }

    public final void setRideCountForShowTutorial(int count) {
        this.rideCountForShowTutorial.setValue(this, $$delegatedProperties[3], count);
    }

    public final void setShownPoiItemsLatestState(boolean shown) {
        this.isShownPoiItemsLatestState.setValue(this, $$delegatedProperties[4], shown);
    }

    public final void setTipTooltipShownCounter(int count) {
        this.tipTooltipShownCounter.setValue(this, $$delegatedProperties[5], count);
    }

    public final void setVoiceSearchTutorialCounter(int count) {
        this.voiceSearchTutorialCounter.setValue(this, $$delegatedProperties[2], count);
    }

    @Override // app.account.AccountStore
    public String getLastSavedPhoneNumber_c4wU2rI() {
        try {
            String userData = this.accountManager.getUserData(createAccount(), "phoneNumber");
            // When no phone number was saved, getUserData gives null, this check throws
            // NullPointerException, and the catch turns that into a null result.
            Intrinsics.checkNotNullExpressionValue(userData, "it");
            return userData;
        } catch (Exception e) {
            return null;
        }
    }

    public static final class AccountDetailsProvider {
        public AccountDetailsProvider() {
        }

        public AccountDetailsProvider(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AccountDetails getACCOUNT_DETAILS() {
            return AccountHelper.ACCOUNT_DETAILS;
        }
    }

    /**
     * Handles for the preference delegates, in this order: home 0, credit 1, voice search 2, ride
     * count 3, POI flag 4, tip tooltip 5; reordering them would hand setters the wrong handle.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountHelper.class, "showHomeTutorialCounter", "getShowHomeTutorialCounter()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountHelper.class, "showCreditTutorialCounter", "getShowCreditTutorialCounter()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountHelper.class, "showVoiceSearchTutorialCounter", "getShowVoiceSearchTutorialCounter()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountHelper.class, "rideCountForShowTutorial", "getRideCountForShowTutorial()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountHelper.class, "isShownPoiItemsLatestState", "isShownPoiItemsLatestState()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountHelper.class, "tipTooltipShownCounter", "getTipTooltipShownCounter()I", 0))};
}
