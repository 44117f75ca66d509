package com.evnelia.dudu.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.ToastUtil
import com.evnelia.dudu.db.table.RingDownloadEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import snow.player.audio.MusicItem
import unnamed.RingHistoryRepository
import java.io.File

/** Downloads rings into app storage (files/rings/<musicId>.<ext>) and records them for DownloadRingActivity. */
object MusicDownloadHelper {
    private val client by lazy { OkHttpClient() }

    private fun fileOf(activity: FragmentActivity, musicId: String, uri: String) =
        File(activity.filesDir, "rings/$musicId.${uri.substringBefore('?').substringAfterLast('.', "mp3")}")

    /** The record's uri is the local file, so downloaded rings play from storage. */
    fun download(activity: AdBaseActivity<*, *>, item: MusicItem) = fetch(activity, item.musicId, item.uri) { file ->
        RingHistoryRepository.insertDownload(
            RingDownloadEntity(item.musicId, item.title, item.artist, item.album, item.duration, item.playCount, file.path, item.iconUri)
        )
        ToastUtil.showShort("下载成功")
    }

    /** Calls [onDone] with the local file, downloading it first when it is not there yet; toasts a failure. */
    fun fetch(activity: FragmentActivity, musicId: String, uri: String, onDone: suspend (File) -> Unit) {
        activity.lifecycleScope.launch {
            val file = fileOf(activity, musicId, uri)
            val ok = file.exists() || withContext(Dispatchers.IO) {
                runCatching {
                    client.newCall(Request.Builder().url(uri).build()).execute().use { r ->
                        if (!r.isSuccessful) return@use false
                        val part = File("$file.part").also { it.parentFile?.mkdirs() }
                        part.outputStream().use { out -> r.body!!.byteStream().copyTo(out) }
                        part.renameTo(file)
                    }
                }.getOrDefault(false)
            }
            if (ok) onDone(file) else ToastUtil.showShort("下载失败")
        }
    }
}
