package com.ellenia.direto.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/** A chevron pointing down or up, with an optional line under it; [runArrowChange] flips it animated. */
class ArrowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var isArrowDown = true
        set(value) {
            field = value
            invalidate()
        }

    var isLineVisible = false
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, android.R.color.darker_gray)
        strokeWidth = resources.displayMetrics.density * 2
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }

    fun runArrowChange() {
        animate().rotationBy(180f).setDuration(200).withEndAction {
            rotation = 0f
            isArrowDown = !isArrowDown
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        val top = if (isArrowDown) h / 3 else h * 2 / 3
        val bottom = if (isArrowDown) h * 2 / 3 else h / 3
        canvas.drawLine(w / 4, top, w / 2, bottom, paint)
        canvas.drawLine(w / 2, bottom, w * 3 / 4, top, paint)
        if (isLineVisible) canvas.drawLine(0f, h - paint.strokeWidth, w, h - paint.strokeWidth, paint)
    }
}
