package com.evnelia.dudu.ui.play.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cssq.base.base.BaseViewModel
import snow.player.PlaybackState
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import unnamed.NetRepository

/** State of the player page: the item shown and its lyrics. */
class PlayMusicViewModel : BaseViewModel<NetRepository>() {
    private var musicId = ""
    private var musicItem: MusicItem? = null
    private val lyric = MutableLiveData<String>()
    private val player = PlayerViewModel()

    fun setMusicId(id: String) { musicId = id }
    fun setMusicItem(item: MusicItem) { musicItem = item }
    fun currentMusicItem(): MusicItem? = musicItem
    fun lyricLiveData(): LiveData<String> = lyric
    fun isPlaying() = player.playbackState.value == PlaybackState.PLAYING

    /** There is no lyrics service: the lyrics are the item's title, artist and description, one per line. */
    fun load() {
        val item = musicItem ?: return
        lyric.value = listOf(item.title, item.artist, item.description).filter { !it.isNullOrEmpty() }.joinToString("\n")
    }
}
