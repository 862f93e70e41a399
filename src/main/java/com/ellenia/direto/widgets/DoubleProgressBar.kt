/*
 * Draws a three-layer horizontal progress bar with optional markers. Three child views are stacked
 * in a FrameLayout: a divider-coloured base, a sub-progress layer in a one-third-opacity version
 * of color, and a progress layer in color on top. The two percentage setters resize the upper
 * layers. All widths and marker positions are measured against selfMeasuredWidth, which comes from
 * a one-time measurement based on the display width, not the view's laid-out size. Setting color
 * re-tints the three layers through updateColors.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.ellenia.direto.extensions.applyElevation
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R

class DoubleProgressBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    //region Props
    var progressPercent = 0.0
        set(percent) {
            // Values use a 0 to 100 scale, and only the upper end is clamped. For example, with
            // selfMeasuredWidth 954, 42.5 gives ceil(405.45) = 406 px, and 150 becomes 100, giving
            // 954 px.
            var valueChecked = percent
            if (valueChecked > 100) {
                valueChecked = 100.0
            }
            field = valueChecked
            val pixels = this.selfMeasuredWidth.toDouble() * (valueChecked / 100)
            this.progressView.layoutParams.width = Math.ceil(pixels).toInt()
        }

    var subProgressPercent = 0.0
        set(percent) {
            var valueChecked = percent
            if (valueChecked > 100) {
                valueChecked = 100.0
            }
            field = valueChecked
            // Uses the same scale and clamp as progressPercent, applied to the translucent
            // sub-progress layer.
            val pixels = this.selfMeasuredWidth.toDouble() * (valueChecked / 100)
            this.subProgressView.layoutParams.width = Math.ceil(pixels).toInt()
        }

    private var alphaColor: Int
        get() {
            // 255 / 3 is integer division, so the alpha is 85 whatever color's own alpha was.
            return ColorUtils.setAlphaComponent(color, 255 / 3)
        }
        set(value) {
        }

    var color: Int = AppSettings.instance.color
        get() {
            return field
        }
        set(value) {
            field = value
            this.updateColors()
        }

    private val baseView = View(context)
    private val progressView = View(context)
    private val subProgressView = View(context)
    val markers = ArrayList<View>()

    private val horizontalPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        10f,
        context.resources.displayMetrics
    ).toInt()

    /**
     * Computed once, on first access. The bar is measured with the display width as an AT_MOST
     * limit and an unconstrained height, then 32dp is taken off. For example, a 1080 px display at
     * density 3, measured to full width, gives 1080 - 96 = 984. The value is never recomputed,
     * even if the display size changes later.
     */
    private val viewportWidthLazy = lazy {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(size.x, View.MeasureSpec.AT_MOST)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        this.measure(widthMeasureSpec, heightMeasureSpec)

        val paddingComputed = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            32f,
            context.resources.displayMetrics
        ).toInt()

        this.measuredWidth - paddingComputed
    }

    private val viewportWidth: Int
        get() = viewportWidthLazy.value

    /**
     * This is 10dp less than the viewport, so 984 - 30 = 954 at density 3.
     */
    private val selfMeasuredWidth: Int
        get() = viewportWidth - horizontalPadding
    //endregion

    //region Public Methods
    fun addPromotionBar(percent: Double) {
        val context = baseView.context
        val view = View(context)
        // If the drawable cannot be loaded, no marker is added.
        val promotionBarDrawable = ContextCompat.getDrawable(context, R.drawable.promotion_bar) ?: return

        // The negative y lifts the marker 3dp above the top of the bar. The layout width takes
        // barThickness (1dp) and the height takes barWidth (10dp), which gives a thin vertical
        // tick.
        val barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -3f, context.resources.displayMetrics)
        val barWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()
        val barThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics).toInt()
        // Here percent is a 0 to 1 fraction, not the 0 to 100 scale of the setters, and it is not
        // clamped. For example, 0.5 with width 954 puts the tick at x 477.
        val pixels = this.selfMeasuredWidth * percent

        view.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        view.layoutParams.width = barThickness
        view.layoutParams.height = barWidth

        view.background = DrawableHelper.tintDrawable(promotionBarDrawable, ContextCompat.getColor(context, R.color.clearGray))

        view.y = barHeight
        view.x = pixels.toFloat()

        markers.add(view)
        addView(view)
    }

    fun addPromotionCircle(percent: Double, tooltipDescription: String?) {
        val context = baseView.context
        val view = View(context)
        val circleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()

        val barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -3f, context.resources.displayMetrics)
        val pixels = this.selfMeasuredWidth * percent

        // Any drawable other than a GradientDrawable also ends the call with nothing added.
        val promotionCircleDrawable =
            ContextCompat.getDrawable(context, R.drawable.promotions_circle) as? GradientDrawable ?: return

        view.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        view.layoutParams.width = circleSize
        view.layoutParams.height = circleSize

        view.background = promotionCircleDrawable

        view.y = barHeight
        view.x = pixels.toFloat()

        view.applyElevation(2f, false)

        //if a description exists add the tooltip view
        if (tooltipDescription != null) {
            val tooltipView = View(context)
            // The invisible touch target is four circles wide and centred on the circle. For
            // example, a 30 px circle at pixels 477 gives tooltipSize 120 and x = 477 - 60 + 15 =
            // 432, so the target spans 432 to 552 around the circle's centre at 492.
            val tooltipSize = circleSize * 4
            tooltipView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            tooltipView.layoutParams.width = tooltipSize
            tooltipView.layoutParams.height = tooltipSize

            tooltipView.y = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -8f, context.resources.displayMetrics)

            tooltipView.background = null

            // The target is added before the circle, so the circle comes later in drawing order.
            // Only the circle goes into markers.
            addView(tooltipView)
            tooltipView.x = (pixels.toFloat() - tooltipSize/2) + (circleSize/2)

            TooltipCompat.setTooltipText(
                tooltipView, tooltipDescription
            )

        }

        markers.add(view)
        addView(view)

    }
    //endregion

    //region Private
    private fun updateColors() {

        // Each layer gets its own drawable instance and its own tint. If any drawable is missing,
        // no colours change.
        val progressDrawable = ContextCompat.getDrawable(context, R.drawable.promotion_bar) ?: return
        val alphaDrawable = ContextCompat.getDrawable(context, R.drawable.promotion_bar) ?: return
        val baseDrawable = ContextCompat.getDrawable(context, R.drawable.promotion_bar) ?: return
        val dividerColor = ContextCompat.getColor(context, R.color.divider)

        progressView.background = DrawableHelper.tintDrawable(progressDrawable, color)
        subProgressView.background = DrawableHelper.tintDrawable(alphaDrawable, alphaColor)
        baseView.background = DrawableHelper.tintDrawable(baseDrawable, dividerColor)

    }
    //endregion

    //region Initializer
    init {
        //set layout params for child views
        baseView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // MATCH_PARENT is only the starting width; the percentage setters overwrite these widths.
        subProgressView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        progressView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        progressView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //Remove possible default views
        if (childCount > 0) {
            this.removeAllViews()
        }

        // Set elevation on progress and sub progress
        progressView.applyElevation(1f, false)
        subProgressView.applyElevation(1f, false)

        //add child views
        addView(baseView)
        // The add order sets the stacking: progress is drawn over sub-progress, which is drawn
        // over the base.
        addView(subProgressView)
        addView(progressView)
        //update view's drawables colors
        updateColors()
    }
    //endregion

    data class ProgressData(
        val progress: Double,
        val subProgress: Double,
        val total: Double,
        val rewardsSteps: Map<Double, String>,
        val commonSteps: List<Double>
    )
}
