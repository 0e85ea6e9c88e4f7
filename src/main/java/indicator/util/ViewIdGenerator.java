/*
 * Supplies view ids, from the platform on API 17 and later and from its own counter below that.
 */
package indicator.util;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIdGenerator {

    public static int generateViewId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return nextId();
        }
        else {
            return View.generateViewId();
        }
    }

    private static final long MAX_VALUE = 16777215;
    public static final AtomicInteger idCounter = new AtomicInteger(1);

    /**
     * Retries until compareAndSet succeeds and returns the value from before the increment, so the
     * first call returns 1. After MAX_VALUE the counter wraps back to 1.
     */
    public static int nextId() {
        int lastId;
        int newId;
        do {
            lastId = idCounter.get();
            newId = lastId + 1;
            if (newId > MAX_VALUE) {
                newId = 1;
            }
        } while (!idCounter.compareAndSet(lastId, newId));

        return lastId;
    }
}
