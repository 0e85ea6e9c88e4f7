/*
 * Backs a scrolling date picker list in which each item is a text label paired with an arbitrary
 * value. The item at centerPos is drawn in the theme's primary colour with a medium font, and
 * every other item uses the subtitle colour with a regular font. updateAdapter swaps in a new list
 * and reports where the old centre label now sits. updateCenterPosition moves the highlight, tells
 * the listener and redraws.
 */
package app.datepicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.datepicker.AttrResources
import app.datepicker.LayoutResources
import app.ui.helpers.getColorFromAttr
import app.util.mediumFont
import app.util.regularFont
import kotlinx.android.synthetic.main.item_datepicker.view.*

class DatePickerAdapter : RecyclerView.Adapter<DatePickerAdapter.DateViewHolder>() {

val items: MutableList<Pair<String, Any>> = mutableListOf()
var centerPos = 0
var onCenterPositionChanged:((pos:Int)->Unit)?=null

// The item at the centre, or null when centerPos is outside the list, e.g. on an empty list.
fun centerItem(): Pair<String, Any>? = items.getOrNull(centerPos)

fun updateAdapter(items: List<Pair<String, Any>>):Int {

    // Label at the old centre, or null when there is none.
    val currentDate=centerItem()?.first

    this.items.clear()

    this.items.addAll(items)

    notifyDataSetChanged()

    // Labels are non-null strings, so when there was no old centre the null label matches nothing
    // and the search gives -1.
    val newDateIndex=this.items.indexOfFirst { it.first==currentDate }

    // Falls back to 0 when the old label is gone: an old centre of "Mon" with a new list of "Tue"
    // and "Wed" returns 0. centerPos itself is left unchanged here.
    return  if (newDateIndex>=0)  newDateIndex else 0
}


fun updateCenterPosition(position: Int) {
    // Returning early on an unchanged position avoids a repeated callback and a full redraw.
    if (centerPos == position) return
    centerPos = position
    onCenterPositionChanged?.invoke(position)
    notifyDataSetChanged()
}

// The highlight depends only on the index, so every centre change needs the full rebind that
// updateCenterPosition triggers.
override fun onBindViewHolder(itemViewHolder: DateViewHolder, i: Int) = itemViewHolder.bindView(items[i].first, i == centerPos)

override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = LayoutInflater
        .from(viewGroup.context)
        .inflate(LayoutResources.item_datepicker, viewGroup, false)
        .run(::DateViewHolder)

override fun getItemCount() = items.size

class DateViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    fun bindView(value: String, selected: Boolean) = with(itemView) {

        texview_datepickeritem.text=value
        if (selected){
            texview_datepickeritem.setTextColor(context.theme.getColorFromAttr( AttrResources.colorPrimary))
            texview_datepickeritem.mediumFont()
        }else {
            texview_datepickeritem.setTextColor(context.theme.getColorFromAttr( AttrResources.colorSubTitle))
            texview_datepickeritem.regularFont()
        }
    }
}
}
