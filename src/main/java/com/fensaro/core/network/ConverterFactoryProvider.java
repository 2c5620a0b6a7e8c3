/*
 * Supplies the Gson converter factory from NetworkModule: get, provideInstance and the proxy
 * method form a chain of static calls. The chain ends in the module's provideGsonConverterFactory,
 * where a null result becomes a NullPointerException.
 */
package com.fensaro.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ConverterFactoryProvider implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  public ConverterFactoryProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideInstance(module);
  }

  /**
   * Static entry point that wraps the module so it can be used wherever a Provider of the factory
   * is expected.
   */
  public static ConverterFactoryProvider create(NetworkModule module) {
    return new ConverterFactoryProvider(module);
  }

  public static GsonConverterFactory provideInstance(NetworkModule module) {
    return proxyProvideConverterFactory(module);
  }

  public static GsonConverterFactory proxyProvideConverterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGsonConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
