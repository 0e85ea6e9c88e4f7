/*
 * List adapter for SharePrileRa items. Each item_shareride row shows the item's name and number,
 * and a tap on the row passes that item to the constructor's callback.
 */
package taxi.tap30.passenger.ui.adapter

import android.widget.TextView
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import taxi.tap30.passenger.domain.entity.SharePrileRa
import taxi.tap30.passenger.play.R

class SharePrileRaAdapter(private val onItemClicked: (SharePrileRa) -> Unit) : BaseListAdapter<SharePrileRa>() {
    init {
        addLayout(AdapterItemLayout(SharePrileRa::class, R.layout.item_shareride) { reminder ->
            findViewById<TextView>(R.id.textview_itemshareride_name).text = reminder.name
            findViewById<TextView>(R.id.textview_itemshareride_number).text = reminder.number
            setOnClickListener { onItemClicked(reminder) }
        })
    }

    /**
     * Replaces the shown items through the base adapter's setItemsAndNotify.
     */
    fun updateAdapter(list: List<SharePrileRa>) = setItemsAndNotify(list)
}
