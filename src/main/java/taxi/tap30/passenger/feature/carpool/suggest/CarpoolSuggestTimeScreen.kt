/*
 * Lets the user propose a carpool time along with origin and destination text, then sends it
 * through the injected view model. Two pagers, one for hours 1 to 24 and one for the minutes 0,
 * 15, 30 and 45, each report their settled page to their adapter. The submit handler later takes
 * the first item flagged isSelected from each adapter and calls suggest with the route from the
 * navigation arguments. Each state the view model emits rewrites both text fields and their tags
 * and toggles the submit button's enabled and loading state. The screen pops itself when
 * submitSuggest emits.
 */
package taxi.tap30.passenger.feature.carpool.suggest

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventLoggerKt.log
import app.carpool.ColorResources
import app.carpool.HamkhatAnalytics
import app.carpool.LayoutRes
import app.carpool.StringResources
import app.carpool.ViewIds
import app.carpool.suggest.CarpoolSuggestTimeAdapter
import app.carpool.suggest.CarpoolSuggestTimeScreenArgs
import app.carpool.suggest.CarpoolSuggestViewModel
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.list.AdapterItemLayout
import app.ui.StatusBarStyler
import app.ui.helpers.getDp
import app.util.toLocaleDigits
import kotlinx.android.synthetic.main.fragment_carpool_suggest_time.*
import org.koin.android.ext.android.inject
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment

class CarpoolSuggestTimeScreen : BaseFragment() {
    /**
     * Supplies the origin and destination that are passed unchanged to suggest on submit; the text
     * fields are not read there.
     */
    private val navArgs by navArgs<CarpoolSuggestTimeScreenArgs>()
    private val suggestViewModel: CarpoolSuggestViewModel by inject()

    override val layoutId: Int = LayoutRes.fragment_carpool_suggest_time

    override fun onResume() {
        // The status bar is styled before super.onResume runs.
        StatusBarStyler.zero(activity)
            .darkStatusBarTint()
            .translucent(true)
            .statusBarColor(ColorResources.white)
            .dawn()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carpoolSuggestTimeToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Each state writes the text and then the tag of each field, and the text watchers below
        // compare against that tag. Idle turns the button's loading indicator on and Failure turns
        // it off. Success only shows a toast and leaves leaving the screen to the submitSuggest
        // observer.
        suggestViewModel.observe(viewLifecycleOwner) { state ->
            carpoolSuggestOriginInputEditText.apply {
                this.setText(state.originSuggest)
                this.tag = state.originSuggest
            }
            carpoolSuggestDestinationInputEditText.apply {
                this.setText(state.destinationSuggest)
                this.tag = state.destinationSuggest
            }
            carpoolSuggestSubmitButton.isEnabled = state.canSubmitCarpool

            when (state.suggestState) {
                is Idle -> {
                    carpoolSuggestSubmitButton.showLoading(true)
                }
                is Failure -> {
                    carpoolSuggestSubmitButton.showLoading(false)
                    Toast.makeText(
                        requireContext(),
                        getString(StringResources.error_unknown),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is Success -> {
                    Toast.makeText(
                        requireContext(),
                        getString(StringResources.submit_suggest_succes),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Any value emitted here closes the screen, whatever it holds.
        suggestViewModel.submitSuggest.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        carpoolSuggestSubmitButton.setOnClickListener {
            log(HamkhatAnalytics.hamkhatTimeOfferSubmit)

            // first throws NoSuchElementException if no item in the adapter has isSelected set.
            // The casts assume each adapter holds only items of its own subtype, which holds
            // because each adapter is filled with a single subtype below.
            val hour = (carpoolSuggestTimeHourPager
                .adapter as CarpoolSuggestTimeAdapter)
                .items
                .first { it.isSelected } as TimeSuggest.Hour
            val minute = (carpoolSuggestTimeMinutePager
                .adapter as CarpoolSuggestTimeAdapter)
                .items
                .first { it.isSelected } as TimeSuggest.Minute
            suggestViewModel.suggest(
                hour = hour.value,
                minute = minute.value,
                origin = navArgs.origin,
                destination = navArgs.destination
            )
        }

        // Both adapters share one item layout and text view id. The selected item is tinted
        // colorPrimary and the others black, so the colour shows which flag the submit handler
        // will find.
        carpoolSuggestTimeHourPager.adapter = CarpoolSuggestTimeAdapter().apply {
            addLayout(
                AdapterItemLayout(TimeSuggest.Hour::class, LayoutRes.item_carpool_suggest_hour) { item, _ ->
                    findViewById<TextView>(ViewIds.carpoolSuggestAdapterItemText).text =
                        item.value.toLocaleDigits(false)
                    findViewById<TextView>(ViewIds.carpoolSuggestAdapterItemText).setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (item.isSelected) ColorResources.colorPrimary else ColorResources.black
                        )
                    )
                }
            )

            // Hours run 1 through 24, so the list holds 24 and not 0, and index 0 is hour 1.
            setItemsAndNotify((1..24).map { TimeSuggest.Hour(it) })
        }

        carpoolSuggestTimeMinutePager.adapter = CarpoolSuggestTimeAdapter().apply {
            addLayout(
                AdapterItemLayout(TimeSuggest.Minute::class, LayoutRes.item_carpool_suggest_hour) { item, _ ->
                    findViewById<TextView>(ViewIds.carpoolSuggestAdapterItemText).text =
                        item.value.toLocaleDigits(false)
                    findViewById<TextView>(ViewIds.carpoolSuggestAdapterItemText).setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (item.isSelected) ColorResources.colorPrimary else ColorResources.black
                        )
                    )
                }
            )

            // Only quarter hours are offered; for example, index 2 maps to minute 30.
            setItemsAndNotify(listOf(0, 15, 30, 45).map { TimeSuggest.Minute(it) })
        }

        // Each settled page index is passed to the adapter's pageSelected. The submit handler
        // depends on this for the isSelected flag it searches for.
        carpoolSuggestTimeMinutePager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (carpoolSuggestTimeMinutePager.adapter as CarpoolSuggestTimeAdapter)
                    .pageSelected(position)
            }
        })

        carpoolSuggestTimeHourPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (carpoolSuggestTimeHourPager.adapter as CarpoolSuggestTimeAdapter)
                    .pageSelected(position)
            }
        })

        (carpoolSuggestTimeMinutePager[0] as RecyclerView).apply {
            // Child 0 of a ViewPager2 is its internal RecyclerView. With clipToPadding off, the
            // 46dp top and bottom padding leaves room for neighbouring items to show around the
            // current one.
            clipToPadding = false
            setPadding(0, 46.getDp(), 0, 46.getDp())
        }

        (carpoolSuggestTimeHourPager[0] as RecyclerView).apply {
            clipToPadding = false
            setPadding(0, 46.getDp(), 0, 46.getDp())
        }


        // Posting waits until the pager has laid out. Moving to index 1 (minute 15, and hour 2
        // below) fires onPageSelected, so a selected item exists before the user scrolls.
        carpoolSuggestTimeMinutePager.post {
            carpoolSuggestTimeMinutePager.setCurrentItem(1)
        }

        carpoolSuggestTimeHourPager.post {
            carpoolSuggestTimeHourPager.setCurrentItem(1)
        }

        // The tag holds the text last set from the state, so only user edits are forwarded
        carpoolSuggestOriginInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (carpoolSuggestOriginInputEditText.tag?.toString() != editable?.toString()) {
                    // A null editable is forwarded as an empty string.
                    suggestViewModel.originSuggestChanged(editable?.toString() ?: "")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        carpoolSuggestDestinationInputEditText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (carpoolSuggestDestinationInputEditText.tag?.toString() != editable?.toString()) {
                    suggestViewModel.destinationSuggestChanged(editable?.toString() ?: "")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override val applyTopMargin: Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * isSelected lives in the sealed base constructor rather than in the data classes. Because of
     * this it is left out of equals, hashCode and copy: two Hour(5) values compare equal whatever
     * their selection, and copy() returns an item with isSelected false.
     */
    sealed class TimeSuggest(var isSelected: Boolean = false) {
        data class Hour(val value: Int) : TimeSuggest()
        data class Minute(val value: Int) : TimeSuggest()
    }
}
