/*
 * A bottom sheet that confirms one of two actions, chosen by the favType nav argument: deleting a
 * favorite (Replace) or accepting a duplicate change (Append). onViewCreated sets the title and
 * positive-button text, shows a description with the favorite's title in bold black, and wires
 * both buttons. In Replace mode the positive button asks the shared view model to remove the
 * favorite by id, and the dialog closes only when removeFavoriteSingleLiveEvent reports Success.
 * In Append mode the positive button sets result and dismisses, and onDismiss reports that flag
 * through confirmIsShown. The fields result and removeMode carry state from the click handlers to
 * onDismiss.
 */
package taxi.tap30.passenger.feature.favorite.removefavorite

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.lib.passenger.feature.favorite.R
import app.favorite.navigation.RemoveFavoriteDialogArgs
import app.favorite.adapter.FavoriteViewModel2
import app.util.StyledString
import app.util.TextStyle
import app.lib.passenger.util.formatWithStyle
import app.lib.passenger.util.makeLongToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton
import taxi.tap30.passenger.ConfirmChangeFavoriteType

class RemoveFavoriteDialog : BaseBottomSheetDialogFragment(R.layout.dialog_removefavorite) {
    private val viewModel: FavoriteViewModel2 by sharedViewModel()
    private val args: RemoveFavoriteDialogArgs by navArgs()
    /**
     * Set to true only by the Append positive button, so closing an Append dialog any other way
     * reports false.
     */
    private var result = false
    /**
     * Reassigned from favType in onViewCreated; onDismiss calls confirmIsShown only when it is
     * false.
     */
    private var removeMode = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The when covers both ConfirmChangeFavoriteType values and yields the description
        // template for that mode.
        val description = when (args.favType) {
            ConfirmChangeFavoriteType.Replace -> {
                requireView().findViewById<TextView>(R.id.removeFavoriteTitle)
                    .setText(getString(R.string.remove_favorite_title))
                val text = getString(R.string.remove_favorite_description)
                requireView().findViewById<PrimaryButton>(R.id.removeFavoritePositive)
                    .setText(getString(R.string.favorite_delete_text))
                removeMode = true
                text
            }
            ConfirmChangeFavoriteType.Append -> {
                requireView().findViewById<TextView>(R.id.removeFavoriteTitle)
                    .setText(getString(R.string.duplicated_favorite_title))
                val text = getString(R.string.change_favorite_description)
                requireView().findViewById<PrimaryButton>(R.id.removeFavoritePositive)
                    .setText(getString(R.string.favorite_change_text))
                removeMode = false
                text
            }
        }
        requireView().findViewById<PrimaryButton>(R.id.removeFavoritePositive).setOnClickListener {
            when (args.favType) {
                ConfirmChangeFavoriteType.Replace -> {
                    // The dialog stays open here, and the observer below drives the loading state
                    // and dismisses on Success.
                    viewModel.removeFavorite(args.id)
                }
                ConfirmChangeFavoriteType.Append -> {
                    result = true
                    dismiss()
                }
            }
        }
        requireView().findViewById<SecondaryButton>(R.id.removeFavoriteNegative).setOnClickListener {
            dismiss()
            // In Append mode, onDismiss also reports result, which is still false on this path.
            viewModel.confirmIsShown(false)
        }

        // Styles args.title as bold black text inside the chosen description template.
        val descriptionWithFormat = description.formatWithStyle(
            listOf(
                StyledString(
                    args.title,
                    listOf(
                        TextStyle.BoldStyle,
                        TextStyle.ColorStyle(ContextCompat.getColor(requireContext(), R.color.black))
                    )
                )
            )
        )

        requireView().findViewById<TextView>(R.id.removeFavoriteDescription)
            .setText(descriptionWithFormat, TextView.BufferType.SPANNABLE)
        // Null events are skipped, so only non-null resources change the button or close the
        // dialog.
        viewModel.removeFavoriteSingleLiveEvent.observe(viewLifecycleOwner) { renderView ->
            renderView?.let { resource ->
                when (resource) {
                    is Success -> {
                        requireView().findViewById<PrimaryButton>(R.id.removeFavoritePositive).showLoading(false)
                        dismiss()
                    }
                    is Idle -> {
                        // Idle is treated as the request being in progress and shows the button's
                        // loading indicator.
                        requireView().findViewById<PrimaryButton>(R.id.removeFavoritePositive).showLoading(true)
                    }
                    is Failure -> {
                        context?.let {
                            // The toast is shown only when the fragment still has a context and
                            // the failure carries a title.
                            resource.title?.let { title -> title.makeLongToast(it) }
                        }
                        requireView().findViewById<PrimaryButton>(R.id.removeFavoritePositive).showLoading(false)
                    }
                }
                // Runs after every non-null resource, whichever branch handled it.
                viewModel.removeFavoriteSingleLiveEvent.call()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Replace mode reports nothing here, because its cancel path calls confirmIsShown itself.
        if (!removeMode) {
            viewModel.confirmIsShown(result)
        }
    }
}
