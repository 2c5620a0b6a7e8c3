/*
 * Creates row views for history results. Each holder wraps a history_main_item binding inflated
 * with the adapter's inflater, and DiffListAdapter is typed by HistoryModel items and
 * SearchDateViewModel.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fensaro.di.viewmodel.BindingViewHolder
import com.fensaro.di.viewmodel.DiffListAdapter
import com.fensaro.hearwho.pro.model.pojo.HistoryModel
import com.fensaro.hearwho_pro.R

class SearchDateAdapter(context: Context, viewModel: SearchDateViewModel) : DiffListAdapter<HistoryModel, SearchDateViewModel, SearchDateAdapter.SearchDateViewHolder>(context, viewModel) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchDateViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.history_main_item, parent, false)
        return SearchDateViewHolder(binding)
    }

    class SearchDateViewHolder(binding: ViewDataBinding) : BindingViewHolder<HistoryModel, SearchDateViewModel>(binding)
}
