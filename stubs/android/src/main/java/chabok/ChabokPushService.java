// Stand-in for the Chabok push SDK client (not on Maven Central): keeps the session the app logs in and out.
package chabok;

import android.content.Context;

public class ChabokPushService implements ChabokService {
    private final Context context;
    private final Object pushDispatcher;
    private final Object userRepository;
    private boolean initialized;
    private Integer userId;

    public ChabokPushService(Context context, Object pushDispatcher, Object userRepository) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.pushDispatcher = pushDispatcher;
        this.userRepository = userRepository;
    }

    @Override
    public synchronized void init() {
        initialized = true;
    }

    @Override
    public synchronized void login(int userId) {
        if (!initialized) throw new IllegalStateException("Chabok is not initialized");
        this.userId = userId;
    }

    @Override
    public synchronized void logout() {
        userId = null;
    }

    public synchronized Integer getUserId() {
        return userId;
    }
}
