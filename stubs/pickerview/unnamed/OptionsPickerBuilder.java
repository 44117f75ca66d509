// Stands in for Android-PickerView's OptionsPickerBuilder (com.contrarywind:Android-PickerView 4.1.9, not served),
// with only the members this app calls. The look setters are accepted and not kept.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class OptionsPickerBuilder {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    final Context context;
    final OnOptionsSelectListener listener;
    String title;
    boolean cancelable = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) { this.title = title; return this; }
    public OptionsPickerBuilder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
    public OptionsPickerBuilder setItemsVisibleCount(int count) { return this; }
    public OptionsPickerBuilder setLineSpacing(float spacing) { return this; }
    public OptionsPickerBuilder setTitleSize(int size) { return this; }
    public OptionsPickerBuilder setSubmitTextSize(int size) { return this; }
    public OptionsPickerBuilder setContentTextSize(int size) { return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { return this; }
    public OptionsPickerBuilder setTextColorOut(int color) { return this; }
    public OptionsPickerBuilder setDividerColor(int color) { return this; }
    public OptionsPickerBuilder setBgColor(int color) { return this; }
    public OptionsPickerBuilder setCenterLabel(boolean centerLabel) { return this; }
    /**
     * Ignored; the library ties later wheels to the first, and only one level is shown here.
     */
    public OptionsPickerBuilder setLinkage(boolean linkage) { return this; }
    public OptionsPickerBuilder setDividerVisible(boolean visible) { return this; }
    /**
     * The library opens on this option; here it is dropped and no option is preselected.
     */
    public OptionsPickerBuilder setSelectOptions(int option1) { return this; }
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) { return this; }

    public <T> OptionsPickerView<T> build() { return new OptionsPickerView<>(this); }
}
