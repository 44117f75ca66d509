// Stands in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView 4.1.9, not served):
// one level of options shown as a list dialog; a tap reports the option's index.
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> items = new ArrayList<>();
    private AlertDialog dialog;

    OptionsPickerView(OptionsPickerBuilder builder) { this.builder = builder; }

    public void setPicker(List<T> items) { this.items = items == null ? new ArrayList<>() : items; }

    /** The picker has no own views here. */
    public View findViewById(int id) { return null; }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        dialog = new AlertDialog.Builder(builder.context).setTitle(builder.title).setCancelable(builder.cancelable)
                .setItems(labels, (d, which) -> builder.listener.onOptionsSelect(which, 0, 0, null))
                .setNegativeButton("取消", null).show();
    }

    public void dismiss() { if (dialog != null) dialog.dismiss(); }
}
