/*
 * Runs the pre-booking screen for a carpool line: a snapping date picker of the line's departures,
 * a passenger counter, a price card and a shared submit button. Screen arguments fill the date
 * list and the card text. CarpoolPreBookViewModel publishes carpoolInfo, reserveState, requestCap
 * and ticketReserveSubmit, and each is observed on the view lifecycle to redraw the counter, card
 * and button. User input goes back to that view model: scrolling picks a carpool, minus and plus
 * change the count, and a submit click relayed by the button view model calls submit. When
 * capacity is zero, the button becomes a request-capacity button that calls requestCap again for
 * the selected carpool.
 */
package taxi.tap30.passenger.feature.carpool.prebook

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.resource.ids.ButtonData
import app.resource.ids.NavigationStep
import app.resource.ids.TorvaVexNavigator
import app.resource.ids.TorvaVexStepNavigator as SubmitButtonViewModel
import app.analytics.EventLoggerKt.log
import app.carpool.CarpoolDatePickerAdapter
import app.carpool.HamkhatAnalytics
import taxi.tap30.passenger.feature.carpool.R
import app.carpool.CarpoolAnalytics.carpoolConfirmEvent
import app.carpool.CarpoolAnalytics.carpoolDateNumberOfPassengerChangeEvent
import app.carpool.CarpoolAnalytics.carpoolDatePickerSelectEvent
import carpool.prebook.CarpoolException
import carpool.prebook.CarpoolPreBookViewModel
import carpool.prebook.CarpoolTorvaVexScreenArgs
import app.torvavex.TorvaVexNavDirections
import app.ride.preview.ServiceCardBinder
import app.ride.preview.ServiceCardData
import app.ride.preview.ServiceCardPrice
import app.ui.preview.TorvaVexViewHolder
import app.common.base.getOpenUrlIntent
import app.common.base.startActivityIfExists
import app.common.ui.recycler.CenterSnapHelper
import app.common.ui.recycler.CenterScrollListener as SnapScrollListener
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.CarpoolTicketTorvaVexNto
import taxi.tap30.passenger.feature.carpool.Carpool

@Suppress("LeakingThis")
class CarpoolPreBookTorvaVexScreen : BaseFragment() {
    private val carpoolPreBookViewModel: CarpoolPreBookViewModel by viewModel()
    private val submitButtonViewModel: SubmitButtonViewModel by inject()
    private val navigator: TorvaVexNavigator by inject()
    /**
     * Built in onCreate, so the same instance lives across view re-creation; onViewCreated refills
     * it and reattaches it. The scroll listener and the refresh lambda read its selectedCarpool at
     * the moment they run.
     */
    private lateinit var adapter: CarpoolDatePickerAdapter
    private lateinit var snapHelper: CenterSnapHelper
    private val argsLazy = navArgs<CarpoolTorvaVexScreenArgs>()
    /**
     * Set once in onCreate, and every read of args.param happens in onViewCreated or in callbacks
     * registered there, so it is initialised whenever it is used.
     */
    private lateinit var args: CarpoolTorvaVexScreenArgs
    private lateinit var torvaVexItemSelectedBinding: TorvaVexViewHolder

    override val layoutId: Int = R.layout.fragment_carpool_ticket_reserve_ride_preview

