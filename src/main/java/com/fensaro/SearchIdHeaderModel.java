/*
 * Describes one header row of the search ID list for an Epoxy controller, binding a SearchID, an
 * expand click handler and a SearchIDViewModel into the viewholder_searchidheader layout. The
 * setters from SearchIdHeaderModelBuilder forward to update methods that call onMutation before
 * storing. The click handler is stored wrapped as a View.OnClickListener so the layout can attach
 * it to a view. After addTo, the pre-bind and post-bind hooks check that the state has not changed
 * since adding. setDataBindingVariables then writes all three variables, or only those differing
 * from the previously bound model.
 */
package com.fensaro;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchID;
import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Epoxy data binding model for a header row of the search ID list.
 */
public class SearchIdHeaderModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SearchIdHeaderModelBuilder {
  /**
   * The listener fields are read only for null. Bind and unbind listeners are invoked when set,
   * and all four count in equals and hashCode by presence alone.
   */
  private OnModelBoundListener<SearchIdHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy_DataBinding_Model;
  private OnModelUnboundListener<SearchIdHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy_DataBinding_Model;
  private OnModelVisibilityChangedListener<SearchIdHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy_DataBinding_Model;
  private OnModelVisibilityStateChangedListener<SearchIdHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy_DataBinding_Model;
  /**
   * Bound to the layout variable dataheader rather than headerData; toString uses the same
   * dataheader label.
   */
  private SearchID headerData;
  /**
   * Holds the wrapped form of the OnModelClickListener passed in, or null. The wrapper is what
   * equals, hashCode and the binding see.
   */
  private View.OnClickListener onHeaderExpanded;
  private SearchIDViewModel viewModel;

  @Override
  public SearchIdHeaderModel setHeaderData(SearchID headerData) {
    // Delegates to updateHeaderData so the onMutation check also covers this builder-interface
    // path.
    updateHeaderData(headerData);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Superclass unbinding runs before the unbind listener is notified.
    super.unbind(holder);
    if (onUnbindListener_Epoxy_DataBinding_Model != null) {
      onUnbindListener_Epoxy_DataBinding_Model.onModelUnbound(this, holder);
    }
  }

