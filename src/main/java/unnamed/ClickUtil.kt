package unnamed

import android.os.SystemClock
import android.view.View

object ClickUtil {
    /** Runs [action] on a tap of [view], ignoring a tap that comes within 500 ms of its last one taken. */
    fun click(view: View, action: () -> Unit) {
        var lastClick: Long? = null
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (lastClick.let { it == null || now - it > 500 }) {
                lastClick = now
                action()
            }
        }
    }
}