    /**
     * Pops this destination itself and returns true for every back press, whatever state the
     * reservation is in.
     */
    override fun onBackPressed(): Boolean {
        findNavController().popBackStack()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CarpoolDatePickerAdapter()
        snapHelper = CenterSnapHelper()
        // When the fragment has arguments, the "param" entry must hold a
        // CarpoolTicketTorvaVexNto; a missing entry or another type fails this cast.
        args = if (arguments != null) CarpoolTorvaVexScreenArgs(arguments!!.getSerializable("param") as CarpoolTicketTorvaVexNto) else argsLazy.value
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume: the line's seat step, which the submit-click handler below takes and
        // the preview's own handler leaves alone.
        submitButtonViewModel.setCurrentStep(NavigationStep.LineSelection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        log(HamkhatAnalytics.hamkhatTorvaVex)
        navigator.updateCarpoolDetail(Unit)
        torvaVexItemSelectedBinding = TorvaVexViewHolder(view)

        val cardBinder = ServiceCardBinder()
        // Rebuilds the card each time carpoolInfo changes, and yields null when carpoolInfo is
        // null. The total is the unit price times the seat count: a price of 50000 with count 3
        // gives 150000. The discount argument is always 0.
        val cardData = Transformations.map(carpoolPreBookViewModel.carpoolInfo) {
            it?.let {
                ServiceCardData(
                        args.param.listTitle,
                        ServiceCardPrice(
                                it.price.toLong() * it.count,
                                it.count,
                                0L),
                        args.param.imageUrl,
                        "",
                        args.param.currency)
            }
        }
        cardBinder.viewCreated(
                view, cardData, viewLifecycleOwner
        )
        view.findViewById<ImageView>(R.id.torvaVexSelectedItemGuideImageView).setOnClickListener {
            findNavController().navigate(
                    TorvaVexNavDirections.actionToGuide(false)
            )
        }

        // Puts the line title on the button before any state arrives; the reserveState and
        // carpoolInfo observers replace this data later.
        submitButtonViewModel.updateSubmitButtonData(ButtonData.TorvaVexSubmitButtonData(args.param.title))

        // Copies each ticket carpool into a Carpool with the same id, timestamp, remaining count
        // and price, keeping the argument order, so adapter positions match args.param.carpools.
        adapter.updateAdapter(args.param.carpools.map {
            Carpool(
                    it.carpoolId,
                    it.serverTimeStamp,
                    it.remaining,
                    it.price
            )
        })
        log(carpoolDatePickerSelectEvent)
        // Idle shows a loading button with an empty title, and Success and Failure put the title
        // back. These writes compete with the carpoolInfo and requestCap observers, and the one
        // that emits last decides the button.
        carpoolPreBookViewModel.reserveState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Idle -> {
                    submitButtonViewModel.updateSubmitButtonData(
                            ButtonData.TorvaVexSubmitButtonData(
                                    isLoading = true,
                                    title = ""
                            )
                    )
                }
                is Success -> {
                    submitButtonViewModel.updateSubmitButtonData(ButtonData.TorvaVexSubmitButtonData(args.param.title, isLoading = false))
                }
                is Failure -> {
                    submitButtonViewModel.updateSubmitButtonData(ButtonData.TorvaVexSubmitButtonData(args.param.title, isLoading = false))
                    // Only a CarpoolException leaves the screen; the error is shown in both cases,
                    // using the failure title or the unknown-error string when the title is null.
                    if (it.throwable is CarpoolException)
                        findNavController().popBackStack()
                    showError(it.title ?: getString(R.string.unknown_error))
                }
            }
        })

        // Reads adapter.selectedCarpool only when invoked, so each capacity request goes out for
        // whatever date is centred at click time, stamped with the current time.
        val refresh = {
            log(HamkhatAnalytics.hamkhatDemandCapacity)
            carpoolPreBookViewModel.requestCap(
                    carpoolId = adapter.selectedCarpool.carpoolId,
                    origin = args.param.origin,
                    destinations = args.param.destinations,
                    timeStamp = System.currentTimeMillis()
            )
        }
        carpoolPreBookViewModel.carpoolInfo.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Zero max means no seats are left. The button turns into a request-capacity
                // button bound to refresh, both counter buttons are disabled, and the share,
                // currency and discount texts are hidden until a later emission with max above
                // zero shows them again.
                if (it.max == 0) {
                    log(HamkhatAnalytics.hamkhatViewFullCapacity)
                    submitButtonViewModel.updateSubmitButtonData(ButtonData.CarpoolNoCapButtonData(isEnabled = true, click = refresh))
                    requireView().findViewById<ImageButton>(R.id.carpoolPreBookTorvaVexButtonMinus)
                            .disableButton()
                    requireView().findViewById<ImageButton>(R.id.carpoolPreBookTorvaVexButtonPlus)
                            .disableButton()
                    torvaVexItemSelectedBinding.torvaVexSelectedItemPassengerShareTextView.gone()
                    torvaVexItemSelectedBinding.currencyTextView.gone()
                    torvaVexItemSelectedBinding.discountTextView.gone()
                } else {
                    // The button is enabled only while at least one seat is chosen.
                    submitButtonViewModel.updateSubmitButtonData(ButtonData.TorvaVexSubmitButtonData(
                            title = args.param.title,
                            isEnabled = it.count > 0
                    ))
                    // The bounds keep count between 1 and max. For example, count 1 with max 3
                    // disables minus and enables plus, while count 3 with max 3 enables minus and
                    // disables plus.
                    if (it.count == 1) {
                        requireView().findViewById<ImageButton>(R.id.carpoolPreBookTorvaVexButtonMinus)
                                .disableButton()
                    } else {
                        requireView().findViewById<ImageButton>(R.id.carpoolPreBookTorvaVexButtonMinus)
                                .enableButton()
                    }
                    if (it.count < it.max) {
                        requireView().findViewById<ImageButton>(R.id.carpoolPreBookTorvaVexButtonPlus)
                                .enableButton()
                    } else {
                        requireView().findViewById<ImageButton>(R.id.carpoolPreBookTorvaVexButtonPlus)
                                .disableButton()
                    }
                    torvaVexItemSelectedBinding.torvaVexSelectedItemPassengerShareTextView.visible()
                    torvaVexItemSelectedBinding.currencyTextView.visible()
                    torvaVexItemSelectedBinding.discountTextView.visible()
                }
                // Any count above one switches to the second person icon; a count of 0 or 1 uses
                // the first.
                requireView().findViewById<ImageView>(R.id.carpoolPreBookTorvaVexImagePerson).setImageResource(
                        if (it.count > 1) R.drawable.ic_man_02 else R.drawable.ic_man_01
                )
                requireView().findViewById<TextView>(R.id.carpoolPreBookTorvaVexTextPersonCount).text = getString(R.string.person_count_formatted, it.count)

            }
        })
        carpoolPreBookViewModel.ticketReserveSubmit.observe(
                viewLifecycleOwner,
                Observer {
                    // A url wins over a ticket id. This screen is popped before the url or the ticket is opened,
                    // so that coming back doesn't open the ticket again.
                    val url = it.url
                    // Falls back to a toast when neither the url could be opened nor a ticket id was given
                    (if (url != null) {
                        findNavController().popBackStack()
                        val openUrlIntent = getOpenUrlIntent(url)
                        requireActivity().startActivityIfExists(openUrlIntent)
                    } else it.id?.also { id ->
                        findNavController().popBackStack()
                        navigator.navigate(TorvaVexNavigator.NavigationUpdate.Ticket(id))
                    }) ?: Toast.makeText(
                            requireContext(),
                            it.message,
                            Toast.LENGTH_LONG
                    ).show()
                }
        )
        // LiveData delivers values to viewLifecycleOwner observers only once the view is started,
        // so this initial disable runs first and the carpoolInfo observer overrides it as soon as
        // a value arrives.
        requireView().findViewById<ImageButton>(R.id.carpoolPreBookTorvaVexButtonMinus)
                .disableButton()


        requireView().findViewById<RecyclerView>(R.id.carpoolPreBookTorvaVexRecyclerDate).apply {
            adapter = this@CarpoolPreBookTorvaVexScreen.adapter
            // The fling listener is cleared before the snap helper is attached to the same
            // RecyclerView, looked up again by id.
            onFlingListener = null
            snapHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.carpoolPreBookTorvaVexRecyclerDate))

            // layoutManager must already be set on this RecyclerView by the time the listener is
            // built, or the non-null assertion throws.
            addOnScrollListener(SnapScrollListener(layoutManager!!, snapHelper) {
                log(HamkhatAnalytics.hamkhatDatePicker)
                // The centre position is updated before selectedCarpool is read, so the view model
                // receives the carpool now in the centre rather than the previous one.
                this@CarpoolPreBookTorvaVexScreen.adapter.updateCenterPosition(it)
                carpoolPreBookViewModel.carpoolSelected(this@CarpoolPreBookTorvaVexScreen.adapter.selectedCarpool)
            })
        }

        requireView().findViewById<ImageButton>(
                R.id.carpoolPreBookTorvaVexButtonMinus
        ).setOnClickListener {
            // Only logs and forwards the click; the new count comes back through carpoolInfo,
            // which redraws the buttons and the label.
            log(HamkhatAnalytics.hamkhatCountSelect)
            carpoolPreBookViewModel.minusPersonClicked()
            log(carpoolDateNumberOfPassengerChangeEvent)
        }

        requireView().findViewById<ImageButton>(R.id.carpoolPreBookTorvaVexButtonPlus).setOnClickListener {
            log(HamkhatAnalytics.hamkhatCountSelect)
            carpoolPreBookViewModel.plusPersonClicked()
            log(carpoolDateNumberOfPassengerChangeEvent)
        }

        // This state only matters once capacity is zero. Idle disables the request-capacity
        // button. Success and Failure re-enable it with the same refresh click, each with its own
        // toast.
        carpoolPreBookViewModel.requestCap.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Success -> {
                    Toast.makeText(requireContext(), getString(R.string.capacity_success), Toast.LENGTH_SHORT).show()
                    submitButtonViewModel.updateSubmitButtonData(ButtonData.CarpoolNoCapButtonData(
                            isEnabled = true,
                            click = refresh
                    ))
                }

                is Failure -> {
                    submitButtonViewModel.updateSubmitButtonData(ButtonData.CarpoolNoCapButtonData(
                            isEnabled = true,
                            click = refresh
                    ))
                    Toast.makeText(requireContext(), getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
                }
                is Idle -> {
                    submitButtonViewModel.updateSubmitButtonData(ButtonData.CarpoolNoCapButtonData(
                            isEnabled = false,
                            click = refresh
                    ))
                }
            }
        })

        // Puts the orange arrow vector as the left compound drawable, created through
        // VectorDrawableCompat.
        requireView().findViewById<TextView>(R.id.carpoolPreBookTorvaVexSuggestTimeText).setCompoundDrawablesWithIntrinsicBounds(
                VectorDrawableCompat.create(resources,
                        R.drawable.ic_left_orange, null),
                null, null, null
        )

        requireView().findViewById<TextView>(R.id.carpoolPreBookTorvaVexSuggestTimeText).setOnClickListener {
            log(HamkhatAnalytics.hamkhatTimeOfferSelect)
            // Only the first destination is passed on, and first() throws when
            // args.param.destinations is empty.
            navigator.navigate(TorvaVexNavigator.NavigationUpdate.TimeSuggest(
                    origin = args.param.origin,
                    destination = args.param.destinations.first()
            ))
        }

        // A null event is ignored. The handler submits origin and destinations, logs the confirm
        // event and then reports the click as handled.
        submitButtonViewModel.submitButtonClickedEvents().observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            // Clicks are handled only for the LineSelection step, and clickHandled is called only
            // there.
            when (submitButtonViewModel.currentStep()) {
                is NavigationStep.LineSelection -> {
                    carpoolPreBookViewModel.submit(args.param.origin, args.param.destinations)
                    log(carpoolConfirmEvent)
                    submitButtonViewModel.clickHandled()
                }
                else -> Unit
            }
        })
    }


    /**
     * Clicks stop reaching the listener while the view is disabled, and the SRC_IN filter tints
     * the whole icon with the disabled text colour.
     */
    private fun ImageButton.disableButton() {
        isEnabled = false
        setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.colorTextDisabled),
                PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Reverses disableButton: it accepts clicks again and tints the icon with the primary colour.
     */
    private fun ImageButton.enableButton() {
        isEnabled = true
        setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN
        )
    }
}
