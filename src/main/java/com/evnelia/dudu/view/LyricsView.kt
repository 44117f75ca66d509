package com.evnelia.dudu.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Shows the lyrics as plain lines, or the label while there are none. */
class LyricsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var label = ""
    var isLyricsReady = false
        private set

    fun setLabel(label: String) {
        this.label = label
        if (!isLyricsReady) text = label
    }

    fun setLyrics(lyrics: String?) {
        isLyricsReady = !lyrics.isNullOrEmpty()
        text = if (isLyricsReady) lyrics else label
    }

    /** The lines carry no times, so there is no line to move to. */
    fun seekTo(time: Long) {}
}
