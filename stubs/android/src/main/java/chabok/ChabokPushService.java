// Stand-in for the Chabok push SDK client (not on Maven Central): keeps the session the app logs in and out,
// registers the device with the SDK and hands the SDK's push messages to the app's dispatcher.
package chabok;

import android.content.Context;

import app.notification.NotificationDispatcher;
import com.lorredex.push.AdpPushClient;
import com.lorredex.push.PushMessage;
import taxi.tap30.passenger.MainActivity;

public class ChabokPushService implements ChabokService {
    private final Context context;
    private final NotificationDispatcher pushDispatcher;
    private final Object userRepository;
    private boolean initialized;
    private Integer userId;

    public ChabokPushService(Context context, NotificationDispatcher pushDispatcher, Object userRepository) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.pushDispatcher = pushDispatcher;
        this.userRepository = userRepository;
    }

    @Override
    public synchronized void init() {
        if (initialized) return;
        AdpPushClient.get().init(context, MainActivity.class);
        AdpPushClient.get().eventBus.register(this);
        initialized = true;
    }

    /** A message with a data payload runs the app's task for its type. */
    public void onEvent(PushMessage message) {
        if (message.getData() != null) pushDispatcher.dispatch(message.getData());
    }

    @Override
    public synchronized void login(int userId) {
        if (!initialized) throw new IllegalStateException("Chabok is not initialized");
        this.userId = userId;
        AdpPushClient.get().register(String.valueOf(userId));
    }

    @Override
    public synchronized void logout() {
        userId = null;
    }

    public synchronized Integer getUserId() {
        return userId;
    }
}
