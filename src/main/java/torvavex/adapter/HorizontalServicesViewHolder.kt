/*
 * Binds one row that hosts a horizontal RecyclerView of a category's services. Each bindView
 * builds a new TorvaVexHorizontalServiceAdapter, fills it and wires its clicks. selectedView and
 * selectedItem read back through the adapter attached there, so they are only valid after bindView
 * has run.
 */
package torvavex.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.viewmodel.ResourceIds
import app.torvavex.TorvaVexCategory
import app.torvavex.TorvaVexService
import kotlinx.android.extensions.LayoutContainer

class HorizontalServicesViewHolder(
    view: View
) : RecyclerView.ViewHolder(view), LayoutContainer {
    override val containerView: View
        get() = itemView

    /**
     * Guide taps are forwarded as given. An item click reports this row's adapterPosition, not the
     * inner position, together with the service, then moves the inner highlight. itemCount is
     * passed on as the adapter's viewWidth.
     */
    fun bindView(
        torvaVexCategory: TorvaVexCategory,
        itemCount: Int,
        onGuideClicked: (TorvaVexService) -> Unit,
        onItemClicked: ((Int, TorvaVexService) -> Unit)?,
        selectedService: TorvaVexService?
    ) {
        val adapter =
            TorvaVexHorizontalServiceAdapter(
                onSelectedService = { service ->
                    onGuideClicked(service)
                }
            )

        itemView.findViewById<RecyclerView>(ResourceIds.torvaVexHorizontalServiceList).adapter =
            adapter

        adapter.updateAdapter(
            services = torvaVexCategory.services,
            selectedKey = selectedService?.key,
            viewWidth = itemCount
        )

        itemView.findViewById<RecyclerView>(ResourceIds.torvaVexHorizontalServiceList)
            .setHasFixedSize(true)
        adapter.onItemClicked = { position, service ->
            onItemClicked?.invoke(adapterPosition, service)
            adapter.setSelectedItem(position)
        }
    }

    /**
     * Expects the selected inner item to be laid out as a SelectedServiceViewHolder; a null or
     * different holder makes the cast throw.
     */
    val selectedView: View
        get() = itemView.findViewById<RecyclerView>(ResourceIds.torvaVexHorizontalServiceList)
            .let {
                val adapter = it.adapter as TorvaVexHorizontalServiceAdapter
                val viewHolder =
                    it.findViewHolderForAdapterPosition(adapter.selectedItemPosition)
                val mapView =
                    (viewHolder as TorvaVexServiceViewHolder.SelectedServiceViewHolder).itemView
                mapView
            }

    val selectedItem: TorvaVexService?
        get() {
            val adapter =
                itemView.findViewById<RecyclerView>(ResourceIds.torvaVexHorizontalServiceList).adapter as TorvaVexHorizontalServiceAdapter
            return adapter.selectedItem
        }
}
