package com.fensaro.di.viewmodel

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<DATA, VIEW_MODEL, VIEW_HOLDER: BindingViewHolder<DATA, VIEW_MODEL>>(
    context: Context,
    protected var viewModel: VIEW_MODEL,
    var items: List<DATA>?
) : RecyclerView.Adapter<VIEW_HOLDER>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    @Suppress("UNCHECKED_CAST")
    @CallSuper
    open fun setList(list: Any) {
        // The list type is checked at runtime but its element type is not. A non-list argument
        // throws ClassCastException.
        items = list as List<DATA>
        // Redraws every row. DiffListAdapter also builds a snapshot for its diffs.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onViewRecycled(holder: VIEW_HOLDER) {
        super.onViewRecycled(holder)

        // The binding is released once the row goes to the pool. onBindViewHolder sets the
        // variables again when the row is reused; a row reattached from the cache keeps them.
        holder.unbind()
    }

    override fun onBindViewHolder(holder: VIEW_HOLDER, position: Int) {
        // With null items nothing is bound. getItemCount is 0 in that case anyway.
        items?.let {
            holder.bindViewModel(viewModel)
            holder.bindItem(it[position])
        }
    }

    override fun onFailedToRecycleView(holder: VIEW_HOLDER): Boolean {
        // A running animation can keep the view in transient state, which stops it being recycled.
        holder.itemView.clearAnimation()
        return super.onFailedToRecycleView(holder)
    }
}
