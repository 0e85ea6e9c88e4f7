/*
 * Fluent builder that creates and registers an Android notification channel. The setters store the
 * id, name, importance, sound and light color and return the builder for chaining. build reads
 * these back through the getters, creates the channel on API 26 and above, registers it with
 * NotificationManager when that service is available, and returns it. Below API 26 it logs and
 * returns null, so callers must handle a null result.
 */
package app.push.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

public final class NotificationChannelBuilder {
    public String channelId;
    public String channelName;
    public Context context;
    /**
     * Defaults to high importance unless setImportance changes it.
     */
    public int importance = NotificationManager.IMPORTANCE_HIGH;
    /**
     * -1 means no light color; any other value turns lights on in build.
     */
    public int lightColor = -1;
    /**
     * Name of a raw resource, or "null" or "nil" to turn sound off; a null value keeps the default
     * notification sound.
     */
    public String sound;

    public NotificationChannelBuilder() {
    }

    public final NotificationChannelBuilder setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public final NotificationChannelBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public final NotificationChannelBuilder setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public final NotificationChannelBuilder setImportance(int importance) {
        this.importance = importance;
        return this;
    }

    public final NotificationChannelBuilder setSound(String sound) {
        this.sound = sound;
        return this;
    }

    public final NotificationChannelBuilder setLightColor(int lightColor) {
        this.lightColor = lightColor;
        return this;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final int getImportance() {
        return this.importance;
    }

    public final String getSound() {
        return this.sound;
    }

    public final int getLightColor() {
        return this.lightColor;
    }

    /**
     * build needs the context for the system service, the ringtone lookup and the package name.
     */
    public NotificationChannelBuilder(String channelId, Context context) {
        this.context = context;
        setChannelId(channelId);
    }

    public final NotificationChannel build() {
        String channelId = getChannelId();
        String channelName = getChannelName();
        int importance = getImportance();
        String sound = getSound();
        int lightColor = getLightColor();
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        int i = Build.VERSION.SDK_INT;
        if (i >= 26) {
            // The first character of the name is upper-cased, so "alerts" becomes "Alerts";
            // channelName must be set and non-empty, because substring(0, 1) is taken.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName.substring(0, 1).toUpperCase() + channelName.substring(1), importance);
            // Starts from the user's default notification sound, which a bundled raw resource
            // replaces below.
            Uri actualDefaultRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(getContext(), RingtoneManager.TYPE_NOTIFICATION);
            AudioAttributes build = null;
            if (i >= 21) {
                AudioAttributes.Builder audioAttributesBuilder = new AudioAttributes.Builder();
                // Marks the audio as a notification sonification sound for the channel.
                audioAttributesBuilder.setUsage(AudioAttributes.USAGE_NOTIFICATION);
                audioAttributesBuilder.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION);
                build = audioAttributesBuilder.build();
            }
            if (sound != null && RideQuestionState.isResourceFileExists(sound, "raw", this.context)) {
                StringBuilder stringBuilder = new StringBuilder(ContentResolver.SCHEME_ANDROID_RESOURCE);
                stringBuilder.append("://");
                stringBuilder.append(this.context.getPackageName());
                stringBuilder.append("/");
                stringBuilder.append("raw");
                stringBuilder.append("/");
                stringBuilder.append(sound);
                actualDefaultRingtoneUri = Uri.parse(stringBuilder.toString());
            }
            if (build != null) {
                // A null sound, or a name with no matching resource, keeps the default URI; the
                // literal strings "null" and "nil" clear the channel sound.
                if (sound == null || !(sound.contentEquals("null") || sound.contentEquals("nil"))) {
                    notificationChannel.setSound(actualDefaultRingtoneUri, build);
                } else {
                    notificationChannel.setSound(null, null);
                }
            }
            if (lightColor != -1) {
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(lightColor);
            }
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            return notificationChannel;
        }
        Logger.d("AdpPushLibrary", "Couldn't create notification channel, because is require api level 26");
        return null;
    }
}
