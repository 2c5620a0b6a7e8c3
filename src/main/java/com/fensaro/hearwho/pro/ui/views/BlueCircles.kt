/*
 * Draws concentric rings of dots around the view's centre, and sizes each dot by its distance from
 * a focus point on the rim at pointAngle. It then draws an optional centred icon and a one- or
 * two-word label. The first onDraw after onSizeChanged clears initialized builds the geometry and
 * both paints. Every draw then re-resolves the circle and text colours against the current
 * drawable state, so colour state lists follow states such as pressed or disabled.
 */
package com.fensaro.hearwho.pro.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.Button
import androidx.core.content.ContextCompat
import com.fensaro.GaugeStyleables
import com.fensaro.hearwho_pro.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class BlueCircles : Button {
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        if(attrs != null){
            val a = context.obtainStyledAttributes(attrs, GaugeStyleables.blue_circles, 0, 0)
            // The cap below keeps at most 7 layers, because onDraw scales layer i's radius by 6 -
            // i, and that turns negative past layer 6.
            circleLayers = a.getInt(R.styleable.BlueCircles_circleLayers, 7)
            text = a.getString(R.styleable.BlueCircles_text)
            drawableRes = a.getResourceId(R.styleable.BlueCircles_drawable, 0)
            drawableHeightPercent = a.getInt(R.styleable.BlueCircles_drawableHeightPercent, 100)
            // Angles are in degrees on the y-down canvas. The default 270 gives cos 0 and sin -1,
            // which puts the focus point at the top of the rim.
            pointAngle = a.getFloat(R.styleable.BlueCircles_pointAngle, 270f)
            textColorResourceId = a.getResourceId(R.styleable.BlueCircles_textColor, R.color.colorPrimary)
            circleColorResourceId = a.getResourceId(R.styleable.BlueCircles_circleColor, R.color.colorPrimary)
            a.recycle()
        }
        if(circleLayers > 7){
            circleLayers = 7
        }
    }

    var paint: Paint? = null
    var textPaint: Paint? = null
    private var initialized = false
    var initializing = false
    var circleRadius = 0F
    var centreX = 0F
    var centreY = 0F
    var outerCircleRadius = 0F
    var circleLayers = 7
    var pointAngle = 270F
    var textColorResourceId = -1
    var circleColorResourceId = -1
    var pointX = 0F
    var pointY = 0F
    var text:String? = null
    var drawableRes = 0
    var drawableHeightPercent = 100  // give icon height as % of BlueCircles height

    fun setInitialized(initialized: Boolean){
        this.initialized = initialized
    }

    fun drawIcon(canvas: Canvas){
        if(drawableRes == 0){
            return
        }
        val drawable = ContextCompat.getDrawable(context,drawableRes) ?: return
        // Height is drawableHeightPercent of the view height, and width keeps the drawable's
        // aspect ratio, all in integer pixels. For example, 50% of a 200 px view with a 24x48
        // drawable gives an icon 100 px tall and 50 px wide, centred on the view.
        val drawableHeightPx = height * drawableHeightPercent / 100
        val drawableWidthPx = drawableHeightPx * drawable.intrinsicWidth / drawable.intrinsicHeight
        drawable.setBounds(centreX.toInt() - drawableWidthPx/2,
            centreY.toInt() - drawableHeightPx/2,
            centreX.toInt() + drawableWidthPx/2,
            centreY.toInt() + drawableHeightPx/2)
        drawable.draw(canvas)

    }
    fun drawLabel(canvas: Canvas){
        if(text == null || text!!.isBlank()){
            return
        }
        // Text size is an eighth of the view height, with the baseline textSize/2.8 below centre.
        // textPaint is already set here because this runs only from onDraw, after initGeometry.
        val textSize = (height / 8f)
        textPaint?.textSize = textSize
        var textY = centreY + textSize/2.8f
        val words = text!!.split(" ")
        // A single word is drawn whole, and two words go on lines half a text size above and
        // below. Any other word count draws no label.
        if(words.size == 1){
            canvas.drawText(text!!, centreX, textY, textPaint!!)
        }
        else if(words.size == 2){
            canvas.drawText(words[0], centreX, textY - textSize/2, textPaint!!)
            canvas.drawText(words[1], centreX, textY + textSize/2, textPaint!!)
        }
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(!initialized) {
            initializing = true
            initialized = true
            initGeometry()
            initializing = false
        }
        // define color of the circles from circleColorResourceId
        val circleColorStateList = ContextCompat.getColorStateList(context,circleColorResourceId)
        if(circleColorStateList != null){
            // getColorForState falls back to the resource's default colour when no entry matches
            // the current drawable state.
            var circleColor = circleColorStateList.getColorForState(getDrawableState(), ContextCompat.getColor(context,circleColorResourceId))
            paint?.color = circleColor
        }
        // define color of the text from textColorResourceId
        val textColorStateList = ContextCompat.getColorStateList(context,textColorResourceId)
        if(textColorStateList != null){
            var textColor = textColorStateList.getColorForState(getDrawableState(), ContextCompat.getColor(context,textColorResourceId))
            textPaint?.color = textColor
        }
        if(!initializing) {
            // now draw the actual circles
            for ( i in 0 until circleLayers){
                // The dot count falls by 7 per layer from 42 on the outer ring, clamped to at
                // least 1, while the radius steps inward by a sixth. With 7 layers, the last layer
                // is one dot at the centre.
                var iMax = 42F - i * 7
                if(iMax < 1){
                    iMax = 1F
                }
                drawCircles(canvas,iMax,(circleRadius - outerCircleRadius) / 6 * (6 - i))
            }
            drawIcon(canvas)
            drawLabel(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initialized = false
    }

    /**
     * Dots are evenly spaced at 360/numCircles degrees, starting at angle 0 on the right of the
     * ring, each at full size outerCircleRadius before scaling.
     */
    fun drawCircles(canvas: Canvas, numCircles: Float, circleLayer: Float){
        for (i in 0 until numCircles.toInt()){
            drawDot(canvas, i * (360F / numCircles), circleLayer, outerCircleRadius)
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
    private fun initGeometry(){
        centreX = width / 2F
        centreY = height / 2F
        circleRadius = (width / 2F)
        // The largest dot radius is the outer circumference split into 42 slots, halved, then
        // reduced to 90%. A width of 420 gives r = 210 and about 14.1 px.
        outerCircleRadius = (circleRadius * 2F * PI.toFloat() / 42F) / 2F * 0.9F
        updatePoint(pointAngle)
        paint = Paint()
        paint!!.isAntiAlias = true
        paint!!.style = Paint.Style.FILL
        paint!!.color = ContextCompat.getColor(context, circleColorResourceId)
        textPaint = Paint()
        textPaint!!.isAntiAlias = true
        textPaint!!.style = Paint.Style.FILL
        textPaint!!.color = ContextCompat.getColor(context, textColorResourceId)
        textPaint!!.textAlign = Paint.Align.CENTER
    }
    /**
     * Places the focus point on the rim using the current centre and radius, which are zero before
     * initGeometry. initGeometry calls this again with the stored angle.
     */
    fun updatePoint(angle: Float){
        System.out.println("angle $angle")
        pointAngle = angle
        val radians = angle * PI.toFloat() / 180F
        pointX = centreX + (cos(radians)) * circleRadius
        pointY = centreY + (sin(radians)) * circleRadius
    }

}
