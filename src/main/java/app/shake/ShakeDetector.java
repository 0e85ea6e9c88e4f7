/*
 * Counts quick accelerations from a three-value sensor and reports a shake to its listener. A
 * reading counts as a movement when the sum of its values differs from the last counted reading's
 * sum by more than 16. Movements must arrive under 200 ms apart, or the count and window start
 * over.
 */
package app.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class ShakeDetector implements SensorEventListener {
    public ShakeListener listener;
    public long windowStart = 0;
    public int shakeCount = 0;
    public float lastX = 0.0f, lastY = 0.0f, lastZ = 0.0f;
    /**
     * reset() does not clear this, so the 2 s gap between reports holds across resets.
     */
    public long lastShakeTime = 0;
    public long lastEventTime;

    public interface ShakeListener {
       void onShake();
    }

    public final void reset() {
        windowStart = 0;
        shakeCount = 0;
        lastEventTime = 0;
        lastX = 0.0f;
        lastY = 0.0f;
        lastZ = 0.0f;
    }

    public void setOnShakeListener(ShakeListener listener) {
        this.listener = listener;
    }


    @Override
    public void onSensorChanged(SensorEvent event) {

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Example: with last counted values (0, 0, 0), a reading of (10, 5, 3) gives 18, which
        // counts. lastX, lastY and lastZ move only on counted readings.
        final float omega = x + y + z - lastX - lastY - lastZ;
        if (Math.abs(omega) > 16) {
            long currentTime = System.currentTimeMillis();

            // The first movement also sets lastEventTime to now, so the gap check below sees 0 ms
            // and counts it.
            if (windowStart == 0) {
                windowStart = currentTime;
                lastEventTime = currentTime;
            }
            if (currentTime - lastEventTime < 200) {
                lastEventTime = currentTime;
                shakeCount++;
                lastX = x;
                lastY = y;
                lastZ = z;
                // a shake is 7 quick movements within 850 ms, reported at most once every 2 s
                if (shakeCount >= 7) {
                    if (currentTime - windowStart < 850) {
                        if (System.currentTimeMillis() - lastShakeTime >= 2_000) {
                            lastShakeTime = System.currentTimeMillis();
                            // setOnShakeListener must have been called before a shake reaches this
                            // point.
                            listener.onShake();
                            reset();
                        }
                    }
                }

            } else {
                reset();
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
