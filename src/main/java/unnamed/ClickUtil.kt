package unnamed

import android.os.SystemClock
import android.view.View

object ClickUtil {
    private var lastClick = 0L

    /** Runs [action] on a tap, ignoring a tap that comes within 500 ms of the last one taken. */
    fun click(view: View, action: () -> Unit) = view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick > 500) {
            lastClick = now
            action()
        }
    }
}
