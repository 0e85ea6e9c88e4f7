package taxi.tap30.passenger.feature.history

import android.widget.TextView
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import app.util.toLocaleDigits
import taxi.tap30.passenger.domain.entity.RideHistoryDetail
import taxi.tap30.passenger.play.R

/** The receipt lines of a past ride: each name, then its value in locale digits with its unit. */
class ReceiptItemLayout : BaseListAdapter<RideHistoryDetail.Receipt.Item>() {
    init {
        addLayout(AdapterItemLayout(RideHistoryDetail.Receipt.Item::class, R.layout.item_ridehistory_receipt) { item ->
            findViewById<TextView>(R.id.rateReceiptItemSecond).text = item.name
            findViewById<TextView>(R.id.rateReceiptItemFirst).text = "${item.value.toLocaleDigits()} ${item.unit}"
        })
    }
}
