/*
 * Stateless RxJava Function that unwraps an ApiResponse to its InitialData payload. The one shared
 * INSTANCE serves every map call.
 */
package app.data.repository;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import taxi.tap30.api.ApiResponse;
import taxi.tap30.passenger.domain.entity.InitialData;

public final class InitialDataMapper<T, R> implements Function {
    public static final InitialDataMapper INSTANCE = new InitialDataMapper<>();

    @Override
    public Object apply(Object o) {
        return apply((ApiResponse) o);
    }

    public final InitialData apply(ApiResponse<InitialData> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }
}
