/*
 * Requests through PermissionX the single permission needed to read audio files on this API level
 * and passes PermissionX's result unchanged to the caller.
 */
package unnamed

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import com.permissionx.guolindev.PermissionX

object PermissionHelper {
    /** Asks for reading the phone's audio: READ_MEDIA_AUDIO on API 33+, else READ_EXTERNAL_STORAGE. */
    fun requestPermissions(fragment: Fragment, callback: (Boolean, List<String>, List<String>) -> Unit) {
        // READ_MEDIA_AUDIO exists only from API 33.
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO
        else Manifest.permission.READ_EXTERNAL_STORAGE
        // The callback gets allGranted, the granted list and the denied list.
        PermissionX.init(fragment).permissions(permission).request { all, granted, denied -> callback(all, granted, denied) }
    }
}
