package credit.main

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.locale.preference.BasePref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.tap30.core.ui.CreditIncreaseAmount
import taxi.tap30.passenger.feature.credit.main.CreditEditText
import taxi.tap30.passenger.play.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
/** J37: the credit screen's amount field reads back what is typed, and a suggested amount reports its value. */
class CreditWidgetsTest {
    @Test
    fun amountFieldAndSuggestions() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        BasePref.appContext = activity.applicationContext
        val view = LayoutInflater.from(activity).inflate(R.layout.controller_credit, null)
        val input = view.findViewById<CreditEditText>(R.id.creditAmountInput)
        input.setText("1234567")
        assertEquals(1234567, input.textValue)
        val row = view.findViewById<CreditIncreaseAmount>(R.id.creditSuggestedAmountsRow)
        var picked = 0
        row.setListener { picked = it }
        row.setSuggestedCharges(listOf(50000, 100000, 200000), "en")
        row.getChildAt(1).performClick()
        assertEquals(100000, picked)
    }
}
