/*
 * Hands a BindingFragment the Provider for its view model in one of two ways. An injector instance
 * can be built around one fixed provider, or the component can call the static method directly
 * with a view model factory. Both paths end in the same single field write, which replaces any
 * provider set earlier.
 */
package com.fensaro.di.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentViewModelInjector<VM extends ViewModelBase<S, N>, S, N> implements MembersInjector<BindingFragment<VM, S, N>> {

  private final Provider<VM> viewModelProvider;

  public FragmentViewModelInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(BindingFragment<VM, S, N> instance) {
    injectViewModel(instance, viewModelProvider);
  }

  public static <VM extends ViewModelBase<S, N>, S, N> void injectViewModel(BindingFragment<VM, S, N> instance,
      Provider<VM> viewModelProvider) {
    // Stores the provider, not a view model, so the fragment decides when to obtain one and how
    // often.
    instance.mProvider = viewModelProvider;
  }
}
