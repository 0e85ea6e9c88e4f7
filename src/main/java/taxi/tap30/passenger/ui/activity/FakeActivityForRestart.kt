/*
 * Shows a placeholder layout, then after a 300 ms delay checks the KILL_APPLICATION extra of the
 * launching intent. When it is false, the activity finishes and starts MainActivity at the root of
 * a new, cleared task. When it is true, restartApp schedules MainActivity through an alarm and
 * then ends the whole process, so MainActivity comes back in a fresh process.
 */
package taxi.tap30.passenger.ui.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import taxi.tap30.passenger.MainActivity
import taxi.tap30.passenger.play.R

/**
 * Temporary activity that either relaunches [MainActivity] or, when [KILL_APPLICATION] is set,
 * schedules [MainActivity] through [AlarmManager] and exits the process.
 */
class FakeActivityForRestart : AppCompatActivity() {

    companion object {
        const val KILL_APPLICATION = "kill_app"
        const val CHANGE_LAN = "change_lan"
    }

    fun restartApp() {
        val mStartActivity = Intent(this, MainActivity::class.java)
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val mPendingIntentId = 0
        // Request code 0 with FLAG_ONE_SHOT means this pending intent can fire only once.
        val mPendingIntent = PendingIntent.getActivity(
            baseContext,
            mPendingIntentId, mStartActivity, PendingIntent.FLAG_ONE_SHOT
        )
        val mgr = baseContext.getSystemService(ALARM_SERVICE) as AlarmManager
        // The RTC alarm fires about 100 ms from now. That leaves time for System.exit below to end
        // the process before MainActivity is launched.
        mgr[AlarmManager.RTC, System.currentTimeMillis() + 100] = mPendingIntent
        finish()
        System.exit(2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fake_for_restart)
        // The Handler is created on the main thread in onCreate, so the delayed block runs on the
        // main thread.
        val handler = Handler()
        handler.postDelayed({
            val killApp = intent.getBooleanExtra(KILL_APPLICATION, false)
            if (killApp) {
                restartApp()
            } else {
                finish()
                startActivity(
                    Intent(
                        this, MainActivity::class.java
                    ).apply {
                        // CLEAR_TASK together with NEW_TASK clears the existing task, so
                        // MainActivity becomes its only activity.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                )
            }
        }, 300)
    }
}
