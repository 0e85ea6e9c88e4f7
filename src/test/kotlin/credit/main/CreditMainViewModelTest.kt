/*
 * Tests CreditMainViewModel built by hand over repositories and stores written inline or made by
 * absent. One test holds the user's credit behind a CompletableDeferred so that the last active
 * ride is handled first. It then releases the credit and checks that requiredChargeAmount still
 * becomes a Success of 40 000. The other test makes initPayment throw an HTTP 502 and checks that
 * submitPayment becomes a Failure. RxJava work runs on trampoline schedulers, so RideStream runs
 * it on the calling thread.
 */
package credit.main

import android.os.Looper
import app.common.resource.Failure
import app.common.resource.Success
import app.credit.CreditSaver
import app.credit.GetCreditUseCase
import app.credit.repository.AppConfigRepository
import app.credit.repository.CreditRepository
import app.credit.repository.PaymentRepository
import app.credit.repository.RideRepository
import app.common.base.PostExecutionProvider
import app.common.base.UseCaseExecutorProvider
import app.datastore.ride.TippingStore
import app.datastore.ride.completion.RideCompletionHandler
import app.errors.ErrorParser
import app.loyalty.store.PaymentStore
import app.rx.RideStream
import app.usecase.payment.InitPaymentUseCase
import com.google.gson.Gson
import core.coroutine.CoroutineDispatchers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import taxi.tap30.passenger.domain.entity.CreditData
import taxi.tap30.passenger.domain.entity.CreditHistory
import taxi.tap30.passenger.domain.entity.PaymentInfo
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.Tip
import taxi.tap30.passenger.domain.entity.TippingInfo
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
/** The charge a cash ride still needs is posted even when the ride loads before the credit does. */
class CreditMainViewModelTest {
    /** The view model as the app's module builds it, over the given repositories and stores. */
    private fun creditViewModel(store: PaymentStore, credit: CreditRepository, payments: PaymentRepository, rides: RideRepository, tips: TippingStore) =
        CreditMainViewModel(
            store,
            GetCreditUseCase(credit, CreditSaver(store)),
            InitPaymentUseCase(payments),
            object : RideCompletionHandler() { override suspend fun coroutine(input: Unit) = error("no ride") },
            RideStream(UseCaseExecutorProvider { Schedulers.trampoline() }, PostExecutionProvider { Schedulers.trampoline() }),
            ErrorParser(), rides, tips, absent<AppConfigRepository>(),
            RuntimeEnvironment.getApplication(),
            CoroutineDispatchers.coroutineDispatcherProvider()
        )

    @Test
    fun creditArrivingAfterTheRideStillPostsTheRequiredCharge() {
        // Gson fills only the fields listed here: a cash ride with a driver assigned and a
        // passenger share of 5000.
        val ride = Gson().fromJson("""{"id":"r-1","status":"DRIVER_ASSIGNED","paymentMethod":"CASH","passengerShare":5000}""", Ride::class.java)
        // This is left open until after the ride has been handled, so getUserCredit stays
        // suspended and the credit arrives second.
        val credit = CompletableDeferred<CreditData>()
        // This is set when the view model asks for the ride's tipping flow, and that tells the
        // test the ride has been loaded.
        var tipsAsked = false
        val store = PaymentStore()
        // The ride repository answers getLastActiveRide with the ride above and null to everything
        // else; the payment repository answers null to every call.
        val viewModel = creditViewModel(store, object : CreditRepository {
            // await suspends each caller until complete is called further down.
            override suspend fun getUserCredit() = credit.await()
            override suspend fun paginateCreditHistory(page: Int, maxPerPage: Int) = emptyList<CreditHistory>()
        }, absent<PaymentRepository>(), absent<RideRepository>("getLastActiveRide", ride), object : TippingStore {
            override fun updateRideTip(rideId: String, tip: Tip) {}
            override fun updateRideTippingInfo(rideId: String, tippingInfo: TippingInfo) {}
            // The flag is set when the flow is created, before anything collects it; the empty
            // flow completes at once.
            override fun observeTippingInfo(rideId: String): Flow<TippingInfo> = emptyFlow<TippingInfo>().also { tipsAsked = true }
        })
        // onCreate starts the credit load and the last-ride load.
        viewModel.onCreate()
        // The ride's charge is computed on the main thread before its tips are observed.
        waitFor("the last ride") { tipsAsked }
        // This drains whatever the ride handling posted to the main looper before the credit is
        // released.
        shadowOf(Looper.getMainLooper()).idle()
        // Releasing the credit only at this point fixes the order: ride first, credit second.
        credit.complete(CreditData("1,000", 1_000, 10f, emptyList()))
        waitFor("the required charge") { viewModel.requiredChargeAmount.value is Success }
        // The data is a Long, so the expected value is written as 40_000L.
        assertEquals(40_000L, (viewModel.requiredChargeAmount.value as Success).data)
    }

    @Test
    fun aPaymentErrorWithoutAMessageIsPostedAsAFailure() {
        // Delegating with by to an absent proxy lets the object override only initPayment; every
        // other PaymentRepository call goes to the proxy and gets null.
        val viewModel = creditViewModel(PaymentStore(), absent<CreditRepository>(), object : PaymentRepository by absent<PaymentRepository>() {
            // The HttpException carries code 502 and a plain-text body, not JSON.
            override suspend fun initPayment(paymentInfo: PaymentInfo) = throw HttpException(Response.error<Any>(502, "Bad Gateway".toResponseBody()))
        }, absent<RideRepository>(), absent<TippingStore>())
        viewModel.paymentRequested(10_000)
        // A gateway's plain-text error page has no message; the screen shows its generic error for it.
        waitFor("the payment failure") { viewModel.submitPayment.value is Failure }
    }
}
