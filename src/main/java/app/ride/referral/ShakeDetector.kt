/*
 * Wraps an accelerometer shake listener with two flags. `enabled` decides whether the listener
 * should be registered and whether shakes reach the callback. `registered` guards against
 * registering twice or unregistering when nothing is registered. `start` creates the listener and
 * applies the current state, and `setEnabled` registers or unregisters as the state changes. Every
 * sensor call runs inside `runCatching`, so exceptions are swallowed.
 */
package app.ride.referral

import android.content.Context
import android.content.Context.SENSOR_SERVICE
import android.hardware.Sensor
import android.hardware.SensorManager
import app.shake.ShakeDetector as ShakeEventListener

class ShakeDetector{
    private var shakeListener: ShakeEventListener? = null
    private var registered = false
    /**
     * Starts false, so `start` alone registers nothing until `setEnabled(context, true)` is
     * called.
     */
    private var enabled = false

    fun register(context: Context) {
        runCatching {
            // If `setEnabled(true)` comes before `start`, no listener exists yet. `start`
            // registers it later through `applyState`.
            if (registered || shakeListener == null) return@runCatching
            registered = true
            val sensorManager = context.getSystemService(SENSOR_SERVICE) as SensorManager
            sensorManager.registerListener(
                shakeListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    fun applyState(context: Context) {
        if (!enabled) stop(context) else register(context)
    }

    fun setEnabled(context: Context,enabled: Boolean) {
        // Repeating the same value returns early without touching the sensor.
        if (this.enabled == enabled) return
        this.enabled = enabled
        applyState(context)
    }

    fun start(context: Context,onShaked: () -> Unit) {
        runCatching {
            shakeListener = ShakeEventListener().apply {
                setOnShakeListener(object : ShakeEventListener.ShakeListener{
                    override fun onShake() {
                        // Checked at shake time, so shakes that arrive while disabled are dropped.
                        if (enabled) onShaked()
                    }
                })
            }
            applyState(context)
        }
    }

    fun stop(context: Context) {
        runCatching {
            if (!registered) return@runCatching
            registered = false
            val onShakeListener = shakeListener ?: return@runCatching
            val sensorManager = context.getSystemService(SENSOR_SERVICE) as SensorManager
            sensorManager.unregisterListener(onShakeListener)
        }
    }
}
