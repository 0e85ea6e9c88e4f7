/*
 * A bottom sheet that shows the current ride's origin, destinations, return-to-origin switch and
 * stop time, and lets the user edit them before confirming. It reads one snapshot from the shared
 * view model's torvaVex value when the view is created, and every later read assumes that value
 * and its data are still non-null. Edits to origin or destinations leave this sheet. When the
 * redesign flag is on they go through the router with RequestRideNavigationParams. Otherwise they
 * go through global nav directions after popping the back stack. Confirm sends the adapter's
 * places plus the switch and stop-time values on to the ride view.
 */
package taxi.tap30.passenger.feature.home.newridepreview.ridepreviewsetting

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kotlinx.android.synthetic.main.screen_ride_preview_setting_option.*
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.resource.ids.RideRequestRouter
import app.ride.preview.EvvoMexAnalyticsEvents.rideSettingAddDestination
import app.ride.preview.EvvoMexAnalyticsEvents.rideSettingBackToOrigin
import app.ride.preview.EvvoMexAnalyticsEvents.rideSettingConfirm
import app.ride.preview.EvvoMexAnalyticsEvents.rideSettingDestinationEdit
import app.ride.preview.EvvoMexAnalyticsEvents.rideSettingOriginEdit
import app.ride.preview.EvvoMexAnalyticsEvents.rideSettingWaitingTime
import feature.flags.FeatureFlags
import app.util.setVisible
import app.util.slideDownAndVisible
import app.util.slideUpAndGone
import taxi.tap30.passenger.play.R
import app.navigation.args.RideNavigationActions
import app.torvavex.TorvaVexNavDirections
import app.torvavex.TorvaVexViewModel
import app.ride.setting.destinations.DestinationsAdapter
import app.analytics.EventLoggerKt.log
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.invisible
import taxi.tap30.shared.ui.view.visible
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.passenger.DestinationScreenParams
import taxi.tap30.passenger.OriginScreenParams
import taxi.tap30.passenger.RequestRideNavigationParams
import taxi.tap30.passenger.TorvaVexRequestData
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Place

