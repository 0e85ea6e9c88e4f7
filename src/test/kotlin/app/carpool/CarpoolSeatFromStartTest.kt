package app.carpool

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.shell.PlayServicesDevice
import testing.LauncherApp
import testing.waitFor

/** J53-J55 carpool seats, from the app's start over HTTP to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarpoolSeatFromStartTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    private fun press(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        waitFor(text) { find(app.current().window.decorView) != null }
        var v: View? = find(app.current().window.decorView)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    private val driver = """{"service":"LINE","firstName":"Nima","lastName":"Azadi","phoneNumber":"09120000007","vehicle":{"color":"White","model":"Van","plateNumber":{"type":"NORMAL","payload":{"firstPart":"56","secondPart":"789","letter":"C","provinceCode":"50"}}}}"""

    private fun carpoolPreview(credit: Int) {
        app.home {
            app.admin("seed", """{"services":{"LINE":{"enabled":true,"title":"Carpool","categoryType":"RIDE","color":"#00897B","iconUrl":"{server}/media/icons/normal.png","requestTitle":"Book a seat",
                "guide":{"title":"Carpool","rules":["Fixed stations"]},"mapCarIconUrl":"{server}/media/icons/car.png","featuresConfig":{"singleDestination":{"PREBOOK":{"isEnabled":false}},"multiDestination":{"PREBOOK":{"isEnabled":false}}},
                "destinationsLimit":1,"safetyAvailability":false}},"rates":{"LINE":{"base":12000,"perKm":0,"perMinute":0,"maxPassengers":4,"extraPassenger":1,"speedKmh":30}},
                "fleet":[$driver,$driver]}""")
            app.admin("users/1/credit", """{"amount":$credit}""")
        }
        app.tap("selectOriginButton")
        waitFor("destination picker") { app.view("selectDestinationButton") != null }
        app.tap("selectDestinationButton")
        waitFor("preview's services") { app.view("torvaVexItemCategoryList") != null }
        press("Carpool")
    }

    /** Preview -> Carpool -> Book a seat -> the guide -> Book a seat again: the line's seat picker, a departure picked. */
    private fun seatPicker(credit: Int = 100000) {
        carpoolPreview(credit)
        tap("rideRequestButton")
        waitFor("carpool guide") { app.dialogView("torvaVexGuideAcceptButton") != null }
        app.click(app.dialogView("torvaVexGuideAcceptButton")!!)
        waitFor("category list again") { app.view("torvaVexItemCategoryList") != null }
        tap("rideRequestButton")
        waitFor("seat picker") { app.view("carpoolPreBookTorvaVexRecyclerDate") != null }
        (app.view("carpoolPreBookTorvaVexRecyclerDate") as RecyclerView).scrollBy(1, 0)
        waitFor("one seat") { (app.view("carpoolPreBookTorvaVexTextPersonCount") as TextView).text.isNotEmpty() }
    }

    private fun tap(id: String) { waitFor(id) { app.view(id)?.isShown == true }; app.click(app.view(id)!!) }

    /** Books one seat paid from credit and waits for the booked ticket's card. */
    private fun bookSeat() {
        seatPicker()
        tap("rideRequestButton")
        waitFor("booked ticket") { app.view("carpoolTicketInfoLayout")?.visibility == View.VISIBLE }
    }

    @Test
    fun j53BookASeatFromThePreviewPaidFromCredit() {
        bookSeat()
        assertTrue(app.admin("carpools").contains("\"passengerCount\":1"))
    }

    @Test
    fun j54SuggestATimeFromTheSeatPicker() {
        seatPicker()
        tap("carpoolPreBookTorvaVexSuggestTimeText")
        tap("carpoolSuggestSubmitButton")
        waitFor("suggestion saved") { app.admin("carpool/suggestions").contains("\"hour\":1") }
    }

    @Test
    fun j55TheBookedTicketOpensAndIsCancelled() {
        bookSeat()
        tap("carpoolTicketInfoLayout")
        tap("carpoolTicketCancelText")
        tap("carpoolTicketCancellationButton")
        waitFor("ticket cancelled") { app.admin("carpools").contains("\"data\":[]") }
    }
}
