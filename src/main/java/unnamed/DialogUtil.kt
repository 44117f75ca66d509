package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText

object DialogUtil {
    /** Asks to confirm ([title] null: a plain "确认提交？"); [onConfirm] runs on 确定 only. */
    fun showConfirmDialog(activity: Activity, title: String?, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity).setMessage(title ?: "确认提交？")
            .setPositiveButton("确定") { _, _ -> onConfirm() }.setNegativeButton("取消", null).show()
    }

    /** One line of input; [onInput] gets the typed text on 确定. */
    fun showInputDialog(activity: Activity, title: String, hint: String, onInput: (String) -> Unit) {
        val input = EditText(activity).apply { this.hint = hint }
        AlertDialog.Builder(activity).setTitle(title).setView(input)
            .setPositiveButton("确定") { _, _ -> onInput(input.text.toString().trim()) }.setNegativeButton("取消", null).show()
    }

    /** 男 (which 0) or 女 (which 1), [current] preselected. */
    fun showGenderSelect(activity: Activity, current: String, onSelect: (which: Int) -> Unit) {
        AlertDialog.Builder(activity).setTitle("选择性别")
            .setSingleChoiceItems(arrayOf("男", "女"), if (current == "女") 1 else 0) { d, which -> d.dismiss(); onSelect(which) }.show()
    }
}
