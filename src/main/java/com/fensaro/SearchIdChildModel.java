/*
 * Describes one child row of the search ID list for an Epoxy controller, binding a SearchIDChild
 * and a SearchIDViewModel into the viewholder_searchidchild layout through data binding. Callers
 * set the two values through the chained setters. Those setters forward to update methods that
 * call onMutation before storing, and the model is then added to a controller with addTo. On bind,
 * the pre-bind and post-bind hooks check that the state has not changed since adding.
 * setDataBindingVariables then pushes the values into the layout, either all at once or only those
 * that differ from the previously bound model.
 */
package com.fensaro;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDChild;
import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Epoxy data binding model for a child row of the search ID list.
 */
public class SearchIdChildModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SearchIdChildModelBuilder {
  /**
   * The listener fields are read only for null. A bind or unbind listener is invoked when set, and
   * all four count in equals and hashCode by presence alone.
   */
  private OnModelBoundListener<SearchIdChildModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy_DataBinding_Model;
  private OnModelUnboundListener<SearchIdChildModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy_DataBinding_Model;
  private OnModelVisibilityChangedListener<SearchIdChildModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy_DataBinding_Model;
  private OnModelVisibilityStateChangedListener<SearchIdChildModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy_DataBinding_Model;
  private SearchIDChild datachild;
  private SearchIDViewModel viewModel;

  @Override
  public SearchIdChildModel setChildData(SearchIDChild datachild) {
    // Delegates to updateChildData so the onMutation check also covers this builder-interface
    // path.
    updateChildData(datachild);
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

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchIdChildModel)) return false;
    // super.equals covers the base model state, such as the id, before the fields declared here
    // are compared.
    if (!super.equals(o)) return false;
    SearchIdChildModel that = (SearchIdChildModel) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // non-null bind listeners can still be equal.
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
    // Null-safe comparison: two nulls match, and null against a non-null value does not.
    if (datachild != null ? !datachild.equals(that.datachild) : that.datachild != null) {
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
    // Each listener adds 1 or 0, matching equals, which only tests presence. For example, with
    // base hash h and only a bind listener set, this step gives 31*h+1.
    _result = 31 * _result + (onBindListener_Epoxy_DataBinding_Model != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_Epoxy_DataBinding_Model != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_Epoxy_DataBinding_Model != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_Epoxy_DataBinding_Model != null ? 1 : 0);
    _result = 31 * _result + (datachild != null ? datachild.hashCode() : 0);
    _result = 31 * _result + (viewModel != null ? viewModel.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "SearchidchildBindingModel_{"
        + "datachild=" + datachild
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
  public SearchIdChildModel id(@Nullable Number... _epoxyIds) {
    super.id(_epoxyIds);
    return this;
  }


  @Override
  public SearchIdChildModel setViewModel(SearchIDViewModel viewModel) {
    updateViewModel(viewModel);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo puts the model in the controller; addWithDebugValidation then records its
    // state so the bind hooks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if datachild or viewModel was set after the model was added, since either changes
    // hashCode between adding and binding.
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

  public SearchIdChildModel updateChildData(SearchIDChild datachild) {
    // onMutation comes before the assignment so Epoxy can reject a change to a model already added
    // to a controller.
    onMutation();
    this.datachild = datachild;
    return this;
  }

  public SearchIdChildModel updateViewModel(SearchIDViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public SearchIdChildModel setIdLong(long id) {
    // Same as id(long), but typed as this model so chains keep access to the setters declared
    // here.
    super.id(id);
    return this;
  }

  public SearchIdChildModel setIdArray(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // Full bind: setVariable returns false when the layout declares no such variable. That result
    // becomes an IllegalStateException naming the attribute.
    if (!binding.setVariable(BR.datachild, datachild)) {
      throw new IllegalStateException("The attribute datachild was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, final EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so every variable is
    // set.
    if (!(previousModel instanceof SearchIdChildModel)) {
      setDataBindingVariables(binding);
      return;
    }
    com.fensaro.SearchIdChildModel that = (com.fensaro.SearchIdChildModel) previousModel;
    // Only changed values are pushed. For example, if datachild equals the previous model's but
    // viewModel differs, only BR.viewModel is written.
    if (datachild != null ? !datachild.equals(that.datachild) : that.datachild != null) {
      binding.setVariable(BR.datachild, datachild);
    }
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(BR.viewModel, viewModel);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout must declare data variables named datachild and viewModel, or the full bind
    // throws.
    return R.layout.viewholder_searchidchild;
  }
}
