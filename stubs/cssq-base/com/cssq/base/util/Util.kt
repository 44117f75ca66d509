// Stand-in for the maker's base library utilities com.cssq.base.util (not served), written from their callers:
// a key-value store (MMKV in the original, SharedPreferences here), toasts, a loading dialog and logs.
package com.cssq.base.util

import android.app.Activity
import android.app.ProgressDialog
import android.util.Log
import android.widget.Toast
import com.cssq.base.config.BaseLib

object MMKVUtil {
    private val sp get() = BaseLib.app.getSharedPreferences("mmkv", 0)

    /** Returns the stored value, of the same type as [default], or [default] when the key is absent. */
    fun get(key: String, default: Any): Any = sp.all[key] ?: default

    fun save(key: String, value: Any) = sp.edit().apply {
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            else -> putString(key, value.toString())
        }
    }.apply()

    fun delete(key: String) = sp.edit().remove(key).apply()
}

object ToastUtil {
    fun showShort(msg: String) = Toast.makeText(BaseLib.app, msg, Toast.LENGTH_SHORT).show()
    fun showLong(msg: String) = Toast.makeText(BaseLib.app, msg, Toast.LENGTH_LONG).show()
}

object LoadingUtils {
    private var dialog: ProgressDialog? = null

    fun showLoadingDialog(activity: Activity, msg: String) {
        closeDialog()
        dialog = ProgressDialog(activity).apply { setMessage(msg); setCancelable(false); show() }
    }

    fun closeDialog() {
        dialog?.dismiss()
        dialog = null
    }
}

object LogUtil {
    fun d(tag: String, msg: String) = Log.d(tag, msg)
    fun i(tag: String, msg: String) = Log.i(tag, msg)
    fun e(tag: String, msg: String) = Log.e(tag, msg)
}
