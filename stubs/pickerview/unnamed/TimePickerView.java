// Stands in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView 4.1.9, not served):
// a year-month-day choice through the platform's date dialog, within the builder's range.
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.ViewGroup;
import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder builder;
    private DatePickerDialog dialog;

    TimePickerView(TimePickerBuilder builder) { this.builder = builder; }

    /** The dialog while shown, else null. */
    public Dialog getDialog() { return dialog; }

    public ViewGroup dialogContainer() { return null; }

    public void show() {
        Calendar c = builder.date != null ? builder.date : Calendar.getInstance();
        dialog = new DatePickerDialog(builder.context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            builder.listener.onTimeSelect(picked.getTime(), null);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (builder.start != null) dialog.getDatePicker().setMinDate(builder.start.getTimeInMillis());
        if (builder.end != null) dialog.getDatePicker().setMaxDate(builder.end.getTimeInMillis());
        dialog.show();
    }

    public void dismiss() { if (dialog != null) dialog.dismiss(); }
}
