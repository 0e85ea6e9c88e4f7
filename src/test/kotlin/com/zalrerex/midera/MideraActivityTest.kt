/*
 * Exercises MideraActivity under Robolectric. The first test goes from the empty requests screen
 * to the rules list by clicking the edit rules button. The second opens the rule list for one
 * group and writes rule lists into the activity's MideraRulesViewModel to see the list's adapter
 * follow them. Views are looked up with Screen.find by their name strings. The main looper is
 * idled after each navigation so that the queued work runs first.
 */
package com.zalrerex.midera

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.midera.rules.viewmodel.MideraRulesViewModel
import app.rule.model.MideraRuleInternal
import com.zalrerex.midera.ui.mockpielist.MideraActivity
import org.junit.Assert.assertEquals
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
        // Idling runs the work posted during setup, so the start screen is in the view tree before
        // it is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        assertNotNull(Screen.find(root, "no_requests_layout"))
        // If the button is not found, the test ends on the !! at once.
        Screen.find(root, "edit_rules_btn")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(Screen.find(root, "rules_list_recyclerview"))
    }

    @Test
    fun ruleListOutlivesTheLastRuleOfItsGroup() {
        val activity = Robolectric.buildActivity(MideraActivity::class.java).setup().get()
        activity.navigateToRuleList("Payments")
        shadowOf(Looper.getMainLooper()).idle()
        // The view model comes from the activity's own ViewModel store, so the test writes to the
        // instance held for this activity.
        val rules = ViewModelProviders.of(activity)[MideraRulesViewModel::class.java].rules
        val list = Screen.find(activity.window.decorView, "rules_list_recyclerview") as RecyclerView
        // The count is read right after setting value, with no idle, so the update has to reach
        // the adapter synchronously on the main thread.
        rules.value = listOf(MideraRuleInternal(1, emptyList(), emptyList(), group = "Payments"))
        assertEquals(1, list.adapter!!.itemCount)
        // A list whose only rule now belongs to another group must show zero items, and the list
        // and its adapter must still be there to be read.
        rules.value = listOf(MideraRuleInternal(1, emptyList(), emptyList(), group = "Rides"))
        assertEquals(0, list.adapter!!.itemCount)
    }
}
