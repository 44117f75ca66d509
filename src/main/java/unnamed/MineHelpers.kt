/*
 * Helpers for profile screens: one shared Glide image loader, a seconds-to-date formatter and a
 * small styled-text builder. SpanBuilder wraps one SpannableStringBuilder. span appends a part and
 * puts SpanStyle's colour and click on exactly that range, while text appends the part unstyled.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageLoader private constructor() {
    fun loadImage(context: Context, url: String, iv: ImageView) {
        // centerCrop fills the view and crops whatever overflows.
        Glide.with(context).load(url).centerCrop().into(iv)
    }

    companion object {
        private val instance = ImageLoader()
        fun getInstance() = instance
    }
}

/**
 * Text that is not a number becomes 0, the epoch start. Seconds are multiplied by 1000 for Date.
 */
object TimeFormatter {
    /** Epoch seconds as text to "yyyy.MM.dd". */
    fun format(seconds: String): String =
        SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(Date((seconds.toLongOrNull() ?: 0) * 1000))
}

/** Builds styled text: span { text("a"); span("b") { textColor(c); onClick { } } }.build() */
class SpanBuilder {
    val sb = SpannableStringBuilder()

    fun span(part: String, style: SpanStyle.() -> Unit) {
        val s = SpanStyle().apply(style)
        // start is read before the append, so the spans cover only this part. With "ab" already
        // present, "cd" is styled over 2..4.
        val start = sb.length
        sb.append(part)
        s.color?.let { sb.setSpan(ForegroundColorSpan(it), start, sb.length, 0) }
        s.click?.let { click ->
            sb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click()
                // The empty override keeps ClickableSpan from underlining and recolouring the
                // text, so the colour from textColor stays.
                override fun updateDrawState(ds: TextPaint) {}
            }, start, sb.length, 0)
        }
    }

    /**
     * This returns the builder itself, so later appends still change the returned text.
     */
    fun build(): CharSequence = sb
}

class SpanStyle {
    var color: Int? = null
    var click: (() -> Unit)? = null
    fun textColor(color: Int) { this.color = color }
    fun onClick(action: () -> Unit) { click = action }
}

fun span(build: SpanBuilder.() -> Unit) = SpanBuilder().apply(build)

fun SpanBuilder.text(part: String) {
    sb.append(part)
}
