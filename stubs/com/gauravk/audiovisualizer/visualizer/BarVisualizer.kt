// Stand-in for the audio bar visualizer view (com.gauravk.audiovisualizer BarVisualizer), which is
// not served here. It draws plain bars of fixed heights in the set colour, so it shows while a
// sound plays; it does not read the audio. Only what this app calls.
package com.gauravk.audiovisualizer.visualizer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class BarVisualizer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint()
    private var density = 50f

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setDensity(density: Float) {
        this.density = density
        invalidate()
    }

    /**
     * The session id is ignored here, while the library view reads that session's audio.
     */
    fun setPlayer(audioSessionId: Int) {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = density.toInt().coerceAtLeast(1)
        val barWidth = width.toFloat() / count
        for (i in 0 until count) {
            // Heights step through 40% to 100% of the view so the bars read as a visualizer.
            val barHeight = height * (0.4f + 0.2f * (i % 4))
            val left = i * barWidth
            canvas.drawRect(left, height - barHeight, left + barWidth * 0.7f, height.toFloat(), paint)
        }
    }
}
