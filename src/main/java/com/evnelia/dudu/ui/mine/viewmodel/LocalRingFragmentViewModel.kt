/*
 * Lists device music files as Song values. The MediaStore query runs on Dispatchers.IO inside
 * viewModelScope, and the result is posted back on the main thread through a read-only LiveData.
 */
package com.evnelia.dudu.ui.mine.viewmodel

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.NetRepository

/** One audio file of the device: title, artist, duration (ms) and file path. */
data class Song(val song: String, val singer: String, val duration: Int, val path: String)

class LocalRingFragmentViewModel : BaseViewModel<NetRepository>() {
    private val songList = MutableLiveData<List<Song>>()

    fun getSongList(): LiveData<List<Song>> = songList

    /** Lists the device's music files from MediaStore, by title. */
    fun loadLocalSongs(context: Context) {
        viewModelScope.launch {
            songList.value = withContext(Dispatchers.IO) {
                // Cursor indices 0 to 3 follow this order: title, artist, duration and path.
                val columns = arrayOf(
                    MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA
                )
                // IS_MUSIC != 0 keeps only music, sorted by title, and a null cursor yields an
                // empty list. use closes the cursor. Null strings become empty, and the sequence
                // ends when moveToNext returns false.
                context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                    "${MediaStore.Audio.Media.IS_MUSIC} != 0", null, MediaStore.Audio.Media.TITLE
                )?.use { c ->
                    generateSequence { if (c.moveToNext()) Song(c.getString(0) ?: "", c.getString(1) ?: "", c.getInt(2), c.getString(3) ?: "") else null }.toList()
                }.orEmpty()
            }
        }
    }
}
