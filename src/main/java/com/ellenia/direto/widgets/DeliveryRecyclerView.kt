/*
 * RecyclerView that paints a fading-edge drawable over its bottom strip and reports single taps to
 * a listener lambda. The strip height is read from the first styleable attribute in init, and only
 * a non-zero height loads the drawable and turns drawing on. Every touch event goes to a gesture
 * detector before normal RecyclerView handling. The detector's result is ignored, so taps are
 * reported without changing scrolling.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.theReefLoungeBurger.R

class DeliveryRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {

    //region Public Props
    var fadingEdgeHeight = 0
    var fadingEdgeDrawable: Drawable? = null
    var singleTapUpListener: ((e: MotionEvent) -> Boolean)? = null
    //endregion

    //region Gesture detection
    private val gestureDetector: GestureDetectorCompat
    //endregion

    private var showFadingEdge = false

    //region RecyclerView lifecycle
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)

        // The flag is decided once in init. Changing fadingEdgeHeight or fadingEdgeDrawable later
        // changes the strip's size or image but never switches it on or off.
        if (this.showFadingEdge) {
            canvas.save()
            // For example, a height of 800 and a fadingEdgeHeight of 60 move the origin to y 740,
            // so the drawable covers the bottom 60 px. save and restore keep the translation from
            // affecting later drawing.
            canvas.translate(0f, (height - fadingEdgeHeight).toFloat())
            fadingEdgeDrawable!!.setBounds(0, 0, width, fadingEdgeHeight)
            fadingEdgeDrawable!!.draw(canvas)
            canvas.restore()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    //endregion

    //region Public methods
    fun setOnSingleTapUpListener(listener: (MotionEvent) -> Boolean) {
        singleTapUpListener = listener
    }
    //endregion

    //region Initialization
    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeliveryRecyclerView, 0, 0)
            fadingEdgeHeight = typedArray.getDimensionPixelSize(0, 0)
            typedArray.recycle()
        }

        if (fadingEdgeHeight != 0) {
            showFadingEdge = true
            this.fadingEdgeDrawable = AppCompatResources.getDrawable(context, R.drawable.fading_edge)
        }

        this.gestureDetector = GestureDetectorCompat(
            context,
            object : GestureDetector.OnGestureListener {

                override fun onShowPress(e: MotionEvent?) {}

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // Without a listener the tap is reported as unhandled.
                    return singleTapUpListener?.invoke(e) ?: false
                }

                override fun onDown(e: MotionEvent?): Boolean { return false }

                override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean { return false }

                override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean { return false }

                override fun onLongPress(e: MotionEvent?) {}
            }
        )

    }
    //endregion

}
