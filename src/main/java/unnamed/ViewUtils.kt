package unnamed

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cssq.base.config.BaseLib

/** show: VISIBLE, hide: INVISIBLE (keeps its place), gone: GONE. */
object ViewUtils {
    fun show(v: View) { v.visibility = View.VISIBLE }
    fun hide(v: View) { v.visibility = View.INVISIBLE }
    fun gone(v: View) { v.visibility = View.GONE }
    fun setRightDrawable(tv: TextView, res: Int) = tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0)
}

fun View.show() = ViewUtils.show(this)
fun View.hide() = ViewUtils.hide(this)

object DensityUtil {
    fun dp2px(dp: Int): Int = (dp * BaseLib.app.resources.displayMetrics.density + 0.5f).toInt()
}

object ColorUtils {
    fun getColor(res: Int): Int = ContextCompat.getColor(BaseLib.app, res)
}

object NumberFormatter {
    /** Counts of ten thousand and more in 万 with one decimal, e.g. 12345 -> "1.2万". */
    fun formatCount(count: Int): String = if (count < 10000) "$count" else "%.1f万".format(count / 10000.0)
}

fun TextView.setBoldText() = setTypeface(null, android.graphics.Typeface.BOLD)
fun TextView.setNormalText() = setTypeface(null, android.graphics.Typeface.NORMAL)
/** Drawable at the start of the text (e.g. a check box icon). */
fun TextView.setDrawableRes(res: Int) = setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
fun TextView.setBottomDrawable(res: Int) = setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, res)
fun TextView.clearDrawables() = setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