  /**
   * Lets code holding this model, such as an OnModelClickListener that receives it, read the
   * SearchID the row shows.
   */
  public SearchID getHeaderData() {
    return headerData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchIdHeaderModel)) return false;
    // super.equals covers the base model state, such as the id, before the fields declared here
    // are compared.
    if (!super.equals(o)) return false;
    SearchIdHeaderModel that = (SearchIdHeaderModel) o;
    // Listeners are compared only by whether they are set, so different non-null bind listeners
    // still count as equal.
    if ((onBindListener_Epoxy_DataBinding_Model == null) != (that.onBindListener_Epoxy_DataBinding_Model == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_DataBinding_Model == null) != (that.onUnbindListener_Epoxy_DataBinding_Model == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_DataBinding_Model == null) != (that.onVisibilityChangedListener_Epoxy_DataBinding_Model == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_DataBinding_Model == null) != (that.onVisibilityStateChangedListener_Epoxy_DataBinding_Model == null)) {
      return false;
    }
    if (headerData != null ? !headerData.equals(that.headerData) : that.headerData != null) {
      return false;
    }
    // Compares wrapper objects. updateOnHeaderExpanded builds a new wrapper on every call, so a
    // match here depends on the wrapper's own equals.
    if (onHeaderExpanded != null ? !onHeaderExpanded.equals(that.onHeaderExpanded) : that.onHeaderExpanded != null) {
      return false;
    }
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. For example, with base hash h and only a bind
    // listener set, this step gives 31*h+1.
    _result = 31 * _result + (onBindListener_Epoxy_DataBinding_Model != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_Epoxy_DataBinding_Model != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_Epoxy_DataBinding_Model != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_Epoxy_DataBinding_Model != null ? 1 : 0);
    _result = 31 * _result + (headerData != null ? headerData.hashCode() : 0);
    // Hashes the wrapper, in line with the equals check on the same field.
    _result = 31 * _result + (onHeaderExpanded != null ? onHeaderExpanded.hashCode() : 0);
    _result = 31 * _result + (viewModel != null ? viewModel.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "SearchidheaderBindingModel_{"
        + "dataheader=" + headerData
        + ", onHeaderExpanded=" + onHeaderExpanded
        + ", viewModel=" + viewModel
        + "}"
        + super.toString();
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchIdHeaderModel id(@Nullable Number... _epoxyIds) {
    super.id(_epoxyIds);
    return this;
  }


  @Override
  public SearchIdHeaderModel setOnHeaderExpanded(OnModelClickListener<SearchIdHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onHeaderExpanded) {
    // Delegates to updateOnHeaderExpanded, which does the wrapping and the mutation check.
    updateOnHeaderExpanded(onHeaderExpanded);
    return this;
  }

  @Override
  public SearchIdHeaderModel setViewModel(SearchIDViewModel viewModel) {
    updateViewModel(viewModel);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo puts the model in the controller; addWithDebugValidation then records its
    // state for the checks made at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if any of the three values was set after adding, since that changes hashCode between
    // adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bind listener runs before the second check, so a listener that mutates the model is
    // caught by it.
    if (onBindListener_Epoxy_DataBinding_Model != null) {
      onBindListener_Epoxy_DataBinding_Model.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public SearchIdHeaderModel updateHeaderData(SearchID headerData) {
    // onMutation precedes the assignment so Epoxy can reject a change to a model already added to
    // a controller.
    onMutation();
    this.headerData = headerData;
    return this;
  }

  public SearchIdHeaderModel updateOnHeaderExpanded(OnModelClickListener<SearchIdHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onHeaderExpanded) {
    onMutation();
    // A null listener clears the handler, so the layout receives null. Otherwise it is wrapped so
    // it can be held as a View.OnClickListener.
    if (onHeaderExpanded == null) {
      this.onHeaderExpanded = null;
    } else {
      this.onHeaderExpanded = new WrappedEpoxyModelClickListener<>(onHeaderExpanded);
    }
    return this;
  }

  public SearchIdHeaderModel updateViewModel(SearchIDViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public SearchIdHeaderModel setIdLong(long id) {
    // Same as id(long), but typed as this model so chains keep access to the setters declared
    // here.
    super.id(id);
    return this;
  }

  public SearchIdHeaderModel setIdArray(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // Full bind: a false result from setVariable means the layout lacks that variable, and this
    // becomes an IllegalStateException naming it.
    if (!binding.setVariable(BR.dataheader, headerData)) {
      throw new IllegalStateException("The attribute dataheader was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onHeaderExpanded, onHeaderExpanded)) {
      throw new IllegalStateException("The attribute onHeaderExpanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, final EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so all three variables
    // are set.
    if (!(previousModel instanceof SearchIdHeaderModel)) {
      setDataBindingVariables(binding);
      return;
    }
    com.fensaro.SearchIdHeaderModel that = (com.fensaro.SearchIdHeaderModel) previousModel;
    // Only changed values are pushed. For example, if only viewModel differs from the previous
    // model, just BR.viewModel is written.
    if (headerData != null ? !headerData.equals(that.headerData) : that.headerData != null) {
      binding.setVariable(BR.dataheader, headerData);
    }
    // A fresh wrapper per updateOnHeaderExpanded call means this rebinding depends on how the
    // wrapper defines equals.
    if (onHeaderExpanded != null ? !onHeaderExpanded.equals(that.onHeaderExpanded) : that.onHeaderExpanded != null) {
      binding.setVariable(BR.onHeaderExpanded, onHeaderExpanded);
    }
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(BR.viewModel, viewModel);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout must declare the data variables dataheader, onHeaderExpanded and viewModel, or
    // the full bind throws.
    return R.layout.viewholder_searchidheader;
  }
}
