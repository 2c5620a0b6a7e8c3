/*
 * Supplies the RxJava2 call adapter factory, the type RetrofitProvider takes as its adapter input.
 * get goes through provideInstance to the proxy method, which calls the module's
 * provideRxJavaCallAdapterFactory and rejects a null result.
 */
package com.fensaro.core.network;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxAdapterFactoryProvider implements Factory<RxJava2CallAdapterFactory> {
  private final NetworkModule module;

  public RxAdapterFactoryProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideInstance(module);
  }

  public static RxAdapterFactoryProvider create(NetworkModule module) {
    return new RxAdapterFactoryProvider(module);
  }

  public static RxJava2CallAdapterFactory provideInstance(NetworkModule module) {
    return proxyProvideAdapterFactory(module);
  }

  public static RxJava2CallAdapterFactory proxyProvideAdapterFactory(NetworkModule instance) {
    // Each call asks the module again, and nothing in this class holds the factory between calls.
    return Preconditions.checkNotNull(
        instance.provideRxJavaCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
