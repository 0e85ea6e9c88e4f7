/*
 * Butter Knife binding that fills the date picker controller's view fields from an inflated layout
 * and clears them again. The constructor looks up the hour, minute and day lists and the
 * selected-date label by id, and unbind nulls every field so the controller no longer holds the
 * views.
 */
package taxi.tap30.passenger.feature.pre_book.controller;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class DatePickerPreBookController_ViewBinding implements Unbinder {
    private DatePickerPreBookController target;

    public DatePickerPreBookController_ViewBinding(DatePickerPreBookController datePickerPreBookController, View view) {
        this.target = datePickerPreBookController;
        // Each lookup throws if the id is missing from the view tree or the view has another type,
        // so a layout change shows up at bind time.
        datePickerPreBookController.hoursRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview_prebookdatepicker_hour, "field 'hoursRecyclerView'", RecyclerView.class);
        datePickerPreBookController.minutesRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview_prebookdatepicker_min, "field 'minutesRecyclerView'", RecyclerView.class);
        datePickerPreBookController.daysRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview_prebookdatepicker_day, "field 'daysRecyclerView'", RecyclerView.class);
        datePickerPreBookController.selectedDateTextView = Utils.findRequiredViewAsType(view, R.id.textview_prebookdatepicker_selecteddate, "field 'selectedDateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        DatePickerPreBookController datePickerPreBookController = this.target;
        // A null target means unbind already ran, so a second call is treated as an error.
        if (datePickerPreBookController == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        datePickerPreBookController.hoursRecyclerView = null;
        datePickerPreBookController.minutesRecyclerView = null;
        datePickerPreBookController.daysRecyclerView = null;
        datePickerPreBookController.selectedDateTextView = null;
    }
}
