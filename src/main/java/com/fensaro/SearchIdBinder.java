package com.fensaro;

import androidx.annotation.Nullable;

import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDChild;
import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel;

/**
 * Every setter returns a SearchIdBinder, so calls can be chained.
 */
public interface SearchIdBinder {
  public SearchIdBinder withViewModel(SearchIDViewModel finderViewModel);

  public SearchIdBinder withCallback(SearchIDChild finderCallback);

  /**
   * finderValues is marked Nullable, so the varargs array itself may arrive as null.
   */
  public SearchIdBinder id(@Nullable Number... finderValues);
}
