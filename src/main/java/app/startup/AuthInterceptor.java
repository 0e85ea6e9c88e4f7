/*
 * An OkHttp Interceptor subtype that only redeclares intercept, adding no members of its own.
 */
package app.startup;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface AuthInterceptor extends Interceptor {

    @Override
    Response intercept(Interceptor.Chain chain) throws IOException;
}
