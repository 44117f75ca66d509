/*
 * Side bar that draws A-Z and # in equal-height rows. While a finger is down or moving, it maps
 * the touch's y position to one row and calls the callback with that index and letter.
 */
package com.evnelia.dudu.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** The letter side bar (A-Z, #): touching a letter reports its index and text. */
class SortView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }
    private var callBack: ((Int, String) -> Unit)? = null

    fun setOnStrSelectCallBack(callBack: (Int, String) -> Unit) {
        this.callBack = callBack
    }

    override fun onDraw(canvas: Canvas) {
        // Each of the 27 letters gets height/27 px. On a 540 px view that is 20 px, so letter 0's
        // baseline is at 20 × 0.7 = 14.
        val h = height / letters.size.toFloat()
        letters.forEachIndexed { i, s -> canvas.drawText(s, width / 2f, h * (i + 0.7f), paint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            // On a 540 px view, y = 100 gives 100/540 × 27 = 5, which is "F". Touches above or
            // below the view clamp to A or #.
            val i = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
            callBack?.invoke(i, letters[i])
        }
        // Always consumes the event so MOVE events keep arriving after DOWN.
        return true
    }
}