class TorvaVexSettingOptionScreen :
    BaseBottomSheetDialogFragment(R.layout.screen_ride_preview_setting_option, R.style.BottomSheetDialogRoundedTap30) {

    /**
     * sharedViewModel scopes the view model to the host activity, so this sheet sees the same ride
     * data that earlier screens loaded.
     */
    private val torvaVexViewModel by sharedViewModel<TorvaVexViewModel>()
    /**
     * Resolved from Koin only on first access, which happens only on the redesign-flag branches.
     */
    private val router by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<RideRequestRouter>()
    }
    /**
     * Assigned in bindTorvaVex during onViewCreated; onConfirmClicked reads origin and
     * destinations from it, so confirm depends on bind having run.
     */
    lateinit var adapter: DestinationsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before binding, so when bindTorvaVex sets the round switch, the
        // checked-change listener is already in place and animates the round layout if the state
        // changes.
        setupListeners()
        bindTorvaVex()
    }

    private fun bindTorvaVex() {
        rideSettingsBottomSheet.isEnabled = false
        // The first lambda runs for the origin row. The second receives the Place of the tapped
        // destination row. Each logs its analytics event before navigating.
        adapter = DestinationsAdapter({
            log(rideSettingOriginEdit)
            onOriginEditClicked()
        }, {
            log(rideSettingDestinationEdit)
            onDestinationEditClicked(it)
        })

        torvaVexSettingOptionRecycler.adapter = adapter
        // Both !! operators throw NullPointerException if the view model has no loaded value or
        // data when the view is created.
        torvaVexViewModel
            .torvaVex
            .value!!
            .data!!
            .run {
                // Origin always comes first, then destinations in their stored order; two
                // destinations give a list of three items.
                val newList = mutableListOf<DestinationsAdapter.RideSettingItem>()
                newList.add(DestinationsAdapter.RideSettingItem.Origin(torvaVex.origin))
                newList.addAll(torvaVex.destinations.map { DestinationsAdapter.RideSettingItem.Destination(it) })
                // Visibility comes from the view model's current state, not from the data snapshot
                // being bound here.
                updateReturnToOriginVisibility(torvaVexViewModel.currentState)
                adapter.setItemsAndNotify(newList)
                // Must run after setItemsAndNotify, because it counts the destinations the adapter
                // now holds rather than the snapshot list.
                updateAddDestinationVisibility(adapter.destinations.size)
                //just ui
                torvaVexSettingOptionRoundSwitch.isChecked = torvaVex.hasReturn
                torvaVexSettingOptionStopTime.stopTimeMinutes = torvaVex.waitingTime
            }

    }

    /**
     * When no service is selected, the return layout keeps whatever visibility it already had.
     */
    private fun updateReturnToOriginVisibility(state: TorvaVexViewModel.State) {
        state.torvaVexSelectedService?.let {
            returnToOriginLayout.setVisible(it.isHasReturnActive)
        }
    }

    private fun updateAddDestinationVisibility(destinationCount: Int) {
        // Throws if no service is selected. Add stays visible while the count is below the
        // limit and is hidden once it reaches it. With a limit of 2, one destination keeps it visible
        // and two hide it.
        val currentSelectedService = torvaVexViewModel.getCurrentSelectedService()!!
        if (destinationCount >= currentSelectedService.torvaVexServiceConfig.destinationsLimit) {
            torvaVexSettingOptionAddDestination.invisible()
        } else {
            torvaVexSettingOptionAddDestination.visible()
        }
    }

    private fun setupListeners() {
        // This uses a plain click listener, while the other two taps below use
        // setSafeOnClickListener.
        torvaVexSettingOptionAddDestination.setOnClickListener {
            log(rideSettingAddDestination)
            onAddDestinationClicked()
        }
        // Tapping anywhere on the row flips the switch, which in turn triggers the checked-change
        // listener below.
        torvaVexSettingOptionRoundSwitchLayout.setSafeOnClickListener {
            log(rideSettingBackToOrigin)
            torvaVexSettingOptionRoundSwitch.isChecked = !torvaVexSettingOptionRoundSwitch.isChecked
        }
        // Checking slides the round-trip options down into view from zero height; unchecking
        // slides them up and removes them.
        torvaVexSettingOptionRoundSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                torvaVexSettingOptionRoundLayout.slideDownAndVisible(fromZero = true)
            } else {
                torvaVexSettingOptionRoundLayout.slideUpAndGone()
            }
        }
        torvaVexSettingOptionSubmit.setSafeOnClickListener {
            onConfirmClicked()
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes away, so the recycler no longer holds it past
        // the view's lifetime.
        torvaVexSettingOptionRecycler.adapter = null
        super.onDestroyView()
    }

    private fun onAddDestinationClicked() {
        // With the flag on, the router receives the full current ride plus isAddingDestination =
        // true. Otherwise the legacy destination screen is opened with selectedCoordinates left
        // null.
        if (FeatureFlags.isRideRequestRedesignEnabled().enabled) {
            val navigationParams = buildNavigationParams().copy(isAddingDestination = true)
            router.goToEditDestination(findNavController(), navigationParams)
        } else {
            val destinations = torvaVexViewModel
                .torvaVex
                .value!!
                .data!!
                .run {
                    // Each destination Place is reduced to a Coordinates built from its latitude
                    // and longitude.
                    this.torvaVex.destinations.map { Coordinates(it.location.latitude, it.location.longitude) }
                }
            val origin = torvaVexViewModel
                .torvaVex
                .value!!
                .data!!
                .run {
                    this.torvaVex.origin.location
                }
            val waitingTime = torvaVexViewModel
                .torvaVex
                .value!!
                .data!!
                .run {
                    this.torvaVex.waitingTime
                }
            val hasReturn = torvaVexViewModel
                .torvaVex
                .value!!
                .data!!
                .run {
                    this.torvaVex.hasReturn
                }

            findNavController().run {
                // The inclusive pop removes ride_preview_view and every entry above it, including
                // this sheet, before the destination screen is pushed.
                popBackStack(R.id.ride_preview_view, true)

                navigate(
                    TorvaVexNavDirections.actionGlobalDestinationSelectionView(
                        null,
                        null,
                        DestinationScreenParams(
                            origin = origin,
                            destinations = destinations,
                            selectedCoordinates = null,
                            waitingTime = waitingTime,
                            hasReturn = hasReturn
                        ),
                        null
                    )
                )
            }
        }
    }

    /**
     * Each field reads the view model's data again, and every read throws if the value or data has
     * become null. The snapshot is the view model's, not any edits shown in this sheet.
     */
    private fun buildNavigationParams(): RequestRideNavigationParams {
        val origin = torvaVexViewModel
            .torvaVex
            .value!!
            .data!!
            .run {
                this.torvaVex.origin.location
            }
        val waitingTime = torvaVexViewModel
            .torvaVex
            .value!!
            .data!!
            .run {
                this.torvaVex.waitingTime
            }
        val hasReturn = torvaVexViewModel
            .torvaVex
            .value!!
            .data!!
            .run {
                this.torvaVex.hasReturn
            }
        val destinations = torvaVexViewModel
            .torvaVex
            .value!!
            .data!!
            .run {
                this.torvaVex.destinations.map { Coordinates(it.location.latitude, it.location.longitude) }
            }
        return RequestRideNavigationParams(
            origin = origin,
            waitingTime = waitingTime,
            hasReturn = hasReturn,
            destinations = destinations
        )
    }

    /**
     * The tapped Place's location becomes selectedCoordinates, and isAddingDestination is forced
     * false to mark the call as an edit.
     */
    private fun onDestinationEditClicked(it: Place) {
        if (FeatureFlags.isRideRequestRedesignEnabled().enabled) {
            val navigationParams = buildNavigationParams()
            router.goToEditDestination(findNavController(), navigationParams.copy(selectedCoordinates = it.location, isAddingDestination = false))
        } else {
            val destinations = torvaVexViewModel
                .torvaVex
                .value!!
                .data!!
                .run {
                    this.torvaVex.destinations.map { Coordinates(it.location.latitude, it.location.longitude) }
                }
            val origin = torvaVexViewModel
                .torvaVex
                .value!!
                .data!!
                .run {
                    this.torvaVex.origin.location
                }
            val waitingTime = torvaVexViewModel
                .torvaVex
                .value!!
                .data!!
                .run {
                    this.torvaVex.waitingTime
                }
            val hasReturn = torvaVexViewModel
                .torvaVex
                .value!!
                .data!!
                .run {
                    this.torvaVex.hasReturn
                }
            findNavController().run {
                // This pops only the top entry rather than popping through ride_preview_view as
                // the other navigation paths here do.
                popBackStack()
                navigate(
                    TorvaVexNavDirections.actionGlobalDestinationSelectionView(
                        null,
                        null,
                        DestinationScreenParams(
                            origin = origin,
                            destinations = destinations,
                            selectedCoordinates = it.location,
                            waitingTime = waitingTime,
                            hasReturn = hasReturn
                        ),
                        null
                    )
                )
            }
        }
    }

    private fun onOriginEditClicked() {
        if (FeatureFlags.isRideRequestRedesignEnabled().enabled) {
            val navigationParams = buildNavigationParams()
            // selectedCoordinates is set to the current origin, so the origin screen opens on the
            // existing pickup point.
            router.goToEditOrigin(findNavController(), navigationParams.copy(selectedCoordinates = navigationParams.origin))
        } else {
            findNavController().run {
                // Inclusive pop as in onAddDestinationClicked. OriginScreenParams is then built
                // from four separate reads of the same view-model data.
                popBackStack(R.id.ride_preview_view, true)

                navigate(
                    TorvaVexNavDirections.actionGlobalOriginSelectionView(
                        screenParams = OriginScreenParams(
                            torvaVexViewModel
                                .torvaVex
                                .value!!
                                .data!!
                                .run {
                                    this.torvaVex.origin.location
                                },
                            torvaVexViewModel
                                .torvaVex
                                .value!!
                                .data!!
                                .run {
                                    this.torvaVex.destinations.map { Coordinates(it.location.latitude, it.location.longitude) }
                                },
                            torvaVexViewModel
                                .torvaVex
                                .value!!
                                .data!!
                                .run {
                                    this.torvaVex.waitingTime
                                },
                            torvaVexViewModel
                                .torvaVex
                                .value!!
                                .data!!
                                .run {
                                    this.torvaVex.hasReturn
                                }
                        )
                    )
                )
            }
        }
    }

    /**
     * The values sent come from this sheet's views and adapter, not from the view model, so the
     * switch and stop-time choices made here are what get submitted.
     */
    private fun onConfirmClicked() {
        log(rideSettingConfirm)
        val stopTime = torvaVexSettingOptionStopTime.stopTimeMinutes
        // The waiting-time event is logged only for a positive stop time: 0 logs nothing extra,
        // while 5 logs it after the confirm event.
        if (stopTime > 0) {
            log(rideSettingWaitingTime)
        }
        val isRoundSelected = torvaVexSettingOptionRoundSwitch.isChecked
        findNavController().run {
            // Pops through ride_preview_view, inclusive, so that the ride view is pushed onto a
            // stack without the old preview or this sheet.
            popBackStack(R.id.ride_preview_view, true)

            // The third argument of TorvaVexRequestData is always passed as null from this screen.
            navigate(
                RideNavigationActions.actionToTorvaVexView(
                    param = TorvaVexRequestData(
                        adapter.origin,
                        adapter.destinations,
                        null,
                        stopTime,
                        isRoundSelected
                    )
                )
            )
        }
    }
}
