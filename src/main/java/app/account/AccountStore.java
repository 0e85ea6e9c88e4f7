/*
 * Contract for adding, deleting and reading back a stored account and its token.
 */
package app.account;

public interface AccountStore {
    void addAccount(String accessToken, String emailAddress);

    void deleteAccount();

    AccountDetails getAccountDetails();

    String getAuthToken();

    String getLastSavedPhoneNumber_c4wU2rI();

    boolean isAuthenticated();
}
