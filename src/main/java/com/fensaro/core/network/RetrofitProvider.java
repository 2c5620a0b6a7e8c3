/*
 * Builds the Retrofit instance through NetworkModule from three upstream providers: the RxJava2
 * call adapter factory, the Gson converter factory and the Android Context. get delegates to
 * provideInstance, which resolves all three providers and passes their values to
 * proxyProvideRetrofit. There the module's provideRetrofit does the building and a null result is
 * rejected. Nothing is cached in this class, so each get call asks every provider again.
 */
package com.fensaro.core.network;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<Context> contextProvider;

  public RetrofitProvider(
      NetworkModule module,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, adapterFactoryProvider, converterFactoryProvider, contextProvider);
  }

  /**
   * Static entry point used in place of the constructor; it takes the same four dependencies in
   * the same order.
   */
  public static RetrofitProvider create(
      NetworkModule module,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<Context> contextProvider) {
    return new RetrofitProvider(module, adapterFactoryProvider, converterFactoryProvider, contextProvider);
  }

  public static Retrofit provideInstance(
      NetworkModule module,
      Provider<RxJava2CallAdapterFactory> rxAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<Context> contextProvider) {
    // The providers are resolved in argument order, adapter factory, then converter factory, then
    // context, before the module is called.
    return proxyProvideRetrofit(
        module, rxAdapterFactoryProvider.get(), converterFactoryProvider.get(), contextProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance,
      RxJava2CallAdapterFactory rxAdapterFactory,
      GsonConverterFactory converterFactory,
      Context context) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(rxAdapterFactory, converterFactory, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
