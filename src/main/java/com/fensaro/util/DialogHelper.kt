/*
 * Builds and shows an AlertDialog from a one- or two-button custom layout, taking its Context from
 * a Marker that may be an Activity or a Fragment. The string overload does the work, and the
 * string-resource overload resolves each id and then calls it. Nothing is shown when no context
 * resolves.
 */
package com.fensaro.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.fensaro.di.viewmodel.Marker
import com.fensaro.hearwho_pro.R

object DialogHelper {
/**
 * A null or blank title or description hides its view. A null okText falls back to
 * R.string.ok_caps and, with twoChoice, a null cancelText falls back to R.string.cancel_caps. Each
 * button dismisses the dialog before running its callback.
 */
fun showDialog(
    marker: Marker?,
    title: String? = null,
    description: String? = null,
    okText: String? = null,
    onOk: (() -> Unit)? = null,
    cancelText: String? = null,
    onCancel: (() -> Unit)? = null,
    twoChoice: Boolean = false,
    cancelable: Boolean = true
) {
    val context: Context? = resolveContext(marker)
    if (context != null) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = context.let { LayoutInflater.from(it) }
        val dialogView: View =
            if (twoChoice) {
                inflater.inflate(R.layout.dialog_two_choice, null)
            } else {
                inflater.inflate(R.layout.dialog_one_choice, null)
            }

        val tvTitle: TextView = dialogView.findViewById(R.id.tv_title)
        val tvDescription: TextView = dialogView.findViewById(R.id.tv_description)
        val btnOk: Button = dialogView.findViewById(R.id.btn_ok)

        if (title == null || title.isBlank()) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        }

        if (description == null || description.isBlank()) {
            tvDescription.visibility = View.GONE
        } else {
            tvDescription.visibility = View.VISIBLE
            tvDescription.text = description
        }

        if (okText != null) {
            btnOk.text = okText
        } else {
            btnOk.text = context.getString(R.string.ok_caps)
        }

        alertDialogBuilder.setView(dialogView)

        val dialog: AlertDialog = alertDialogBuilder.create()

        // Clears the default dialog window background so only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )

        btnOk.setOnClickListener {
            dialog.dismiss()
            onOk?.invoke()
        }

        if (twoChoice) {
            val btnAction: Button = dialogView.findViewById(R.id.btn_action)

            if (cancelText != null) {
                btnAction.text = cancelText
            } else {
                btnAction.text = context.getString(R.string.cancel_caps)
            }

            btnAction.setOnClickListener {
                dialog.dismiss(); onCancel?.invoke()
            }
        }

        // A non-cancelable dialog ignores back presses and outside touches, so only its buttons
        // close it.
        if (!cancelable) {
            dialog.setCancelable(false)
        }

        dialog.show()
    }
}

//Use this function with actual string resources, e.g. showDialog(marker, title = R.string.title, okText = R.string.btn_ok_text...)
fun showDialog(
    marker: Marker?,
    @StringRes title: Int? = null,
    @StringRes description: Int? = null,
    @StringRes okText: Int? = null,
    onOk: (() -> Unit)? = null,
    @StringRes cancelText: Int? = null,
    onCancel: (() -> Unit)? = null,
    twoChoice: Boolean = false
) {
    // No cancelable value is passed on, so dialogs from this overload stay cancelable.
    val context: Context? = resolveContext(marker)
    if (context != null) {
        showDialog(
            marker,
            title?.let { context.getString(it) },
            description?.let { context.getString(it) },
            okText?.let { context.getString(it) },
            onOk,
            cancelText?.let { context.getString(it) },
            onCancel,
            twoChoice
        )
    }
}

}

/**
 * An Activity is its own context and a Fragment gives its host activity, which is null when
 * detached; any other marker, including null, gives null.
 */
fun resolveContext(marker: Marker?): Context? {
    return run {
        when (marker) {
            is Activity -> {
                marker
            }
            is Fragment -> {

                marker.activity
            }
            else -> {
                null
            }
        }
    }
}
