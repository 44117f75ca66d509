/*
 * Offers a ring's actions from a bottom-sheet menu. A collect toggle goes to the server through
 * NetRepository. Only on success is the flag mirrored locally through
 * RingHistoryRepository.setCollected and a FavoriteEvent(1) posted. Setting a sound flows from the
 * menu to showSetRing (call, notification or alarm) and then to setRingtone. setRingtone needs
 * write-settings permission, gets the file from MusicDownloadHelper, inserts it into MediaStore
 * audio and makes it the default for the chosen type.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.databinding.FragmentDialogSetRingBinding
import com.evnelia.dudu.databinding.MoreBottomSheetDialogBinding
import com.evnelia.dudu.event.FavoriteEvent
import com.evnelia.dudu.ui.home.viewmodel.RingtoneBean
import com.evnelia.dudu.util.MusicDownloadHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/** A ring's actions: the more menu, collect/uncollect on the server, set as the phone's ringtone. */
object RingActionHelper {

    /** Menu: play, collect/uncollect, set as ringtone (when [withSetRing]), delete (when [showDelete]). */
    fun showMoreDialog(
        withSetRing: Boolean, context: Context, view: View, fm: FragmentManager, bean: RingtoneBean, isCollect: Boolean,
        onPlay: () -> Unit, showDelete: Boolean = false, onDelete: () -> Unit = {}, onCollect: () -> Unit = {}
    ) {
        // The cast throws when context is not a FragmentActivity. The activity is needed for
        // lifecycleScope and showSetRing.
        val activity = context as FragmentActivity
        val dialog = BottomSheetDialog(context)
        val b = MoreBottomSheetDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(b.root)
        b.tvTitle.text = bean.musicName
        // isCollect is the state before the tap, so the label names the opposite action.
        b.tvCollect.text = if (isCollect) "取消收藏" else "收藏"
        b.tvSetRing.visibility = if (withSetRing) View.VISIBLE else View.GONE
        b.tvDelete.visibility = if (showDelete) View.VISIBLE else View.GONE
        // Each entry dismisses the sheet before running its action, so any follow-up dialog opens
        // on a closed menu. Cancel passes an empty action and only dismisses.
        fun item(v: View, action: () -> Unit) = v.setOnClickListener { dialog.dismiss(); action() }
        item(b.tvPlay, onPlay)
        // The isCollect captured when the menu opened is passed on. It decides which way the
        // toggle goes.
        item(b.tvCollect) { toggleCollect(activity, bean.id, isCollect, onCollect) }
        item(b.tvSetRing) { showSetRing(activity, view, bean.url, bean.musicName, bean.id, fm) }
        item(b.tvDelete, onDelete)
        item(b.tvCancel) {}
        dialog.show()
    }

    /** Uncollects the ring when [isCollect] (its state before the tap), else collects it; posts FavoriteEvent(1). */
    fun toggleCollect(activity: FragmentActivity, musicId: String, isCollect: Boolean, onDone: () -> Unit = {}) {
        // The request runs in the activity's lifecycleScope. If the activity is destroyed first,
        // the request is cancelled and onDone never runs.
        activity.lifecycleScope.launch {
            // "collect" is 0 to uncollect and 1 to collect. For example, isCollect true sends
            // collect 0.
            NetRepository().collectRing(hashMapOf("id" to musicId, "type" to 1, "collect" to if (isCollect) 0 else 1))
                .onSuccess {
                    // The local tables get the new state !isCollect only after the server
                    // succeeds. On failure nothing local changes.
                    RingHistoryRepository.setCollected(musicId, !isCollect)
                    ToastUtil.showShort(if (isCollect) "已取消收藏" else "收藏成功")
                    EventBus.getDefault().post(FavoriteEvent(1))
                    onDone()
                }.onFailure()
        }
    }

    /** Asks which sound to set (call, notification, alarm), then sets it. */
    fun showSetRing(activity: FragmentActivity, view: View?, uri: String, title: String, musicId: String, fm: FragmentManager) {
        val dialog = BottomSheetDialog(activity)
        val b = FragmentDialogSetRingBinding.inflate(activity.layoutInflater)
        dialog.setContentView(b.root)
        // Each entry view is paired with its RingtoneManager type. A tap closes the sheet and
        // calls setRingtone with that type.
        mapOf(
            b.tvCall to RingtoneManager.TYPE_RINGTONE,
            b.tvNotification to RingtoneManager.TYPE_NOTIFICATION,
            b.tvAlarm to RingtoneManager.TYPE_ALARM
        ).forEach { (v, type) -> v.setOnClickListener { dialog.dismiss(); setRingtone(activity, uri, title, musicId, type) } }
        b.tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Needs "modify system settings" (asked for first); downloads the file, adds it to the media store, sets it. */
    private fun setRingtone(activity: FragmentActivity, uri: String, title: String, musicId: String, type: Int) {
        // Settings.System.canWrite exists from API 23. Below that the check is skipped. When
        // permission is missing, the user is sent to the grant screen and must tap again
        // afterwards, because nothing is retried.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(activity)) {
            ToastUtil.showShort("请允许修改系统设置后再设置铃声")
            activity.startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:${activity.packageName}")))
            return
        }
        // The block gets the downloaded file. The MediaStore work runs on Dispatchers.IO and
        // returns target to the calling context.
        MusicDownloadHelper.fetch(activity, musicId, uri) { file ->
            val resolver = activity.contentResolver
            val target = withContext(Dispatchers.IO) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.TITLE, title)
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    // The MIME type is looked up from the extension, for example "mp3" to
                    // audio/mpeg. An unknown extension falls back to audio/mpeg.
                    put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "audio/mpeg")
                    // The row is flagged as notification or alarm to match the type, and every
                    // other type counts as a ringtone.
                    put(when (type) {
                        RingtoneManager.TYPE_NOTIFICATION -> MediaStore.Audio.AudioColumns.IS_NOTIFICATION
                        RingtoneManager.TYPE_ALARM -> MediaStore.Audio.AudioColumns.IS_ALARM
                        else -> MediaStore.Audio.AudioColumns.IS_RINGTONE
                    }, true)
                    // From API 29 the row is placed under Ringtones through RELATIVE_PATH, and the
                    // bytes are copied in after insert. Before that, DATA points the row at the
                    // downloaded file where it lies, and no copy is made.
                    if (Build.VERSION.SDK_INT >= 29) put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES)
                    else put(MediaStore.MediaColumns.DATA, file.absolutePath)
                }
                // insert returns null when the row cannot be created, and that null becomes
                // target.
                resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)?.also { u ->
                    if (Build.VERSION.SDK_INT >= 29) resolver.openOutputStream(u)?.use { file.inputStream().use { i -> i.copyTo(it) } }
                }
            }
            // A null target shows the failure toast. Otherwise the new row's Uri becomes the
            // default sound for type.
            if (target == null) ToastUtil.showShort("设置失败") else {
                RingtoneManager.setActualDefaultRingtoneUri(activity, type, target)
                ToastUtil.showShort("设置成功")
            }
        }
    }
}
