/*
 * Moves its image by rewriting the translation entries of its image matrix, keeping whatever scale
 * and other entries the matrix held at the first move.
 */
package com.fensaro.hearwho.pro.ui.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.fensaro.hearwho_pro.R

class FloatingHand : ImageView {

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var handX = 0
    var handY = 0
    var handOffset = 0
    var handMatrix: Matrix? = null
    val floatArray = FloatArray(9)
    fun setHandPosition(x:Float, y:Float){
        handX = x.toInt()
        handY = y.toInt()
        // The first call captures the matrix values and sets handOffset to 2/5 of the hand
        // drawable's width: 40 px for a 100 px drawable, so x lands that far into the image. Later
        // calls change only index 2 (x translation) and index 5 (y translation).
        if(handMatrix == null){
            handMatrix = imageMatrix
            imageMatrix.getValues(floatArray)
            handOffset = ContextCompat.getDrawable(context,R.drawable.hand)!!.intrinsicWidth / 5 *  2
        }
        floatArray[2] = x-handOffset
        floatArray[5] = y
        handMatrix?.setValues(floatArray)
        imageMatrix = handMatrix
    }
}
