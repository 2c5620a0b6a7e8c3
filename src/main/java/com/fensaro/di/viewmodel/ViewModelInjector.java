/*
 * Gives a BindingActivity a Provider for its view model rather than a view model itself.
 * injectMembers passes the stored provider to injectViewModel, which writes it into mProvider, so
 * the view model is obtained only when something later calls get on it.
 */
package com.fensaro.di.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModelInjector<VM extends ViewModelBase<S, N>, S, N> implements MembersInjector<BindingActivity<VM, S, N>> {

  @Override
  public void injectMembers(BindingActivity<VM, S, N> instance) {
    injectViewModel(instance, viewModelProvider);
  }

  public static <VM extends ViewModelBase<S, N>, S, N> void injectViewModel(BindingActivity<VM, S, N> instance, Provider<VM> viewModelProvider) {
    instance.mProvider = viewModelProvider;
  }

  private final Provider<VM> viewModelProvider;

  public ViewModelInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

}
