package com.fensaro.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.o.a.a_2;

public final class ConverterFactoryProvider implements Factory<a_2> {
  private final NetworkModule module;

  public ConverterFactoryProvider(NetworkModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; every get() asks the module again.
   */
  @Override
  public a_2 get() {
    return provideInstance(module);
  }

  public static ConverterFactoryProvider create(NetworkModule module) {
    return new ConverterFactoryProvider(module);
  }

  public static a_2 provideInstance(NetworkModule module) {
    return proxyProvideConverterFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below instead of handing
   * null on.
   */
  public static a_2 proxyProvideConverterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGsonConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
