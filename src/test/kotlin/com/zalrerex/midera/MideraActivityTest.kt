package com.zalrerex.midera

import android.app.Application
import android.os.Looper
import com.zalrerex.midera.ui.mockpielist.MideraActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import taxi.tap30.passenger.shell.Screen

/** The mock tool opens on its requests screen and leads to the rule groups. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MideraActivityTest {
    @Test
    fun requestsScreenLeadsToTheRuleGroups() {
        val activity = Robolectric.buildActivity(MideraActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        assertNotNull(Screen.find(root, "no_requests_layout"))
        Screen.find(root, "edit_rules_btn")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(Screen.find(root, "rules_list_recyclerview"))
    }
}
