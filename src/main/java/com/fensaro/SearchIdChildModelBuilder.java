/*
 * Declares a chained builder for a child model that takes a SearchIDViewModel, one SearchIDChild
 * entry and a numeric id. Only the signatures are fixed here; how values are stored or checked
 * depends on the implementing class.
 */
package com.fensaro;

import androidx.annotation.Nullable;

import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDChild;
import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel;

/**
 * Every setter returns a SearchIdChildModelBuilder, so calls can be chained.
 */
public interface SearchIdChildModelBuilder {
  public SearchIdChildModelBuilder setViewModel(SearchIDViewModel viewModel);

  public SearchIdChildModelBuilder setChildData(SearchIDChild datachild);

  /**
   * ids is marked Nullable, so the varargs array itself may arrive as null.
   */
  public SearchIdChildModelBuilder id(@Nullable Number... ids);
}
