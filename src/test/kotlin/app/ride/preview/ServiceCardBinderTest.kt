/*
 * Inflates the selected service card layout, binds it with a discounted price, and checks the
 * discount text shows the price before the discount.
 */
package app.ride.preview

import android.view.LayoutInflater
import android.widget.TextView
import app.locale.preference.BasePref
import app.resources.ViewIdentifiers
import app.util.toLocaleDigits
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import taxi.tap30.passenger.play.R

/** The selected service card: a discounted price shows the price before the discount, struck through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServiceCardBinderTest {
    @Test
    fun discountedCardShowsTheShareAndTheDiscountTogether() {
        val context = RuntimeEnvironment.getApplication()
        // The static context is set before bind runs.
        BasePref.appContext = context
        val view = LayoutInflater.from(context).inflate(R.layout.item_ride_preview_selected, null)
        // A price of 45000 with 5000 as its last argument must show as 50000 in the discount text.
        ServiceCardBinder().bind(view, ServiceCardData("Eco", ServiceCardPrice(45000, 1, 5000), "", "", "Toman"))
        // The expected text goes through the same toLocaleDigits(true) formatting as the app.
        assertEquals(50000L.toLocaleDigits(true), view.findViewById<TextView>(ViewIdentifiers.discountTextView).text.toString())
    }
}
