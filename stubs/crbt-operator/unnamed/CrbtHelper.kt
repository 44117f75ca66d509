// Stands in for the mobile operator's paid ring-back tone (彩铃, crbt) ordering service, which cannot be had here:
// nothing is ordered, and the user is told so.
package unnamed

import android.app.Activity
import com.cssq.base.util.ToastUtil

object CrbtHelper {
    fun openCrbt(activity: Activity, musicId: String) = ToastUtil.showShort("彩铃未开通：运营商彩铃服务不可用")
}
