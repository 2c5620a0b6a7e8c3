/*
 * Supplies a WeakReference to a Context: get() resolves the Context through the injected provider
 * and passes it to AppModule.provideWeakContext, rejecting a null reference. The Context itself
 * may still be collected later, so users of the result must check the referent for null; only the
 * reference object is checked here.
 */
package com.fensaro.hearwho.pro.dagger;

import android.content.Context;

import java.lang.ref.WeakReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeakContextFactory implements Factory<WeakReference<Context>> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public WeakContextFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeakReference<Context> get() {
    return provideInstance(module, contextProvider);
  }

  public static WeakContextFactory create(AppModule module, Provider<Context> contextProvider) {
    return new WeakContextFactory(module, contextProvider);
  }

  /**
   * The Context is fetched on each call, not captured when the factory is built.
   */
  public static WeakReference<Context> provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvideWeakContext(module, contextProvider.get());
  }

  public static WeakReference<Context> proxyProvideWeakContext(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideWeakContext(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
