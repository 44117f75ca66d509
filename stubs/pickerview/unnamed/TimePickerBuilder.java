// Stands in for Android-PickerView's TimePickerBuilder (com.contrarywind:Android-PickerView 4.1.9, not served),
// with only the members this app calls. The look setters are accepted and not kept.
package unnamed;

import android.content.Context;
import android.view.View;
import java.util.Calendar;
import java.util.Date;

public class TimePickerBuilder {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public interface OnTimeSelectChangeListener {
        void onTimeSelectChanged(Date date);
    }

    final Context context;
    final OnTimeSelectListener listener;
    Calendar start, end, date;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { this.start = start; this.end = end; return this; }
    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }
    /**
     * The library calls this listener while the wheels turn; here it is dropped and never called.
     */
    public TimePickerBuilder setOnTimeSelectChangeListener(OnTimeSelectChangeListener listener) { return this; }
    /**
     * The library shows only the flagged columns; here a date dialog is always used.
     */
    public TimePickerBuilder setType(boolean[] type) { return this; }
    public TimePickerBuilder setCancelable(boolean cancelable) { return this; }
    public TimePickerBuilder setCancelClickListener(View.OnClickListener listener) { return this; }
    public TimePickerBuilder setItemsVisibleCount(int count) { return this; }
    public TimePickerBuilder setLineSpacing(float spacing) { return this; }
    public TimePickerBuilder setTitleText(String title) { return this; }
    public TimePickerBuilder setTitleSize(int size) { return this; }
    public TimePickerBuilder setSubmitTextSize(int size) { return this; }
    public TimePickerBuilder setContentTextSize(int size) { return this; }
    public TimePickerBuilder setSubmitColor(int color) { return this; }
    public TimePickerBuilder setTextColorOut(int color) { return this; }
    public TimePickerBuilder setTextColorCenter(int color) { return this; }
    public TimePickerBuilder setBgColor(int color) { return this; }
    public TimePickerBuilder setDividerVisible(boolean visible) { return this; }

    public TimePickerView build() { return new TimePickerView(this); }
}
