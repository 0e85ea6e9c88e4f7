/*
 * Logs an info entry saying the user session ended, with the stored session id and number and the
 * whole session flow list. The value passed to accept is ignored.
 */
package app.session.lifecycle;

import app.log.Log2;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.TuplesKt;

public final class SessionEndLogger<T> implements Consumer<Object> {
    public final SessionManager manager;

    @Override
    public void accept(Object disposable) {
        Log2.logger.info("Session", "User session ended", TuplesKt.to("Id", manager.sessionStorage.getSessionId()),
                TuplesKt.to("Session Number", manager.sessionStorage.getSessionNumber()),
                TuplesKt.to("Flow", manager.title));
    }

    public SessionEndLogger(SessionManager manager) {
        this.manager = manager;
    }
}
