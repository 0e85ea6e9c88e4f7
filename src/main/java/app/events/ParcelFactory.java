/*
 * Turns a list of events into an EventBatch with a new random batch id. Each call draws its own
 * id, so every list becomes a separate batch.
 */
package app.events;

import app.messaging.EventBatch;
import app.util.IdGenerator;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class ParcelFactory<T, R> implements Function<T, R> {
    public static final ParcelFactory INSTANCE = new ParcelFactory<>();

    @Override
    public Object apply(Object o) {
        List it = (List) o;
        String randomString = IdGenerator.generator.randomString(16);
        return new EventBatch(randomString, it);
    }
}
