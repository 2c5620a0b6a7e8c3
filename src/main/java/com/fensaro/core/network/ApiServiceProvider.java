/*
 * Supplies the TestSyncApi to Dagger: get takes a Retrofit from the injected provider and passes
 * it to the module's provideTestSyncApi, and the static helper rejects a null result.
 */
package com.fensaro.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory<TestSyncApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TestSyncApi get() {
    // Retrofit is requested from the provider on each call, so whether it is shared depends on
    // that provider.
    return proxyProvideApiService(module, retrofitProvider.get());
  }

  /**
   * Throws NullPointerException if provideTestSyncApi returns null.
   */
  public static TestSyncApi proxyProvideApiService(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        module.provideTestSyncApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
