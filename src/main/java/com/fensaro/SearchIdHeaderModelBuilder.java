/*
 * Declares the chained setters a controller uses to configure a header row: the SearchID, the
 * expand click handler, the SearchIDViewModel and the Epoxy id. SearchIdHeaderModel implements
 * each one and returns itself.
 */
package com.fensaro;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchID;
import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel;

public interface SearchIdHeaderModelBuilder {
  SearchIdHeaderModelBuilder setOnHeaderExpanded(OnModelClickListener<SearchIdHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onHeaderExpanded);

  SearchIdHeaderModelBuilder setViewModel(SearchIDViewModel viewModel);

  SearchIdHeaderModelBuilder id(@Nullable Number... ids);

  SearchIdHeaderModelBuilder setHeaderData(SearchID headerdata);
}
