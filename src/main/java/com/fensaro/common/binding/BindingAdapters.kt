/*
 * Binding adapters that let layout XML set a view's activation, enabled state and visibility from
 * booleans. They also mark a digit key as pressed, wire a RecyclerView to a BindingListAdapter,
 * format a date label, and turn a DinResultScoreGauge to a score. Every function is static for
 * data binding's generated code, and none keeps state between calls.
 */
package com.fensaro.common.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fensaro.di.viewmodel.BindingListAdapter
import com.fensaro.hearwho.pro.ui.views.DinResultScoreGauge
import java.text.SimpleDateFormat
import java.util.Date

object BindingAdapters {

    @BindingAdapter("app:viewActivated")
    @JvmStatic
    fun setViewActivated(view: View, activated: Boolean) {
        view.isActivated = activated
    }

    @BindingAdapter("app:viewEnabled")
    @JvmStatic
    fun setViewEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @BindingAdapter("app:isGone")
    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @BindingAdapter("app:isInvisible")
    @JvmStatic
    fun setInvisible(view: View, invisible: Boolean) {
        view.visibility = if (invisible) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Visible wins. Otherwise gone picks GONE over INVISIBLE, so visible=false, gone=false hides
     * the view but keeps its layout space.
     */
    @BindingAdapter("app:isVisible", "app:isVisibilityGone")
    @JvmStatic
    fun setVisible(view: View, visible: Boolean, gone: Boolean) {
        view.visibility = if (visible) {
            View.VISIBLE
        } else {
            if (gone) {
                View.GONE
            } else {
                View.INVISIBLE
            }
        }
    }

    /**
     * Activation is a substring test, so digit "3" against pressed "153" activates the view; a
     * null in either value leaves the activated state as it was.
     */
    @BindingAdapter("app:dinTestDigit", "app:dinTestDigitsPressed")
    @JvmStatic
    fun setDinTestDigit(view: View, digit: String?, digitsPressed: String?) {
        if (digit != null && digitsPressed != null) {
            view.isActivated = digitsPressed.contains(digit)
        }
    }

    @BindingAdapter("app:adapter", "app:data", "app:layoutManager")
    @JvmStatic
    fun bindAdapter(
        recyclerView: RecyclerView, adapter: BindingListAdapter<*, *, *>, data: MutableList<*>,
        layoutManager: RecyclerView.LayoutManager
    ) {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        adapter.setList(data)
    }

    /**
     * Shows two-digit day, full month name and four-digit year in the default locale and time
     * zone; a null timestamp leaves the text untouched.
     */
    @BindingAdapter("app:formatTimeInMsToDate")
    @JvmStatic
    fun setFormattedDate(textView: TextView, timeStamp: Long?) {
        timeStamp?.let {
            val date = Date(it)
            textView.text = SimpleDateFormat("dd MMMM yyyy").format(date)
        }
    }


    /**
     * The score is scaled to a fraction before applyTurn, so 75 becomes 0.75f; requestLayout then
     * remeasures the gauge, and null changes nothing.
     */
    @BindingAdapter("app:gaugeScore")
    @JvmStatic
    fun setGaugeScore(gaugeView: DinResultScoreGauge, score:Int?) {
        score?.let {
            println("Score : $score")
            gaugeView.applyTurn(it / 100.0f)
            gaugeView.requestLayout()
        }
    }

}
