/*
 * Declares the operations a switchable feature exposes to the app: reading and flipping its
 * enabled state, hooking into contexts and activities, and adding its configuration to an OkHttp
 * client builder that must be returned non-null.
 */
package app.ui.feature;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import okhttp3.OkHttpClient;

public interface FeatureController {

    boolean isEnable();

    void toggle(@NonNull Context context, boolean isGlobal);

    void showNotification(@NonNull Context context);

    void addToActivity(@NonNull AppCompatActivity activity);

    void start(@NonNull Context context);

    void show(@NonNull Activity activity);

    @NonNull
    OkHttpClient.Builder addToOKHttpBuilder(@NonNull OkHttpClient.Builder builder);
}
