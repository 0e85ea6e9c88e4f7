/*
 * Shows one purchased loyalty item, decoded from the navigation arguments. All binding happens
 * once, when the view is created: text fields, background image and toolbar colour, the choice
 * between an internal and an external code area, optional instruction text and link, and
 * month/year purchase and expiry dates. When the item has no expiry date, the layout is
 * re-constrained so the purchase date fills the row. The back arrow and system back both navigate
 * to the loyalty home destination.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import app.resource.ids.RewardNavigator
import app.loyalty.ColorIds
import app.loyalty.LayoutIds
import app.loyalty.ResourceIds
import app.loyalty.StringRes
import app.loyalty.getLoyaltyPurchasedItem
import app.loyalty.nav.LoyaltyPurchasedItemArgs
import app.loyalty.model.LoyaltyPurchasedItem
import app.carpool.navigation.LoyaltyNavDirections
import app.common.base.toLocalDate
import app.ui.openUrl
import app.util.toLocaleDigits

class LoyaltyPurchasedItemScreen : BaseFragment() {

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Binding runs after super so the inflated layout exists, and this first read of itemModel
        // decodes the arguments.
        bindViews(v)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val args by navArgs<LoyaltyPurchasedItemArgs>()

    /**
     * Decoded once, on first access, from the bundle carried in the navigation arguments; later
     * reads reuse the same instance.
     */
    private val itemModel: LoyaltyPurchasedItem by lazy { args.itemBundle.getLoyaltyPurchasedItem() }

    override val layoutId: Int
        get() = LayoutIds.screen_loyalty_purchased_item

    override val applyTopMargin: Boolean
        get() = false

    private fun bindViews(view: View) {

        //set title
        val title = view.findViewById<TextView>(ResourceIds.loyaltyPurchasedTitleTextView)
        title.text = itemModel.item.description.title

        //set summary
        val description = view.findViewById<TextView>(ResourceIds.loyaltyPurchasedSummaryTextView)
        description.text = itemModel.item.description.summary

        //set description text
        val howToUse: TextView = view.findViewById(ResourceIds.loyaltyPurchaseDescriptionTextView)
        howToUse.text = itemModel.item.description.text

        //set back click listener
        view.findViewById<View>(ResourceIds.loyaltyPurchasedBackImageView).setOnClickListener {
            onBackPressed()
        }

        //load design
        Glide.with(requireContext()).load(itemModel.item.background.image)
            .into(view.findViewById<ImageView>(ResourceIds.loyaltyPurchasedLogoImageView))
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // background colour must be in a form it accepts.
        view.findViewById<View>(ResourceIds.loyaltyPurchasedToolbar)
            .setBackgroundColor(Color.parseColor(itemModel.item.background.color))

        //set code
        if (itemModel.item.code == null) {
            // No code means the internal layout is shown; its click listener, set below, casts the
            // hosting activity to RewardNavigator, so the activity must implement it. INVISIBLE
            // keeps the hidden area's space in the layout.
            view.findViewById<ConstraintLayout>(ResourceIds.loyaltyPurchasedInternalCodeLayout).visibility =
                View.VISIBLE
            view.findViewById<ConstraintLayout>(ResourceIds.loyaltyPurchasedExternalCodeLayout).visibility =
                View.INVISIBLE
        } else {
            // With a code, the code text is filled and the external area replaces the internal
            // one.
            view.findViewById<TextView>(ResourceIds.loyaltyPurchasedCodeTextView).text =
                itemModel.item.code
            view.findViewById<ConstraintLayout>(ResourceIds.loyaltyPurchasedInternalCodeLayout).visibility =
                View.INVISIBLE
            view.findViewById<ConstraintLayout>(ResourceIds.loyaltyPurchasedExternalCodeLayout).visibility =
                View.VISIBLE
        }

        //set instruction
        view.findViewById<TextView>(ResourceIds.loyaltyPurchasedInstructionTextView).text =
            itemModel.item.instruction?.text
        // The link text is set even when it is null, which leaves the view empty; a click listener
        // is attached only when a link exists.
        view.findViewById<TextView>(ResourceIds.loyaltyPurchasedInstructionLinkTextView).text =
            itemModel.item.instruction?.link
        itemModel.item.instruction?.link?.let { link ->
            view.findViewById<TextView>(ResourceIds.loyaltyPurchasedInstructionLinkTextView)
                .setOnClickListener {
                    // The context is checked because the click can arrive after the fragment has
                    // detached.
                    context?.let { context -> context.openUrl(link) }
                }
        }

        //set internal code listener
        view.findViewById<ConstraintLayout>(ResourceIds.loyaltyPurchasedInternalCodeLayout)
            .setOnClickListener {
                (activity as RewardNavigator).openReward()
            }
        // Without instructions, the instruction title is hidden but keeps its space, and the
        // scroll view gets a white background.
        if (itemModel.item.instruction == null) {
            view.findViewById<TextView>(ResourceIds.loyaltyPurchasedInstructionTitleTextView).visibility =
                View.INVISIBLE
            view.findViewById<ScrollView>(ResourceIds.loyaltyPurchasedScrollView)
                .setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), ColorIds.white)
                )
        }

        //set expiration and purchase date
        if (itemModel.expirationDate != null) {
            // The month index is zero-based, so one is added; the first two characters of the year
            // digits are dropped. Example: monthIndex 2 and year 2024 give "3" and "24" for
            // month_year_format.
            view.findViewById<TextView>(ResourceIds.loyaltyPurchasedExpirationDateTextView).text =
                itemModel.expirationDate!!.toLocalDate().run {
                    String.format(
                        resources.getString(
                            StringRes.month_year_format,
                            (monthIndex + 1).toLocaleDigits(false),
                            this.year.value.toLocaleDigits(false).drop(2)
                        )
                    )
                }
        } else {
            // With no expiry date, both purchase-date views get their END constraints tied to the
            // parent end. The change is cloned from the container and applied back to it, and then
            // the expiry group is set to GONE.
            val set = ConstraintSet()
            set.clone(view.findViewById<ConstraintLayout>(ResourceIds.loyaltyPurchasedContainer))
            set.connect(
                view.findViewById<TextView>(ResourceIds.loyaltyPurchasedPurchaseDateTitleTextView).id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            set.connect(
                view.findViewById<TextView>(ResourceIds.loyaltyPurchasedPurchaseDateTextView).id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            set.applyTo(view.findViewById<ConstraintLayout>(ResourceIds.loyaltyPurchasedContainer))
            view.findViewById<Group>(ResourceIds.loyaltyPurchasedExpirationAreaGroup).visibility =
                View.GONE
        }

        // The purchase date is always shown, formatted the same way as the expiry date.
        view.findViewById<TextView>(ResourceIds.loyaltyPurchasedPurchaseDateTextView).text =
            itemModel.purchaseDate.toLocalDate().run {
                String.format(
                    resources.getString(
                        StringRes.month_year_format,
                        (monthIndex + 1).toLocaleDigits(false),
                        this.year.value.toLocaleDigits(false).drop(2)
                    )
                )
            }
    }

    /**
     * Instead of popping the back stack, this navigates to loyalty home and returns true to mark
     * the press as handled; the toolbar back view calls it too.
     */
    override fun onBackPressed(): Boolean {
        findNavController().navigate(
            LoyaltyNavDirections.openLoyaltyHome(
            )
        )
        return true
    }
}
