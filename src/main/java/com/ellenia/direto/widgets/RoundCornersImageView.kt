/*
 * Image view that clips its drawing to a rounded rectangle. The radius is index 0 of directoAttrsC
 * and defaults to 0. Bounds are set in onSizeChanged, and until that first runs onDraw draws
 * nothing, because super.onDraw sits inside the let.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ellenia.theReefLoungeBurger.R

class RoundCornersImageView(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {
    private var cornerRadius = 0f
    private var bounds: RectF? = null
    private val path = Path()

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.directoAttrsC, 0, 0)
        try {
            cornerRadius = a.getDimension(0, 0f)
        } finally {
            a.recycle()
        }
    }

    public override fun onDraw(canvas: Canvas) {
        bounds?.let {
            // The rounded rectangle covers the whole view, with both corner radii equal to
            // cornerRadius.
            path.addRoundRect(it, cornerRadius, cornerRadius, Path.Direction.CW)
            try {
                canvas.clipPath(path)
            } catch (exception: UnsupportedOperationException) {
                // If the canvas refuses clipPath, the view switches to a software layer and
                // retries on the same canvas. If the retry also fails, the image is drawn without
                // clipping.
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                try { // try again.
                    canvas.clipPath(path)
                } catch (e: UnsupportedOperationException) {

                }
            }

            super.onDraw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // width and height match w and h here, so bounds always cover the full new view size.
        bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
    }
}
