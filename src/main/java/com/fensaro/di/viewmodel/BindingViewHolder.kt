/*
 * Wraps a row's data binding in a RecyclerView holder, setting the layout's viewModel and data
 * variables through the binding, and releasing the binding on unbind.
 */
package com.fensaro.di.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fensaro.hearwho_pro.BR

abstract class BindingViewHolder<DATA, VIEW_MODEL>(private val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
    fun unbind() = binding.unbind()

    open fun bindViewModel(vm: VIEW_MODEL) {
        binding.setVariable(BR.viewModel, vm)
    }

    open fun bindItem(data: DATA) {
        binding.setVariable(BR.data, data)
    }
}
