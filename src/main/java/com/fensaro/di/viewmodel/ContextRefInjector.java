/*
 * Injects a weakly held Context into a ViewModelBase: injectMembers takes a WeakReference from the
 * provider, and the static injectContext assigns it to the instance's contextReference field.
 */
package com.fensaro.di.viewmodel;

import android.content.Context;

import dagger.MembersInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class ContextRefInjector<S, N> implements MembersInjector<ViewModelBase<S, N>> {

  private final Provider<WeakReference<Context>> contextHolderProvider;

  public ContextRefInjector(Provider<WeakReference<Context>> contextHolderProvider) {
    this.contextHolderProvider = contextHolderProvider;
  }

  @Override
  public void injectMembers(ViewModelBase<S, N> instance) {
    injectContext(instance, contextHolderProvider.get());
  }

  public static <S, N> void injectContext(ViewModelBase<S, N> instance, WeakReference<Context> contextHolder) {
    // Only the reference is stored and the Context may still be collected, so code that reads
    // contextReference can get null back.
    instance.contextReference = contextHolder;
  }
}
