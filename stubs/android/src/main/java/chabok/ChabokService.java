// Stand-in for the Chabok push SDK facade (not on Maven Central): only the members the app calls.
package chabok;

public interface ChabokService {
    void init();

    void login(String userId);

    void logout();
}
