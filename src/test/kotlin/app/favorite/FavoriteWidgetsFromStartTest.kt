/*
 * Runs the launched app against the test backend to cover saved places, the offer to save a
 * frequent place after a ride is rated, and two home-screen widgets. Helpers seed favorites and
 * finished rides through admin calls, walk the add-favorite flow, and bind widget ids so the
 * providers get their broadcasts. Each test then polls the screen or the backend until the
 * expected state shows. rateAndGoHome creates the rides during sign-up, so the splash finds the
 * unrated one.
 */
package app.favorite

import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.receiver.FavoriteAppWidgetBroadCastReceiver
import taxi.tap30.passenger.receiver.OBPAppWidgetProvider
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import testing.LauncherApp
import testing.frames
import testing.menu
import testing.row

/** Saved places (list, add, remove, pick), the favorite suggestion after a ride and the home-screen widgets, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavoriteWidgetsFromStartTest {
    private val app = LauncherApp()
    /**
     * A getter, so each use reads the current application.
     */
    private val ctx get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = app.stop()

    /**
     * Seeds one favorite, "Gym", for the phone number the tests sign up with.
     */
    private fun favorite() = app.admin("favorites", """{"phone":"09121234567","title":"Gym","location":{"latitude":35.72,"longitude":51.42}}""")

    /**
     * Climbs from the view showing the text through its parents to the first one that passes has;
     * row(text)!! throws if the text is not shown, and first throws if no ancestor passes.
     */
    private fun rowOf(text: String, has: (View) -> Boolean) = generateSequence(app.row(text)!!) { it.parent as? View }.first(has)

    @Test
    fun pickedFavoriteIsTheRideDestination() {
        // The favorite is seeded inside the home block, before the home screen loads.
        app.home { favorite() }
        app.tap("selectOriginButton")
        app.frames("favorite in the destination sheet") { app.row("Gym") != null }
        // Clicks the clickable ancestor row, not the text view.
        rowOf("Gym") { it.hasOnClickListeners() }.performClick()
        // The backend's preview listing holds the favorite's latitude, so the picked place became
        // the destination.
        app.frames("preview to the favorite") { app.admin("previews").contains("\"latitude\":35.72") }
    }

    @Test
    fun savedFavoriteIsListedAndRemoved() {
        app.home { favorite() }
        app.menu("menu_favorite")
        app.frames("favorite listed") { app.row("Gym") != null }
        // Takes the ancestor that contains a delete button, so the delete clicked belongs to the
        // Gym row.
        Screen.find(rowOf("Gym") { Screen.find(it, "regularFavoriteItemDelete") != null }, "regularFavoriteItemDelete")!!.performClick()
        app.frames("remove dialog") { app.dialogView("removeFavoritePositive") != null }
        app.click(app.dialogView("removeFavoritePositive")!!)
        // The backend is checked before the list, so the UI check follows a completed DELETE.
        app.frames("DELETE reached the server") { !app.admin("favorites").contains("Gym") }
        app.frames("the list drops it") { app.row("Gym") == null }
    }

    /** From the favorites list: the map's pin, a type ([kind] 2 is "other"), a title, submit, [answer] any question; back on the list. */
    private fun addFavorite(title: String, kind: Int = 2, answer: () -> Unit = {}) {
        app.click(app.view("favoriteListAddFavorite")!!)
        app.frames("the map's pin") { app.view("selectFavoriteButton") != null }
        app.click(app.view("selectFavoriteButton")!!)
        // Waits for exactly three types; getChildAt(kind) then picks one by position.
        app.frames("the types") { (app.view("selectFavoriteSelectionRecycler") as? RecyclerView)?.childCount == 3 }
        (app.view("selectFavoriteSelectionRecycler") as RecyclerView).getChildAt(kind).performClick()
        app.type("favoriteAddSubmitTitle", title)
        app.click(app.view("favoriteAddSubmitButton")!!)
        // Runs after submit, so it can answer a dialog that the submit raises.
        answer()
        app.frames("back on the list") { app.view("favoriteListAddFavorite") != null }
    }

    @Test
    fun secondHomeAsksToReplaceTheFirstAndAcceptingKeepsTheNewOne() {
        app.home()
        app.menu("menu_favorite")
        app.frames("favorite list") { app.view("favoriteListAddFavorite") != null }
        app.click(app.view("favoriteListAddFavorite")!!)
        app.frames("the map") { app.view("selectFavoriteButton") != null }
        // Leaves the map once without adding anything; the list has to come back before the real
        // adds.
        app.current().onBackPressed()
        app.frames("back from the map on the list") { app.view("favoriteListAddFavorite") != null }
        addFavorite("Old home", 0)
        // A second place of kind 0 raises the replace question, which the block accepts.
        addFavorite("New home", 0) {
            app.frames("asks to replace the home") { app.dialogView("removeFavoritePositive") != null }
            app.click(app.dialogView("removeFavoritePositive")!!)
        }
        // The backend is left with the new home only.
        app.frames("one home, the new one") { app.admin("favorites").let { !it.contains("Old home") && it.contains("New home") } }
    }

    @Test
    fun twoPlacesAddedFromTheListAreSavedWithTheirAddresses() {
        app.home()
        app.menu("menu_favorite")
        app.frames("favorite list") { app.view("favoriteListAddFavorite") != null }
        addFavorite("Gym")
        addFavorite("Pool")
        val saved = app.admin("favorites")
        // The saved JSON is the failure message; exactly two titles, Gym and Pool, must match.
        assertEquals(saved, 2, Regex("\"title\":\"(Gym|Pool)\"").findAll(saved).count())
        // [^"]+ needs at least one character, so each of the two places has a non-empty address.
        assertEquals(saved, 2, Regex("\"address\":\"[^\"]+\"").findAll(saved).count())
    }

    /**
     * more is spliced in just before the closing brace, so it has to start with a comma, as in
     * ","rating":10".
     */
    private fun ride(more: String = "") = app.admin("rides", """{"phone":"09121234567","origin":{"latitude":35.7,"longitude":51.4},
            "destinations":[{"latitude":35.72,"longitude":51.42}],"serviceKey":"NORMAL"$more}""")

    /** Signs up with [rides] finished rides to one place, the last unrated: the splash opens its rating; five stars go home. */
    private fun rateAndGoHome(rides: Int) {
        // rides - 1 rated rides come first, then one unrated; for rides = 2 that is one rated and
        // one unrated, both to the same place.
        app.signUp { Launcher.allowLocation(); repeat(rides - 1) { ride(""","rating":10""") }; ride() }
        // A width above zero means the stars are laid out, so the touch below lands inside them.
        app.frames("stars") { app.view("rateRideInfoRateTripView")?.width ?: 0 > 0 }
        val stars = app.view("rateRideInfoRateTripView")!!
        val t = SystemClock.uptimeMillis()
        // Only a DOWN event, at x = width - 1 (the far right edge) and y = 5.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stars.width - 1f, 5f, 0))
        var n = 0
        // Polls until MainActivity is showing; on every 20th poll (n = 20, 40, …) it clicks
        // rateRideRate if present, and the trailing && false keeps that branch from ending the
        // wait.
        app.frames("home") { app.current().javaClass.simpleName == "MainActivity" || (++n % 20 == 0 && app.view("rateRideRate")?.let { app.click(it) } == true && false) }
    }

    @Test
    fun frequentPlaceIsSuggestedAfterTheRatingAndNeverIsSent() {
        // Two finished rides to one place lead to the suggestion.
        rateAndGoHome(2)
        app.frames("suggestion") { app.view("favoriteSuggestionCancelButton") != null }
        app.view("favoriteSuggestionCancelButton")!!.performClick()
        // The backend's muted listing is no longer the empty data list once the cancel is sent.
        app.frames("NEVER reached the server") { !app.admin("muted").contains("\"data\":[]") }
    }

    @Test
    fun yesSavesTheSuggestedPlace() {
        rateAndGoHome(2)
        app.frames("suggestion") { app.view("favoriteSuggestionAcceptButton") != null }
        app.view("favoriteSuggestionAcceptButton")!!.performClick()
        app.frames("add-favorite sheet") { app.dialogView("addFavoriteDialogTitle") != null }
        (app.dialogView("addFavoriteDialogTitle") as EditText).setText("Office")
        app.click(app.dialogView("addFavoriteDialogSubmit")!!)
        app.frames("saved on the server") { app.admin("favorites").contains("\"title\":\"Office\"") }
        // The backend's picks listing is no longer the empty object once YES is sent.
        app.frames("YES reached the server") { !app.admin("picks").contains("\"data\":{}") }
    }

    @Test
    fun onePastRideIsNoSuggestion() {
        // With a single ride, home loads with no suggestion.
        rateAndGoHome(1)
        app.frames("home's origin picker") { app.view("selectOriginButton") != null }
        assertEquals(null, app.view("favoriteSuggestionCancelButton"))
    }

    /**
     * Binds the id to the provider in the shadow widget manager, broadcasts the action to that
     * component with the id, then idles the main looper so the receiver runs before the checks.
     */
    private fun place(provider: Class<*>, id: Int, action: String = AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
        val c = ComponentName(ctx, provider)
        shadowOf(AppWidgetManager.getInstance(ctx)).bindAppWidgetId(id, c)
        ctx.sendBroadcast(Intent(action).setComponent(c).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Each pending job as "id:ServiceSimpleName", for example "3:FavoriteListWidgetService".
     */
    private fun jobs() = ctx.getSystemService(JobScheduler::class.java).allPendingJobs.map { "${it.id}:${it.service.className.substringAfterLast('.')}" }

    @Test
    fun phoneBookingWidgetDials() {
        app.home()
        place(OBPAppWidgetProvider::class.java, 11)
        val widget = shadowOf(AppWidgetManager.getInstance(ctx)).getViewFor(11)
        Screen.find(widget, "obp_container")!!.performClick()
        val dial = shadowOf(ctx).nextStartedActivity
        // A click on the widget's container starts an activity whose data is tel: plus the number
        // from resources.
        assertEquals("tel:" + ctx.getString(taxi.tap30.passenger.play.R.string.obp_phone_number), dial.data.toString())
    }

    @Test
    fun favoriteListWidgetEnabledRefreshesTheList() {
        app.home()
        place(FavoriteAppWidgetBroadCastReceiver::class.java, 13, AppWidgetManager.ACTION_APPWIDGET_ENABLED)
        // After ENABLED, job 3 for the list service is pending; all pending jobs are printed if it
        // is not.
        assertTrue(jobs().toString(), "3:FavoriteListWidgetService" in jobs())
    }
}
