/*
 * Draws a score gauge: a kite-shaped needle swung between score_0_angle and score_100_angle by
 * turnPercent, an arc of 14 graded dots, three stacked hub circles over the needle's pivot, and
 * the score as a whole number below. The paints are made once in the constructor. The first onDraw
 * after onSizeChanged clears initialized builds the centre, radius and dot size. applyTurn only
 * stores the value and triggers no redraw itself.
 */
package com.fensaro.hearwho.pro.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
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

class DinResultScoreGauge : View {
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        paint = Paint()
        paint!!.isAntiAlias = true
        paint!!.style = Paint.Style.FILL
        paint!!.color = ContextCompat.getColor(context, R.color.colorPrimary)
        textPaint = Paint()
        textPaint!!.isAntiAlias = true
        textPaint!!.style = Paint.Style.FILL
        textPaint!!.color = ContextCompat.getColor(context, R.color.colorDinTestScoreText)
        textPaint!!.textAlign = Paint.Align.CENTER
        gaugeCentrePaint = Paint()
        gaugeCentrePaint!!.isAntiAlias = true
        gaugeCentrePaint!!.style = Paint.Style.FILL
        gaugeCentrePaint!!.color = ContextCompat.getColor(context, R.color.colorDinTestResultGaugeCentre)
        gaugeCentre2Paint = Paint()
        gaugeCentre2Paint!!.isAntiAlias = true
        gaugeCentre2Paint!!.style = Paint.Style.FILL
        gaugeCentre2Paint!!.color = ContextCompat.getColor(context, R.color.colorDinTestResultGaugeCentre2)
        gaugeCentre3Paint = Paint()
        gaugeCentre3Paint!!.isAntiAlias = true
        gaugeCentre3Paint!!.style = Paint.Style.FILL
        gaugeCentre3Paint!!.color = ContextCompat.getColor(context, R.color.colorDinTestResultGaugeCentre3)
        gaugeNeedlePaint = Paint()
        gaugeNeedlePaint!!.isAntiAlias = true
        gaugeNeedlePaint!!.style = Paint.Style.FILL
        gaugeNeedlePaint!!.color = ContextCompat.getColor(context, R.color.colorDinTestResultGaugeNeedle)
        if(attrs != null) {
            val a = context.obtainStyledAttributes(attrs, GaugeStyleables.score_gauge, 0, 0)
            // The attribute is a whole percentage, so 75 becomes 0.75. The checks below then clamp
            // it to 0..1.
            turnPercent = a.getInt(R.styleable.DinResultScoreGauge_turnPercent, 0).toFloat()/100f
            // Angles are in degrees on the y-down canvas, so negative values lie above the pivot.
            // The XML defaults of -160 and -20 sweep left to right over the top. Without
            // attributes, the field initialisers below apply instead.
            score_0_angle = a.getInt(R.styleable.DinResultScoreGauge_score0Angle, -160)
            score_100_angle = a.getInt(R.styleable.DinResultScoreGauge_score100Angle, -20)
            arrow_centre_percent = a.getInt(R.styleable.DinResultScoreGauge_arrowCentrePercent, 50)
            arrow_height_percent = a.getInt(R.styleable.DinResultScoreGauge_arrowHeightPercent, 20)
            circleCentreHeightPercent = a.getInt(R.styleable.DinResultScoreGauge_circleCentreHeightPercent, 15)
            arrowWidthHeightPercent = a.getInt(R.styleable.DinResultScoreGauge_arrowWidthPercent, 8)

            a.recycle()
        }
        if(turnPercent > 1){
            turnPercent = 1f
        }
        if(turnPercent < 0){
            turnPercent = 0f
        }
    }

    var paint: Paint? = null
    var textPaint: Paint? = null
    var gaugeCentrePaint: Paint? = null
    var gaugeCentre2Paint: Paint? = null
    var gaugeCentre3Paint: Paint? = null
    var gaugeNeedlePaint: Paint? = null
    private var initialized = false
    var initializing = false
    var circleRadius = 0F
    var centreX = 0F
    var centreY = 0F
    var outerCircleRadius = 0F
    var pointAngle = 0F
    var pointX = 0F
    var pointY = 0F
    var turnPercent = 0F
    var score_0_angle = -140
    var score_100_angle = -20
    var arrow_centre_percent = 50
    var arrow_height_percent = 20
    var circleCentreHeightPercent = 15
    var arrowWidthHeightPercent = 8

    fun setInitialized(initialized: Boolean){
        this.initialized = initialized
    }

    fun drawCentreCircles(canvas: Canvas){
        // The outer hub radius is half of circleCentreHeightPercent of the height, in integer
        // pixels, and the inner rings take 2/3 and 1/3 of it. For example, height 300 at 15% gives
        // 22, then about 14.7 and 7.3. The smallest ring is painted last, on top.
        var outerRad = (height * circleCentreHeightPercent / 200).toFloat()
        val y = (height * arrow_centre_percent / 100).toFloat()
        canvas.drawCircle(centreX,y,outerRad,gaugeCentre3Paint!!)
        outerRad /= 3
        canvas.drawCircle(centreX,y,outerRad * 2,gaugeCentre2Paint!!)
        canvas.drawCircle(centreX,y,outerRad,gaugeCentrePaint!!)
    }
    fun drawTicks(canvas: Canvas, circleLayer: Float){
        // Fourteen dots sit at multiples of 360/42 degrees, from 25 to 38 steps, which covers
        // about 214° to 326°, the upper arc over centreY.
        for (i in 25 until 39){
            drawDot(canvas, i * 8.571428F, circleLayer, outerCircleRadius)
        }
    }

    fun drawDot(canvas: Canvas, angle: Float, circleLayer: Float, maxRadius: Float){
        val angleInRadians = (angle * PI.toFloat() / 180F).toDouble()
        var x = centreX + cos(angleInRadians).toFloat() * circleLayer
        var y = centreY + sin(angleInRadians).toFloat() * circleLayer
        // dots get smaller the further they are from the point
        val radius = (1 - distance(x, pointX, y, pointY) / (circleRadius * 2F)) * 0.6F + 0.4F
        canvas.drawCircle(x, y,  radius * maxRadius, paint!!)
    }
    fun distance(x1: Float, x2: Float, y1: Float, y2: Float) : Float {
        return sqrt((x1.toDouble() - x2).pow(2) + (y1.toDouble() - y2).pow(2)).toFloat()
    }
    fun applyTurn(turn: Float){
        turnPercent = turn
    }
    fun drawScoreText(canvas: Canvas){
        val textSize = (height / 3f)
        textPaint?.textSize = textSize
        val textY = (height * 3 / 4) + textSize/2.8f
        // The score is the truncated percentage, so a turn of 0.567 shows 56.
        val scoreString = "${(turnPercent * 100).toInt()}"
        canvas.drawText(scoreString, centreX, textY, textPaint!!)
    }
    /**
     * This path is reused for every needle, and drawNeedle resets it first so only the current
     * needle is filled.
     */
    val path = Path()
    fun drawNeedle(canvas: Canvas, turnPercent:Float){
        path.reset()
        // Interpolates linearly in degrees, then converts to radians. With -160 and -20, a turn of
        // 0.5 gives -90°, pointing straight up from the pivot.
        val angle:Float = ((score_100_angle - score_0_angle) * turnPercent + score_0_angle) * PI.toFloat()/180
        val y = (height * arrow_centre_percent / 100).toFloat()
        // The half-width and length use integer division of height percentages. Height 300 with 8%
        // and 20% gives 12 px and 60 px.
        val minorRadius = (arrowWidthHeightPercent * height / 200).toFloat()
        val majorRadius = (arrow_height_percent * height / 100).toFloat()
        // The outline goes from the tip to the two base corners, set perpendicular to the needle
        // at the pivot, then to a point 1 px past the tip. The whole shape is filled.
        path.moveTo(centreX + cos(angle)*majorRadius, y + sin(angle)*majorRadius)
        path.lineTo(centreX + cos(angle + PI.toFloat() / 2) * minorRadius, y + sin(angle + PI.toFloat() / 2) * minorRadius)
        path.lineTo(centreX + cos(angle - PI.toFloat() / 2) * minorRadius, y + sin(angle - PI.toFloat() / 2) * minorRadius)
        path.lineTo(centreX + cos(angle)*(majorRadius + 1), y + sin(angle)*(majorRadius + 1))
        canvas.drawPath(path, gaugeNeedlePaint!!)
    }
    fun updatePoint(angle: Float){
        // Unlike the input, the stored angle is in radians. The focus point for dot sizes is
        // placed on the rim from the current centre and radius.
        pointAngle = angle * PI.toFloat() / 180F
        pointX = centreX + (cos(pointAngle)) * circleRadius
        pointY = centreY + (sin(pointAngle)) * circleRadius
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(!initialized) {
            initializing = true
            initialized = true
            initGeometry()
            initializing = false
        }
        if(!initializing) {
            // The needle is drawn first so the hub circles drawn after it cover its base.
            drawNeedle(canvas, turnPercent)
            drawTicks(canvas, circleRadius - outerCircleRadius)
            drawCentreCircles(canvas)
            drawScoreText(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initialized = false
    }

    private fun initGeometry(){
        centreX = width / 2F
        // The dot arc is centred half the width down, while the needle and hub sit at
        // arrow_centre_percent of the height, so the two centres meet only when those proportions
        // match.
        centreY = centreX
        circleRadius = (width / 2F)
        outerCircleRadius = (circleRadius * 2F * PI.toFloat() / 42F) / 2F * 0.9F
        updatePoint(0f)
    }
}
