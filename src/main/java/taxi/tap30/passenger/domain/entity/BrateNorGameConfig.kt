/*
 * Describes a remotely configured game as a Gson-mapped data class with speed levels, a speed
 * display multiplier, optional day start and end values, and a built-in default. enabled() checks
 * the enable flag first and then the device's reported memory state, so callers must pass a
 * Context.
 */
package taxi.tap30.passenger.domain.entity

import android.app.ActivityManager
import android.content.Context
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrateNorGameConfig(
    @SerializedName("enable") val enable: Boolean,
    val levels: List<Level>?,
    @SerializedName("speedDisplayModifier") val speedDisplayMultiplier: Float?,
    val dayStart: Int?,
    val dayEnd: Int?
) {
    fun enabled(context: Context): Boolean {
        // Returns early so the activity service is never queried when the flag is off.
        if (!enable) return false

        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        // getMemoryInfo fills memoryInfo in place, and its fields are read below.
        activityManager.getMemoryInfo(memoryInfo)

        // The game is only shown on devices that are not low on memory and have enough total memory
        return !memoryInfo.lowMemory && memoryInfo.totalMem > 1221225472L
    }

    @Keep
    data class Level(val speed: Int, val duration: Int)

    companion object {
        val default = BrateNorGameConfig(
            true,
            listOf(
                Level(300, 6_000),
                Level(350, 6_000),
                Level(400, 6_000),
                Level(450, 6_000),
                Level(550, 6_000),
                Level(700, 10_000)
            ),
            .2f,
            6,
            18
        )
    }
}
