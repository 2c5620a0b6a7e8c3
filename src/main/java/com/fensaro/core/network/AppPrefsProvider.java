/*
 * Dagger factory for AppPrefs that sends each get() to NetworkModule.provideAppPrefs with a
 * Context taken from the provider. proxyProvideAppPrefs wraps the module's result in
 * Preconditions.checkNotNull, so a null from the module throws a NullPointerException with the
 * quoted message instead of reaching callers. No instance is kept, so every get() calls the module
 * again.
 */
package com.fensaro.core.network;

import android.content.Context;

import com.fensaro.core.prefs.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppPrefs, built by provideAppPrefs from a Context.
 */
public final class AppPrefsProvider implements Factory<AppPrefs> {
  /**
   * The module instance whose provideAppPrefs method builds the value.
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public AppPrefsProvider(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPrefs get() {
    return provideInstance(module, contextProvider);
  }

  public static AppPrefsProvider create(NetworkModule module, Provider<Context> contextProvider) {
    return new AppPrefsProvider(module, contextProvider);
  }

  /**
   * The Context is fetched on each call, not when this factory is created, so a later context
   * change is picked up.
   */
  public static AppPrefs provideInstance(NetworkModule module, Provider<Context> contextProvider) {
    return proxyProvideAppPrefs(module, contextProvider.get());
  }

  public static AppPrefs proxyProvideAppPrefs(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAppPrefs(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
