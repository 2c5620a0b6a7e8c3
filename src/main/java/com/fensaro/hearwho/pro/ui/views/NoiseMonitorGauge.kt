/*
 * Draws a semicircular noise meter: a ring of dots, a coloured arc running from green at the left
 * through amber at the top to red at the right, a needle and a centre hub. All geometry and paints
 * are built lazily on the first draw after each size change, because they depend on width and
 * height. Each frame then draws ticks, arc, needle and hub in that order, so the hub covers the
 * needle's base. The needle's position comes from turnPercent, which the constructor attribute or
 * the noiseLevel setter fills with a value clamped to 0..1.
 */
package com.fensaro.hearwho.pro.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.fensaro.GaugeStyleables
import com.fensaro.hearwho_pro.R

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class NoiseMonitorGauge : View {

    var outLineCirclePaint: Paint? = null
    var gaugeCentrePaint: Paint? = null
    var gaugeCirclePaint: Paint? = null
    var gaugeCircleRect: RectF? = null

    var gaugeNeedlePaint: Paint? = null
    var initialized: Boolean = false
    var initializing: Boolean = false
    var circleRadius: Float = 0f
    var outerCircleRadius: Float = 0f
    var centreX: Float = 0f
    var centreY: Float = 0f
    var pointX: Float = 0f
    var pointY: Float = 0f
    var pointAngle: Float = 0f
    val path = Path()

    /**
     * Needle angles are in degrees on a y-down canvas: -180 points left, -90 points up and 0
     * points right, so the needle sweeps the upper half.
     */
    var intensityMaxAngle = 0
    var intensityMinAngle = -180

    /**
     * These three are percentages of the view height: needle length 34%, hub diameter 9%, and
     * needle base width 5% of height (half of it on each side).
     */
    var arrow_height_percent = 34
    var circleCentreHeightPercent = 9
    var arrowWidthHeightPercent = 5

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        if(attrs != null) {
            // turnPercent is read as a percentage, so 0..100 becomes 0..1 before clamping.
            val a = context.obtainStyledAttributes(attrs, GaugeStyleables.noise_gauge, 0, 0)
            turnPercent = a.getInt(R.styleable.NoiseMonitorGauge_turnPercent, 0) / 100f
            a.recycle()
        }
        // An attribute of 150 gives 1.5 and is cut to 1; a negative one becomes 0.
        if (turnPercent > 1)
            turnPercent = 1f
        if(turnPercent < 0)
            turnPercent = 0f

    }

    var turnPercent = 0f
    var noiseLevel: Int = 0
            set(value) {
                // A level of 45 gives 0.45; levels above 100 or below 0 are clamped the same way
                // as in the constructor.
                turnPercent = value / 100f
                if (turnPercent > 1)
                    turnPercent = 1f
                if(turnPercent < 0)
                    turnPercent = 0f

                invalidate()
            }

    fun drawCentre(canvas: Canvas) {
        val y = height / 2f
        // Integer arithmetic truncates: a height of 300 gives 2700 / 200 = 13, not 13.5.
        val centreRadius = (height * circleCentreHeightPercent / 200).toFloat()
        canvas.drawCircle(centreX, y, centreRadius, gaugeCentrePaint!!)
    }

    fun drawNeedle(canvas: Canvas, percent: Float) {
        path.reset()
        val angleRange = intensityMaxAngle - intensityMinAngle
        // Maps percent onto the angle range and converts to radians: 0.5 gives -180 + 180 * 0.5 =
        // -90 degrees, a needle pointing straight up.
        val angle = (intensityMinAngle + angleRange * percent) * PI.toFloat() / 180

        val arrowX = centreX
        val arrowY = (height / 2).toFloat()
        val arrowMidHeight = (height * arrowWidthHeightPercent / 200).toFloat()
        val arrowHeight = (height * arrow_height_percent / 100).toFloat()

        // The path runs from the tip, to the two base corners set at right angles to the needle,
        // to a point 1 px beyond the tip; the fill closes it into a thin triangle.
        val p1x = arrowX + arrowHeight * cos(angle)
        val p1y = arrowY + arrowHeight * sin(angle)
        path.moveTo(p1x, p1y)
        
        val p2a = angle + PI.toFloat() / 2f
        val p2x = arrowX + arrowMidHeight * cos(p2a.toDouble()).toFloat()
        val p2y = arrowY + arrowMidHeight * sin(p2a.toDouble()).toFloat()
        path.lineTo(p2x, p2y)

        val p3a = angle - PI.toFloat() / 2f
        val p3x = arrowX + arrowMidHeight * cos(p3a.toDouble()).toFloat()
        val p3y = arrowY + arrowMidHeight * sin(p3a.toDouble()).toFloat()
        path.lineTo(p3x, p3y)

        val p4x = arrowX + (arrowHeight + 1) * cos(angle)
        val p4y = arrowY + (arrowHeight + 1) * sin(angle)
        path.lineTo(p4x, p4y)
        
        canvas.drawPath(path, gaugeNeedlePaint!!)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // initialized is set before initialize runs, and initializing suppresses drawing while the
        // paints are still null.
        if(!initialized) {
            initializing = true
            initialized = true
            initialize()
            initializing = false
        }

        if (!initializing) {
            drawTicks(canvas, circleRadius - outerCircleRadius)
            drawGaugeArc(canvas)
            drawNeedle(canvas, turnPercent)
            drawCentre(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Forces the geometry and paints to be rebuilt on the next draw for the new size.
        initialized = false
    }

    /**
     * Inset by the dot radius so the dots stay inside the view; 42 dots sit about 8.57 degrees
     * apart around a full circle.
     */
    fun drawTicks(canvas: Canvas, radius: Float) {
        val ticksNumber = 42
        val tickAngle = 360f/ticksNumber
        for (i in 0 until ticksNumber) {
            drawTick(canvas, i * tickAngle, radius, outerCircleRadius)
        }

    }

    fun drawTick(canvas: Canvas, angle: Float, radius: Float, tickRadius: Float) {
        val x = centreX + (radius * cos(angle * PI.toFloat() / 180f))
        val y = centreY + (radius * sin(angle * PI.toFloat() / 180f))
        // Ticks closer to the pointer are drawn larger
        val distance = distance(x, pointX, y, pointY)
        // Dot scale goes from 1.0 at the pointer to 0.4 a full diameter away; with a width of 400,
        // a bottom dot about 390 px away gets 1 - 390/400 = 0.025, so its scale is about 0.415.
        val maxD = circleRadius * 2
        val correctedD = 1 - distance / maxD
        val size = 0.4f + 0.6f * correctedD
        val correctedRadius = size * tickRadius

        canvas.drawCircle(x, y, correctedRadius, outLineCirclePaint!!)
    }

    fun distance(x: Float, cx: Float, y: Float, cy: Float): Float {
        return sqrt((x.toDouble() - cx).pow(2) + (y.toDouble() - cy).pow(2)).toFloat()
    }

    private fun initialize() {
        centreX = width / 2f
        centreY = centreX
        circleRadius = width / 2f
        // The dot radius is derived from the spacing of 42 dots: a width of 420 gives
        // circumference about 1319.5, spacing about 31.4, and a radius of 31.4 / 2 * 0.9, about
        // 14.1, leaving gaps between neighbours.
        val circumference = 2 * PI.toFloat() * circleRadius
        val distance = circumference / 42
        val reduceBy = 0.9f
        outerCircleRadius = distance / 2 * reduceBy

        updatePointer(0f)
        // drawTick measures dot sizes against this top-centre point.
        pointX = width / 2f
        pointY = 0f

        outLineCirclePaint = Paint().apply {
            this.isAntiAlias = true
            this.style = Paint.Style.FILL
            this.color = ContextCompat.getColor(context, R.color.colorPrimary)
        }

        gaugeCentrePaint = Paint().apply {
            this.isAntiAlias = true
            this.style = Paint.Style.FILL
            this.color = ContextCompat.getColor(context, R.color.colorNoiseMeterCentre)
        }

        gaugeNeedlePaint = Paint().apply {
            this.isAntiAlias = true
            this.style = Paint.Style.FILL
            this.color = ContextCompat.getColor(context, R.color.colorNoiseMeterNeedle)
        }

        val colors = intArrayOf(
            Color.parseColor("#00972e"),
            Color.parseColor("#00972e"),
            Color.parseColor("#ffb93f"),
            Color.parseColor("#c81d2c"),
            Color.parseColor("#c81d2c")
        )
        val colorStops = floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f)
        val matrix = Matrix()
        matrix.reset()
        // A SweepGradient starts at 3 o'clock and runs clockwise; rotating it 90 degrees moves
        // fraction 0 to 6 o'clock, so stops 0.25, 0.5 and 0.75 fall at the left, top and right of
        // the arc.
        matrix.postRotate(90f, (width / 2).toFloat(), (height / 2).toFloat())
        val sg = SweepGradient((width / 2).toFloat(), (height / 2).toFloat(), colors, colorStops)
        sg.setLocalMatrix(matrix)

        gaugeCirclePaint = Paint().apply {
            this.isAntiAlias = true
            this.style = Paint.Style.STROKE
            this.strokeWidth = height / 20f
            this.setShader(sg)
            this.strokeCap = Paint.Cap.ROUND;
        }

        // Insets the arc by 22% of the width on each side; the bottom edge subtracts that inset
        // from the height.
        gaugeCircleRect = RectF(
            0.22f * width,
            0.22f * width,
            width - 0.22f * width,
            height - 0.22f * width
        )
    }

    fun drawGaugeArc(canvas: Canvas) {
        // Starts at 180 degrees (9 o'clock) and sweeps 180 degrees clockwise through the top,
        // matching the needle's range.
        canvas.drawArc(gaugeCircleRect!!, 180f, 180f, false, gaugeCirclePaint!!)

    }

    fun updatePointer(angle: Float) {
        // Converts degrees to radians and places the point on the outer circle around the tick
        // centre.
        pointAngle = angle * PI.toFloat() / 180f
        pointX =
            centreX + circleRadius * cos(pointAngle.toDouble())
                .toFloat()
        pointY = centreY + circleRadius * sin(pointAngle.toDouble())
            .toFloat()
    }
}
