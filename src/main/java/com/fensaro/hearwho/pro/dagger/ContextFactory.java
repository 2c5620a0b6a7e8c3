/*
 * Supplies a Context to the dependency graph by calling AppModule.provideContext on every get(),
 * with no cached instance here; get() and provideInstance both funnel into proxyProvideContext,
 * which rejects a null result.
 */
package com.fensaro.hearwho.pro.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideInstance(AppModule instance) {
    return proxyProvideContext(instance);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static Context proxyProvideContext(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
